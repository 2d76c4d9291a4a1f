// Stand-in for the permission callback of com.nabinbhandari android-permissions (not served).
package com.nabinbhandari.android.permissions;

/**
 * Told by Permissions.check once the asked permissions are all granted.
 */
public abstract class PermissionHandler {
    public abstract void onGranted();
}
