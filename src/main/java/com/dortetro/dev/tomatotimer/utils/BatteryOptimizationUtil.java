package com.dortetro.dev.tomatotimer.utils;

import android.content.Context;

public class BatteryOptimizationUtil {
    public static boolean isBatteryOptimizationAvailable(Context context) {
        return false;
    }
}
