package com.dortetro.dev.tomatotimer.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Some makers stop apps in the background unless the user allows them to auto-start in a screen of
 * the maker's own. These are the known screens; a device offers at most one.
 */
public class BatteryOptimizationUtil {
    private static final String[][] AUTO_START_SCREENS = {
            {"com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"},
            {"com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"},
            {"com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"},
            {"com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"},
            {"com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"},
            {"com.asus.mobilemanager", "com.asus.mobilemanager.entry.FunctionActivity"},
    };

    public static boolean isBatteryOptimizationAvailable(Context context) {
        return getAutoStartIntent(context) != null;
    }

    /**
     * The intent of the first auto-start screen that resolves on this device, or null.
     */
    public static Intent getAutoStartIntent(Context context) {
        for (String[] screen : AUTO_START_SCREENS) {
            Intent intent = new Intent().setComponent(new ComponentName(screen[0], screen[1]));
            if (context.getPackageManager().resolveActivity(intent, 0) != null) {
                return intent;
            }
        }
        return null;
    }
}
