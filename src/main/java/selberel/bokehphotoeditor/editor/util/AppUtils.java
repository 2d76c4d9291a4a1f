/*
 * Static helpers that Activities call for dialogs, connectivity checks, analytics events, store
 * and share intents, toasts, layout sizing and status bar color. Six static dialog fields act as
 * shared slots. The show methods dismiss any visible instance in a slot before showing one, and
 * the dismiss methods hide it and set the slot to null. isNetworkConnected also drives the retry
 * loop of the no-internet dialog, which either reopens itself or recreates the Activity. The
 * analytics field has to be assigned before logEvent is called.
 */
package selberel.bokehphotoeditor.editor.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.google.firebase.analytics.FirebaseAnalytics;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.views.DownloadProgressDialog;
import selberel.bokehphotoeditor.editor.views.ExitToHomeDialog;
import selberel.bokehphotoeditor.editor.views.ProcessDialog;
import selberel.bokehphotoeditor.editor.views.RateUsDialog;

public class AppUtils {
    /**
     * Shared dialog slots, read and reset by the show and dismiss methods below. Go by each
     * field's type: exitDialog holds a DownloadProgressDialog, ratingDialog an ExitToHomeDialog
     * and confirmDialog a RateUsDialog.
     */
    public static DownloadProgressDialog exitDialog = null;
    public static ExitToHomeDialog ratingDialog = null;
    public static ProcessDialog progressDialog = null;
    public static RateUsDialog confirmDialog = null;
    public static ProcessDialog permissionDialog = null;
    public static ProcessDialog saveDialog = null;
    /**
     * Never assigned in this class, and logEvent uses it without a null check, so it must be set
     * before any event is logged.
     */
    public static FirebaseAnalytics analytics;
    public static Bundle eventBundle;

    public static Boolean enabled = false;

    /**
     * Hides the dialog only if it is visible, then clears the slot in every case so a later show
     * call creates a new instance instead of reusing this one; the other dismiss methods follow
     * the same steps.
     */
    public static void dismissRatingDialog() {
        if (ratingDialog != null && ratingDialog.isShowing()) {
            ratingDialog.dismiss();
        }
        ratingDialog = null;
    }

    /**
     * Clearing the slot matters here because showExitDialog reuses any non-null instance, which
     * stays tied to the Activity it was first built with.
     */
    public static void dismissExitDialog() {
        if (AppUtils.exitDialog != null && AppUtils.exitDialog.isShowing()) {
            AppUtils.exitDialog.dismiss();
        }
        AppUtils.exitDialog = null;
    }

    public static void dismissPermissionDialog() {
        if (AppUtils.permissionDialog != null && AppUtils.permissionDialog.isShowing()) {
            AppUtils.permissionDialog.dismiss();
        }
        AppUtils.permissionDialog = null;
    }

    public static void dismissConfirmDialog() {
        if (AppUtils.confirmDialog != null && AppUtils.confirmDialog.isShowing()) {
            AppUtils.confirmDialog.dismiss();
        }
        AppUtils.confirmDialog = null;
    }

    public static void dismissSaveDialog() {
        if (saveDialog != null && saveDialog.isShowing()) {
            saveDialog.dismiss();
        }
        saveDialog = null;
    }

    /**
     * Returns true as soon as any network reported by the ConnectivityManager is CONNECTED; a null
     * manager, a null array or an empty one all give false.
     */
    public static boolean isNetworkConnected(Activity act) {
        ConnectivityManager connectivityManager;
        connectivityManager = (ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            @SuppressLint("MissingPermission") NetworkInfo[] netInfo = connectivityManager.getAllNetworkInfo();
            if (netInfo != null) {
                for (NetworkInfo anInfo : netInfo) {
                    if (anInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Treats null, the empty string and the text null in any letter case as blank, so "NULL" gives
     * true while a single space gives false because whitespace is not trimmed.
     */
    public static Boolean isBlank(String str) {
        if (str == null || str.isEmpty() || str.equalsIgnoreCase("null") || str.equalsIgnoreCase("") || str.length() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Logs the event under its own name with one parameter, action, holding the same name;
     * logEvent("save") logs event save with action set to save.
     */
    public static void logEvent(String eventName) {
        eventBundle = new Bundle();
        eventBundle.putString("action", eventName);
        analytics.logEvent(eventName, eventBundle);
    }

    public static void rateApp(Activity mActivity) {
        final String bid = mActivity.getPackageName();
        try {
            // The market scheme opens the installed store app; if no Activity can handle it, the
            // catch falls back to the web listing for the same package name.
            mActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + bid)));
        } catch (ActivityNotFoundException e) {
            mActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + bid)));
        }
    }

    public static void applyLayoutSizes(RelativeLayout NoInternetLayout, RelativeLayout cropRoundLayout) {

        // Does nothing when AppConfig.cropMode is 0; otherwise cropMode is passed as the width and
        // AppConfig.blurLevel as the height.
        if (AppConfig.cropMode != 0) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(AppConfig.cropMode, AppConfig.blurLevel);
            // -1 is RelativeLayout's value for true, which turns the CENTER_IN_PARENT rule on.
            lp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            NoInternetLayout.setLayoutParams(lp);

            // The second layout is 2 pixels wider and taller than the first; cropMode 600 and
            // blurLevel 400 give 600x400 and 602x402.
            RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(AppConfig.cropMode + 2, AppConfig.blurLevel + 2);
            lp2.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            cropRoundLayout.setLayoutParams(lp2);
        }
    }

