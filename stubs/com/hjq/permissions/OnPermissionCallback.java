package com.hjq.permissions;

import java.util.List;

/**
 * Part of the stand-in for the XXPermissions library: told when the permissions are granted.
 */
public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);
}
