// Stand-in for com.nabinbhandari android-permissions (not served), asking through the served Dexter.
package com.nabinbhandari.android.permissions;

import android.content.Context;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Asks for the permissions that are not granted yet and calls the handler's onGranted when all of
 * them are granted; the rationale and options that callers pass are not used.
 */
public class Permissions {
    public static void check(Context context, String[] permissions, String rationale, Object options, PermissionHandler handler) {
        Dexter.withContext(context).withPermissions(permissions).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    handler.onGranted();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> requests, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).check();
    }
}
