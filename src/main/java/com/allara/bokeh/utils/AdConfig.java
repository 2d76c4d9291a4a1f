/*
 * Static helpers for the ad layer: placement and native-type enums, lookups for package version
 * and device id, a network check, two loading overlays, drawable tinting and opening a URL. The
 * two overlays, adProgress and adLoader, are separate static dialogs. Each show call first
 * dismisses its own earlier dialog, so at most one of each kind is referenced at a time. The
 * dismiss methods clear the reference even when the dialog is not showing.
 */
package com.allara.bokeh.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.graphics.drawable.DrawableCompat;

import ads.binding.LoadingBinding;

/** Ad placements, device facts and the overlays shown while an ad is requested. */
public class AdConfig {
    public enum AdPlacement {ACTION_SAM, EVERY_CLICK, BACK_CLICK, MAIN_CLICK}

    public enum NativeAdType {NATIVE_BANNER, NATIVE_MEDIUM, NATIVE_BIG, NATIVE_BTN_TOP}

    @SuppressLint("StaticFieldLeak")
    private static Dialog adProgress, adLoader;

    public static String getVersionName(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed yields an empty string, not an exception.
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private static Dialog showOverlay(Activity activity, String text) {
        Dialog dialog = new Dialog(activity);
        LoadingBinding binding = LoadingBinding.inflate(activity.getLayoutInflater());
        binding.loadingText.setText(text);
        dialog.setContentView(binding.getRoot());
        // The transparent window background leaves only the inflated loading layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps cannot close it, so it stays until the matching dismiss
        // method runs.
        dialog.setCancelable(false);
        // When the activity is finishing, the dialog is built but not shown. It is still returned
        // and stored, and a later dismiss sees isShowing false and only clears the field.
        if (!activity.isFinishing()) dialog.show();
        return dialog;
    }

    public static void showAdProgress(Activity activity) {
        // Dismissing first means an overlay from an earlier call is never left on screen with no
        // field pointing at it.
        dismissAdProgress();
        adProgress = showOverlay(activity, "Showing ad...");
    }

    public static void dismissAdProgress() {
        if (adProgress != null && adProgress.isShowing()) adProgress.dismiss();
        adProgress = null;
    }

    public static void showAdLoader(Activity activity) {
        dismissAdLoader();
        adLoader = showOverlay(activity, "Loading ad...");
    }

    public static void dismissAdLoader() {
        if (adLoader != null && adLoader.isShowing()) adLoader.dismiss();
        adLoader = null;
    }

    /** Tints the drawable with a colour given as text ("#RRGGBB"); a colour that doesn't parse is skipped. */
    public static void tintDrawable(Drawable drawable, String color, boolean mutate) {
        if (drawable == null) return;
        try {
            // With mutate, the tint goes on a copy of the drawable's state, so other drawables
            // loaded from the same resource keep their colour.
            Drawable d = mutate ? drawable.mutate() : drawable;
            // Color.parseColor throws IllegalArgumentException for text it cannot read; the catch
            // below turns that into no tint.
            DrawableCompat.setTint(DrawableCompat.wrap(d), Color.parseColor(color));
        } catch (IllegalArgumentException ignored) {
        }
    }

    public static void openUrl(Context context, String url) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context start the viewer. If no app
            // handles the URL, the call does nothing.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException | NullPointerException ignored) {
        }
    }
}
