package com.activeandroid;

import android.content.Context;

public final class ActiveAndroid {
    public static void initialize(Context context) {
    }
}
