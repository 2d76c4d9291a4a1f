/*
 * Runs the splash screen. It asks for notification permission on Android 13 and up, then either
 * shows a blocking developer-options dialog or checks the network and loads the remote ad config
 * through the inherited loadConfig. A successful response waits 4000 or 3000 ms on splashHandler
 * before moving on, with or without an app-open ad. A failed response falls back to the stored
 * config, or shows a no-internet dialog that loops through the system settings screen. Every path
 * that continues ends in openMainActivity, which picks PermissionActivity or MainActivity based on
 * camera and storage grants.
 */
package selberel.bokehphotoeditor.editor.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.allara.bokeh.activity.AppBaseActivity;
import com.allara.bokeh.utils.AdConfig;
import com.allara.bokeh.utils.AppUtils;
import com.allara.bokeh.utils.LogUtils;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import ads.binding.LottieAdBinding;
import ads.binding.NativeAdCompactBinding;
import app.binding.NoInternetDialogBinding;

import callbacks.AppOpenCallback;

import app.binding.ActivitySplashBinding;

import selberel.bokehphotoeditor.R;

/**
 * Silences the lint check that flags custom splash-screen activities.
 */
@SuppressLint("CustomSplashScreen")
public class SplashnewActivity extends AppBaseActivity {

    /**
     * Reassigned by the second inflate in onCreate, so it holds the binding whose root is actually
     * on screen.
     */
    ActivitySplashBinding splashBinding;
    /**
     * Cached once in onCreate and read only by onWindowFocusChanged.
     */
    private int sdkVersion;
    String logTag = "Splash_Activity";
    /**
     * Matched in onActivityResult to recognise the return from the system settings screen opened
     * by onSettingsClicked.
     */
    int settingsRequestCode = 1;
    boolean splashDone = false;
    /**
     * Alias of this, used as the Context for dialogs, config loading and permission checks.
     */
    Activity activity;
    /**
     * Bound to the main looper so the delayed transitions run on the UI thread. onDestroy clears
     * every pending post.
     */
    private final Handler splashHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(splashBinding.getRoot());
        activity = this;

