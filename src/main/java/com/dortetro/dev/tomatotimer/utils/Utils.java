package com.dortetro.dev.tomatotimer.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.view.View;

public class Utils {
    public static int getFlags() {
        return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    }

    public static void playStoreIntent(Activity activity) {
    }

    public static void feedbackEmailIntent(Activity activity) {
    }

    public static void hideKB(Activity activity, View view) {
    }
}
