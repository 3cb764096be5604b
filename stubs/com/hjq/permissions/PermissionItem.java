// Stand-in for the app's permission helper (com.hjq.permissions): one permission in a callback's
// granted or denied list.
package com.hjq.permissions;

public class PermissionItem {
    private final String permission;

    public PermissionItem(String permission) {
        this.permission = permission;
    }

    /** The permission name, e.g. android.permission.CAMERA. */
    public String getPermission() {
        return permission;
    }
}
