/* Stand-in for the permissions library com.nabinbhandari.android:permissions (not served): asks for the missing runtime permissions through its own screen and reports to the handler. */
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public class Permissions {
    static PermissionHandler pending;

    /** Granted at once when nothing is missing; otherwise PermissionsActivity asks for the rest. */
    public static void check(Context context, String[] permissions, String rationale, Options options, PermissionHandler handler) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) missing.add(permission);
        }
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        pending = handler;
        Intent intent = new Intent(context, PermissionsActivity.class).putExtra("permissions", missing.toArray(new String[0]));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static class Options {
    }
}
