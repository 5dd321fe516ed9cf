package com.dortetro.dev.tomatotimer.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.view.View;

public class Utils {
    /**
     * FLAG_IMMUTABLE exists from Android 6.0 and Android 12 demands a mutability flag.
     */
    public static int getFlags() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.FLAG_UPDATE_CURRENT;
    }

    public static void playStoreIntent(Activity activity) {
    }

    public static void feedbackEmailIntent(Activity activity) {
    }

    public static void hideKB(Activity activity, View view) {
    }
}
