// Stand-in for the app's permission helper (com.hjq.permissions): the outcome of a request.
package com.hjq.permissions;

import java.util.List;

public interface PermissionCallback {
    /** Every requested permission is granted. */
    void hasPermission(List<PermissionItem> granted);

    /** Some were denied; quick is true when the platform will no longer ask for one of them. */
    void noPermission(List<PermissionItem> denied, boolean quick);
}
