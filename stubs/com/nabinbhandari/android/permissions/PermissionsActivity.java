/* Stand-in for the permissions library com.nabinbhandari.android:permissions (not served): asks for the missing runtime permissions through its own screen and reports to the handler. */
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;

public class PermissionsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(getIntent().getStringArrayExtra("permissions"), 6739);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) denied.add(permissions[i]);
        }
        PermissionHandler handler = Permissions.pending;
        Permissions.pending = null;
        finish();
        if (handler == null) return;
        if (denied.isEmpty()) handler.onGranted();
        else handler.onDenied(this, denied);
    }
}