        sdkVersion = Build.VERSION.SDK_INT;
        // Uses the same flag value that onWindowFocusChanged re-applies each time focus returns.
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View decorView = getWindow().getDecorView();
        // Re-apply immersive mode whenever the system bars become visible again.
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            // A cleared FULLSCREEN bit means the status bar has come back, for example after a
            // swipe.
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        });

        // Inflate the splash screen layout again
        splashBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(splashBinding.getRoot());

        activity=this;

        // Starts the whole chain: notification permission, then the developer-options check, then
        // the network check and config load.
        requestNotificationPermission();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-applies only on gaining focus, such as after a dialog or another app closes, and only
        // on API 19 and up.
        if (sdkVersion >= 19 && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Without this, a pending openAfterDelay or openWithoutAd post could start the next
        // activity after this one is gone.
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Passes the package name, its version name, the device id and a false flag to the inherited
     * loadConfig. The callback then chooses among update, redirect, success, failure and close.
     */
    private void loadAdsAndOpen() {
        loadConfig(activity, "selberel.bokehphotoeditor",
                AdConfig.getVersionName(activity, "selberel.bokehphotoeditor"), AdConfig.getDeviceId(activity),
                false, new AppOpenCallback() {
            // Reached 4000 ms after a successful response when the app-open ad is enabled. It
            // shows that ad before the main screen.
            private void openAfterDelay() {
                LogUtils.debug(logTag, "AppOpenManager PassActivity after 5 sec: ");
                startMainAd();
            }

            @Override
            public void onAppUpdate(String Url) {
                LogUtils.debug(logTag, "onAppUpdate: ");
                // Mode 0 shows the update title and subtitle and hides the body text.
                showUpdateDialog(Url, 0);
            }

            @Override
            public void onAppRedirect(String Url) {
                LogUtils.debug(logTag, "onAppRedirect: ");
                // Mode 1 shows the install title, subtitle and description body.
                showUpdateDialog(Url, 1);
            }

            @Override
            public void onStatusChange() {
                LogUtils.debug(logTag, "onStatusChange: ");
            }

            @Override
            public void onResponseFail() {
                LogUtils.info(logTag, "onResponseFail  ===> ");
                // Any saved preferences count as a sign that an earlier response was stored. With
                // none, the settings dialog is shown so the user can retry the request.
                if (!AppUtils.sharedPreferencesHelper.sharedPreferences.getAll().isEmpty()) {
                    // Fall back to the last saved config response
                    try {
                        // Any exception here, from parsing the saved JSON or from the setters, is
                        // swallowed, so startMainAd below still runs with whatever was applied
                        // before it.
                        com.allara.bokeh.model.AdConfig adSettings = new Gson()
                                .fromJson(AppUtils.sharedPreferencesHelper.getResponse(), com.allara.bokeh.model.AdConfig.class);
                        if (adSettings.getStatus()) {
                            setAppOpenAdIds(adSettings);
                            setBannerAdIds(adSettings);
                            setInterstitialAdIds(adSettings);
                            setNativeAdIds(adSettings);
                            // These counters come from preferences, not from the parsed
                            // adSettings.
                            setAdCounters(AppUtils.sharedPreferencesHelper.getIntCounter(),
                                    AppUtils.sharedPreferencesHelper.getSameInterstitialClickCount(),
                                    AppUtils.sharedPreferencesHelper.getIntBackCounter());
                            setRewardedAdIds(adSettings);
                            setRewardedInterstitialAdIds(adSettings);
                            setNativeBannerAdIds(adSettings);
                            setAdStatus(adSettings);
                            initAdManagers();
                            setAdFlow(AppUtils.sharedPreferencesHelper.getAppSequence());
                        }
                    } catch (Exception ignored) {
                    }
                    // Runs whether or not the stored config had a true status.
                    startMainAd();
                } else {
                    // With no stored preferences at all there is nothing to fall back on.
                    showSettingsDialog();
                }
            }

            @Override
            public void onResponseSuccess() {
                LogUtils.info(logTag, "AppOpenManager onResponseSuccess: ");
                // The Handler binds to the main looper. The delay is 4000 ms when the
                // splash app-open ad is enabled and 3000 ms otherwise. It is cancelled when the
                // activity is destroyed.
                if (AppUtils.sharedPreferencesHelper.getAppOpenAd()) {
                    splashHandler.postDelayed(this::openAfterDelay, 4000L);
                } else {
                    splashHandler.postDelayed(this::openWithoutAd, 3000L);
                }
            }

            // Reached 3000 ms after a successful response when the app-open ad is disabled. It
            // skips the ad and goes straight to routing.
            private void openWithoutAd() {
                proceedToMain();
            }

            // Ignores whether the ad was shown and closes the splash without opening any other
            // screen.
            private void finishAfterAd(boolean shown) {
                finish();
            }

            @Override
            public void onCloseApp() {
                // Shows an app-open ad and then finishes this activity, so the app never reaches
                // openMainActivity on this path.
                AppUtils.appOpenManager.loadAppOpenAd(true, this::finishAfterAd);
            }
        });
    }
    /**
     * Loads an app-open ad with a true flag. Routing continues in onAppOpenAdFinished once the ad
     * flow reports back.
     */
    private void startMainAd() {

        //  Load app open
        AppUtils.appOpenManager.loadAppOpenAd(true, this::onAppOpenAdFinished);
    }
    /**
     * The shown flag is ignored, so a failed or skipped ad leads to the same routing as a shown
     * one.
     */
    private void onAppOpenAdFinished(boolean shown) {
        // This should happen after showing or skipping/dismissing the ad
        proceedToMain();
    }

    /**
     * Reuses the ad layout as an update or install prompt. dialog 0 selects the update text and
     * dialog 1 the install text.
     */
    @SuppressLint("SetTextI18n")
    private void showUpdateDialog(String url, int dialog) {
        Dialog dialog2 = new Dialog(activity);
        LottieAdBinding binding = LottieAdBinding.inflate(getLayoutInflater());
        dialog2.setContentView(binding.getRoot());

        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog2.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog2.getWindow().getAttributes().gravity = Gravity.CENTER;
        // With back and outside touches disabled, the only listener set on this dialog is the one
        // on callToAction.
        dialog2.setCancelable(false);
        dialog2.setCanceledOnTouchOutside(false);
        if (dialog == 0) {
            binding.callToAction.setText(R.string.update_title);
            binding.advertiser.setText(R.string.update_sub_title);
            binding.body.setText("");
            binding.body.setVisibility(View.GONE);
        } else if (dialog == 1) {
            binding.callToAction.setText(R.string.install_title);
            binding.advertiser.setText(R.string.install_sub_title);
            binding.body.setVisibility(View.VISIBLE);
            binding.body.setText(R.string.install_descrption);
        } else {
            dialog2.dismiss();
        }

        // The listener captures url, so the link opened is the one from the callback that built
        // this dialog.
        binding.callToAction.setOnClickListener(view -> openLinkAndDismiss(dialog2,  url,view));

        dialog2.show();
    }

    /**
     * Dismisses before launching. If no app can handle ACTION_VIEW for the URI, the exception is
     * swallowed and the splash stays with no dialog.
     */
    private void openLinkAndDismiss(Dialog dialog, String url,View v) {
        dialog.dismiss();
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {

        }
    }

    /**
     * Shown when no stored config exists, or when the network is still down after a return from
     * settings. Like the update dialog it cannot be cancelled.
     */
    private void showSettingsDialog() {
        Dialog dialog = new Dialog(activity);
        NoInternetDialogBinding dialogBinding = NoInternetDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialogBinding.btnPositive.setOnClickListener(view -> onSettingsClicked(dialog, view));

        dialog.show();
    }

    /**
     * If the network is back, the config load is retried at once. Otherwise system settings opens,
     * and onActivityResult re-checks on return.
     */
    private void onSettingsClicked(Dialog dialog, View view) {
        dialog.dismiss();
        if (AdConfig.isNetworkAvailable(activity)) {
            loadAdsAndOpen();

        } else {
            startActivityForResult(new Intent(Settings.ACTION_SETTINGS), settingsRequestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code is checked. The result code from the settings screen carries no
        // meaning, so every return re-checks connectivity.
        if (requestCode == settingsRequestCode) {
            checkConnectionAndLoad();
        }
    }

    /**
     * This gate is reached from the developer-options path and from the return from settings. A
     * missing network leads back to the no-internet dialog, which can repeat as long as the device
     * stays offline.
     */
    private void checkConnectionAndLoad() {

        if (AdConfig.isNetworkAvailable(activity)) {
            loadAdsAndOpen();
        } else {
            showSettingsDialog();
        }

    }

    /**
     * A missing camera or storage permission leads through PermissionActivity, which opens
     * MainActivity once both are granted; otherwise MainActivity opens directly.
     */
    public void openMainActivity() {

        if (!hasAllPermissions()) {

            Intent intent = new Intent(activity, PermissionActivity.class);
            startActivity(intent);

            // Finishing keeps the splash off the back stack, so leaving the next screen does not
            // return here.
            finish();
        } else {
            // Permissions granted, start MainActivity directly
            Intent intent = new Intent(activity, MainActivity.class);
            startActivity(intent);

            finish();
        }
    }

    /**
     * Stops at the first permission that is not granted. For example, camera granted and storage
     * denied returns false on the second entry.
     */
    private boolean hasAllPermissions() {
        String[] permissions = requiredPermissions();
        for (String permission : permissions) {

            if (!hasPermission(this, permission)) {
                return false;
            }
        }
        return true;
    }

    private String[] requiredPermissions() {
        return new String[]{
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
        };
    }

    /**
     * True only for PERMISSION_GRANTED. Any other result counts as missing.
     */
    private static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Below API 33 there is no runtime notification permission to request, so the flow moves
     * straight to the dialog step. Every branch ends in showPermissionDialog.
     */
    private void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (
                    ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS)
                            == PackageManager.PERMISSION_GRANTED) {
                showPermissionDialog();
            } else {
                requestPermissionWithDexter();
            }
        } else {
            showPermissionDialog();
        }

    }

    /**
     * Both grant and denial continue to showPermissionDialog, so the splash never stops on this
     * prompt. A rationale request simply continues the system prompt without extra UI.
     */
    public void requestPermissionWithDexter() {
        Dexter.withContext(this)


                .withPermission(android.Manifest.permission.POST_NOTIFICATIONS)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        showPermissionDialog();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        showPermissionDialog();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(
                            PermissionRequest permission,
                            PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).onSameThread()
                .check();
    }

    /**
     * The name aside, this builds the developer-options dialog from the compact native-ad layout.
     * It is shown only when developer settings are on; otherwise the network check runs at once.
     */
    private void showPermissionDialog() {


        Dialog dialog = new Dialog(activity);
        NativeAdCompactBinding dialogBinding = NativeAdCompactBinding.inflate(dialog.getLayoutInflater());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);

        // secondaryButton is wired to onPrimaryDevButtonClick and primaryButton to
        // onSecondaryDevButtonClick. Both re-read the setting at click time.
        dialogBinding.secondaryButton.setOnClickListener(view -> onPrimaryDevButtonClick(dialog, view));

        dialogBinding.primaryButton.setOnClickListener(view -> onSecondaryDevButtonClick(dialog, view));

        // Determine if dev settings are enabled
        if (isDevSettingsEnabled(activity)) {
            dialog.show();
        } else {
            // Start online tasks directly
            checkConnectionAndLoad();
        }
    }

    /**
     * If the setting is absent, the default of 0 is read, which counts as disabled.
     */
    private boolean isDevSettingsEnabled(Activity context) {
        return Settings.Secure.getInt(
                context.getContentResolver(),
                Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED,
                0  // Default value is 0 (disabled)
        ) != 0;
    }

    /**
     * While developer settings stay on, this opens their screen and leaves the non-cancellable
     * dialog up. Once they are off, the flow continues and the dialog is dismissed.
     */
    private void onPrimaryDevButtonClick(Dialog dialog, View view) {

        if (isDevSettingsEnabled(activity)) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
            startActivity(intent);
        } else {
            checkConnectionAndLoad();
            dialog.dismiss();
        }
    }

    /**
     * Same behaviour as onPrimaryDevButtonClick: developer settings while enabled, otherwise
     * continue and dismiss.
     */
    private void onSecondaryDevButtonClick(Dialog dialog, View view) {

        if (isDevSettingsEnabled(activity)) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
            startActivity(intent);
        } else {
            checkConnectionAndLoad();
            dialog.dismiss();
        }

    }

    /**
     * The shared end point of the ad path and the no-ad path.
     */
    private void proceedToMain() {

        openMainActivity();

    }
}
