/*
 * Asks for the camera and storage-read permissions, one button each, and moves on to MainActivity
 * once they are granted. bindViews wires the two buttons and calls refreshPermissionState to label
 * each "Allow" or "Allowed" from the current grant state. A button press requests its single
 * permission with REQUEST_CODE. onRequestPermissionsResult updates that button's label and, when
 * allPermissionsGranted holds, opens MainActivity and finishes. After a denial with no rationale,
 * it shows a dialog that leads to the app settings page.
 */
package selberel.bokehphotoeditor.editor.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.ad.AdMob.AdMobBannerAd;
import com.allara.bokeh.utils.AppConfig;

import app.binding.PermissionActivityBinding;

import selberel.bokehphotoeditor.R;

public class PermissionActivity extends BaseActivity implements View.OnClickListener {
    TextView cameraAllowText, storageAllowText;
    Activity activity;
    /**
     * Both buttons use this code; results that carry any other code are ignored.
     */
    private static final int REQUEST_CODE = 1;
    PermissionActivityBinding binding;

    private void bindViews() {
        cameraAllowText = findViewById(R.id.tv_camera_allow);
        storageAllowText = findViewById(R.id.tv_storage_allow);
        cameraAllowText.setOnClickListener(this);
        storageAllowText.setOnClickListener(this);
        refreshPermissionState();
    }

    /**
     * Returns false at the first required permission that is not granted. A permission whose name
     * equals the excluded string is never counted as missing.
     */
    private boolean allPermissionsGranted() {
        for (String permission : requiredPermissions()) {
            if (!isPermissionGranted(this, permission) &&
                    !permission.equals("com.huawei.appmarket.service.commondata.permission.GET_COMMON_DATA")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets each button's text and background from the live grant state, so the labels are right
     * when the screen first opens.
     */
    private void refreshPermissionState() {
        for (String permission : requiredPermissions()) {
            if (!isPermissionGranted(this, permission)) {

                if (permission.equals("android.permission.CAMERA")) {
                    cameraAllowText.setText("Allow");
                    cameraAllowText.setBackgroundResource(R.drawable.textviewunchecked);
                }
                if (permission.equals("android.permission.READ_EXTERNAL_STORAGE")) {
                    storageAllowText.setText("Allow");
                    storageAllowText.setBackgroundResource(R.drawable.textviewunchecked);
                }
            } else if (isPermissionGranted(this, permission)) {

                if (permission.equals("android.permission.CAMERA")) {
                    cameraAllowText.setText("Allowed");
                    cameraAllowText.setBackgroundResource(R.drawable.textviewbackgound);
                }
                if (permission.equals("android.permission.READ_EXTERNAL_STORAGE")) {
                    storageAllowText.setText("Allowed");
                    storageAllowText.setBackgroundResource(R.drawable.textviewbackgound);
                }
            }
        }
    }

    private void onRationaleCancelled() {

    }

    /**
     * A new array on each call, camera first, then storage read.
     */
    private String[] requiredPermissions() {
        return new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        };
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private static boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The "package:" URI opens this app's own details page in the system settings.
     */
    private void openAppSettings(DialogInterface dialog, int id) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, 200);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_camera_allow:
                // Only the camera permission is requested, so the result arrays hold one entry.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE);
                break;
            case R.id.tv_storage_allow:
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PermissionActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        AppConfig.mOpenBannerAdsActivitys.put(getClass().getSimpleName(), false);
        // An empty first banner id hides the banner view; the id list must not be empty.
        if (!AdMobBannerAd.bannerAdIds.get(0).isEmpty()) {
            AdManager.getInstance(activity).showAdMobBanner(binding.collpasingBannerView);
        } else {
            binding.collpasingBannerView.setVisibility(View.GONE);
        }
        bindViews();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            boolean permissionsGranted = true;
            for (int index = 0; index < permissions.length; index++) {
                // A denied entry clears permissionsGranted and leaves that button's label as it
                // was.
                if ((permissions[index].equals(Manifest.permission.CAMERA) && grantResults[index] != PackageManager.PERMISSION_GRANTED) ||
                        (permissions[index].equals(Manifest.permission.READ_EXTERNAL_STORAGE) && grantResults[index] != PackageManager.PERMISSION_GRANTED)) {
                    permissionsGranted = false;
                }else if (permissions[index].equals(Manifest.permission.CAMERA)) {
                    if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                        cameraAllowText.setText("Allowed");
                        cameraAllowText.setBackgroundResource(R.drawable.textviewbackgound);

                    } else {
                        cameraAllowText.setText("Allow");
                        cameraAllowText.setBackgroundResource(R.drawable.textviewunchecked);

                    }
                } else if (permissions[index].equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                        storageAllowText.setText("Allowed");
                        storageAllowText.setBackgroundResource(R.drawable.textviewbackgound);
                    } else {
                        storageAllowText.setText("Allow");
                        storageAllowText.setBackgroundResource(R.drawable.textviewunchecked);
                    }
                }
                // Checked after each entry. For example, if camera was already granted and storage
                // has just been granted, MainActivity opens and this screen finishes.
                if (allPermissionsGranted()) {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
            // After a denial that may not be asked again, the dialog offers the app settings page
            // or cancel; cancel finishes this activity. Each button asks for one permission.
            if (!permissionsGranted &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])
            ) {
                new AlertDialog.Builder(this)
                        .setMessage(getString(R.string.camera_permission_rationale))
                        .setPositiveButton(getString(R.string.settings), this::openAppSettings)
                        .setNegativeButton(getString(R.string.cancel), this::dismissDialog)
                        .create()
                        .show();
            }
        }
    }

    /**
     * Finishes the whole activity, not just the dialog, so cancel leaves the permission screen
     * without opening MainActivity.
     */
    private void dismissDialog(DialogInterface dialog, int which) {
        finish();
    }
}