    /**
     * Builds a plain-text SEND intent whose body ends with the store link for this package, and
     * lets the user pick the target app through a chooser titled Share.
     */
    public static void shareApp(Activity context) {
        String link = "\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName();
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name));
        shareIntent.putExtra("android.intent.extra.TEXT", "Hey, Check out this PhotoCutout " + link);
        shareIntent.setType("text/plain");
        context.startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    /**
     * Unlike the exit, permission, confirm and save variants, this method and showRatingDialog
     * always discard the old instance and build a new one for the given Activity. Any exception
     * while creating or showing it is printed and swallowed.
     */
    public static void showProgressDialog(Activity m) {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
            progressDialog = new ProcessDialog(m);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception iae) {
            iae.printStackTrace();
        }
    }

    public static void showRatingDialog(Activity m) {
        try {
            if (ratingDialog != null && ratingDialog.isShowing()) {
                ratingDialog.dismiss();
            }
            ratingDialog = null;
            ratingDialog = new ExitToHomeDialog(m);
            ratingDialog.setCancelable(false);
            ratingDialog.show();
        } catch (Exception iae) {
            iae.printStackTrace();
        }
    }

    public static void showExitDialog(Activity m) {
        try {
            if (AppUtils.exitDialog != null && AppUtils.exitDialog.isShowing()) {
                AppUtils.exitDialog.dismiss();
            }
            // Reuses an existing instance even after it was dismissed above. A new one is built
            // only when the slot is null, for example after dismissExitDialog.
            if (AppUtils.exitDialog == null) {
                AppUtils.exitDialog = new DownloadProgressDialog(m);
            }
            AppUtils.exitDialog.setCancelable(false);
            AppUtils.exitDialog.show();
        } catch (Exception iae) {
            iae.printStackTrace();
        }
    }

    /**
     * Builds a new, non-cancelable dialog from dialog_no_internet on each call and relabels its
     * buttons Retry and Exit, so the user must pick one of them to leave it.
     */
    public static void showNoInternetDialog(final Activity act) {
        final Dialog dialog = new Dialog(act);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_no_internet);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(false);
        TextView title = dialog.findViewById(R.id.textviewTitle);
        TextView no = dialog.findViewById(R.id.btn_nagative);
        TextView yes = dialog.findViewById(R.id.btn_positive);
        TextView message = dialog.findViewById(R.id.tv_des);
        yes.setText("Retry");
        no.setText("Exit");

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exit closes the dialog and finishes the Activity passed in.
                dialog.dismiss();
                act.finish();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Retry checks again: while still offline it opens a fresh copy of this dialog,
                // and once connected it recreates the Activity.
                if (!isNetworkConnected(act))
                    showNoInternetDialog(act);
                else
                    act.recreate();
            }
        });

        dialog.show();
    }

    /**
     * Shows a short toast built from the custom_toast layout with the message in
     * custom_toast_text, anchored bottom-centre with no offset; failures are printed rather than
     * thrown.
     */
    public static void showToast(Activity m,String toastMsg) {
        try {
            Toast toast = new Toast(m);
            View toast_view = LayoutInflater.from(m).inflate(R.layout.custom_toast, null);
            TextView textView = toast_view.findViewById(R.id.custom_toast_text);
            textView.setText(toastMsg);
            toast.setView(toast_view);
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception iae) {
            iae.printStackTrace();
        }
    }

    public static void showPermissionDialog(Activity m) {
        try {
            if (AppUtils.permissionDialog != null && AppUtils.permissionDialog.isShowing()) {
                AppUtils.permissionDialog.dismiss();
            }
            // Same reuse rule as showExitDialog, applied to the permissionDialog slot.
            if (AppUtils.permissionDialog == null) {
                AppUtils.permissionDialog = new ProcessDialog(m);
            }
            AppUtils.permissionDialog.setCancelable(false);
            AppUtils.permissionDialog.show();
        } catch (Exception iae) {
            iae.printStackTrace();
        }
    }

    public static void showConfirmDialog(Activity m) {
        try {
            if (AppUtils.confirmDialog != null && AppUtils.confirmDialog.isShowing()) {
                AppUtils.confirmDialog.dismiss();
            }
            // Same reuse rule, applied to the RateUsDialog held in confirmDialog.
            if (AppUtils.confirmDialog == null) {
                AppUtils.confirmDialog = new RateUsDialog(m);
            }
            AppUtils.confirmDialog.setCancelable(false);
            AppUtils.confirmDialog.show();
        } catch (Exception iae) {
            iae.printStackTrace();
        }
    }

    public static void showSaveDialog(Activity m) {
        try {
            if (AppUtils.saveDialog != null && AppUtils.saveDialog.isShowing()) {
                AppUtils.saveDialog.dismiss();
            }
            if (AppUtils.saveDialog == null) {
                AppUtils.saveDialog = new ProcessDialog(m);
            }
            AppUtils.saveDialog.setCancelable(false);
            AppUtils.saveDialog.show();
        } catch (Exception iae) {
            iae.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void setStatusBarColor(Activity act, int color) {
        // Both branches add and clear the same window flags and set the same color, so the result
        // is identical on SDK 23 and on other versions.
        if (Build.VERSION.SDK_INT == 23) {
            Window window = act.getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(67108864);
            window.setStatusBarColor(color);
        } else {
            Window window = act.getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(67108864);
            window.setStatusBarColor(color);
        }
    }

}
