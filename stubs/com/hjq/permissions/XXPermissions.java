package com.hjq.permissions;

import android.app.Activity;

public final class XXPermissions {
    public static XXPermissions with(Activity activity) { return new XXPermissions(); }
    public XXPermissions permission(String permission) { return this; }
    public void request(OnPermissionCallback callback) { }
}
