/*
 * Decides when and how ads appear: interstitials after clicks, app open ads, native ads in
 * layouts, rewarded ads and banners, all switched by flags read from
 * AppUtils.sharedPreferencesHelper. A click goes through handleAdClick, which uses placement
 * counters to choose between showInterstitial and an immediate onAdResult(false). showInterstitial
 * picks an app open ad or showAd; showAd tries AdMob first and falls back to the Qureka
 * interstitial, and every path ends in onAdResult. onAdResult hides the progress view, calls the
 * stored AdCallback and releases the isAdClick guard. Rewarded ads follow the same shape through
 * onRewardedResult. The activity, the counters and MainAlternatives are static, so they are shared
 * by every caller for the life of the process.
 */
package com.allara.bokeh.ad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.allara.bokeh.ad.AdMob.AdMobBannerAd;
import com.allara.bokeh.ad.AdMob.InterstitialAdMob;
import com.allara.bokeh.ad.AdMob.NativeBannerAd;
import com.allara.bokeh.ad.AdMob.NativeBigAd;
import com.allara.bokeh.ad.AdMob.NativeMediumAd;
import com.allara.bokeh.ad.AdMob.RewardedAdMob;
import com.allara.bokeh.ad.Qureka.QurekaInterstitialAd;
import com.allara.bokeh.ad.Qureka.QurekaNativeAd;
import com.allara.bokeh.utils.AdConfig;
import com.allara.bokeh.utils.AdConfig.AdPlacement;
import com.allara.bokeh.utils.AdConfig.NativeAdType;
import com.allara.bokeh.utils.AppConfig;
import com.allara.bokeh.utils.AppUtils;

import app.binding.NoInternetDialogBinding;
import listener.AdCallback;
import listener.AdLoadListener;

public class AdManager {
    private static final String TAG = "m";
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    @SuppressLint("StaticFieldLeak")
    private static AdManager mInstance;
    /**
     * Each counter starts at -1 so that its first increment makes it 0, which marks the first
     * click of that placement.
     */
    public static int BackClickCount = -1, MainClickCount = -1, SameClickCount = -1;
    /**
     * Flips on every interstitial when alternation is on: the first call sets it true and shows an
     * interstitial, the next sets it false and shows an app open ad, and so on.
     */
    public static Boolean MainAlternatives = false;

    /**
     * Stored by handleAdClick and called and cleared by onAdResult, so each request gets one
     * result.
     */
    AdCallback handleClick = null;
    /**
     * Stored by showRewardedAd; onRewardedResult calls it once and then clears it.
     */
    AdLoadListener handleRewardedAd = null;

    /**
     * Set while a click request is pending so that repeated taps return early; onAdResult clears
     * it when it delivers a result.
     */
    boolean isAdClick = false;

    /**
     * The loader reports true once the ad is in the layout, which reveals it. On false the layout
     * keeps its current visibility, and a fresh load starts when preloading is on, so the next
     * request has an ad ready.
     */
    private static void onNativeMediumVisibility(ViewGroup nativeView, final Boolean result) {
        if (result) {
            nativeView.setVisibility(View.VISIBLE);
        } else {
            if (AppUtils.sharedPreferencesHelper.getOnPreload()) {
                NativeMediumAd.getInstance(activity).loadNativeAd();
            }
        }
    }

    private static void onNativeBigVisibility(ViewGroup nativeView, final Boolean result) {
        if (result) {
            nativeView.setVisibility(View.VISIBLE);
        } else {
            if (AppUtils.sharedPreferencesHelper.getOnPreload()) {
                NativeBigAd.getInstance(activity).loadNativeAd();
            }
        }
    }

    /**
     * BTN_TOP ads are rendered by the big native loader, so a failure here reloads NativeBigAd.
     */
    private static void onNativeBtnTopVisibility(ViewGroup nativeView, final Boolean result) {
        if (result) {
            nativeView.setVisibility(View.VISIBLE);
        } else {
            if (AppUtils.sharedPreferencesHelper.getOnPreload()) {
                NativeBigAd.getInstance(activity).loadNativeAd();
            }
        }
    }

    private static void onNativeBannerVisibility(ViewGroup nativeView, final Boolean result) {
        if (result) {
            nativeView.setVisibility(View.VISIBLE);
        } else {
            if (AppUtils.sharedPreferencesHelper.getOnPreload()) {

                NativeBannerAd.getInstance(activity).loadNativeAd();
            }
        }
    }

    /**
     * When Qureka is enabled, its native view is put into the layout first and the AdMob loader is
     * then asked to render into the same layout. The medium, big and button-top types all share
     * the big-native switch. Unknown types, or types whose switch is off, hide the layout.
     */
    private void loadNativeAd(ViewGroup nativeLayout, NativeAdType nativeAdType) {
        switch (nativeAdType) {
            case NATIVE_BANNER:
                if (AppUtils.sharedPreferencesHelper.getNativeBannerAdShow()) {
                    if (AppUtils.sharedPreferencesHelper.getQurekaLite()) {
                        QurekaNativeAd.getInstance(activity).showNativeBanner(nativeLayout);
                    }
                    NativeBannerAd.getInstance(activity).showNativeAd(nativeLayout, result -> onNativeBannerVisibility(nativeLayout, result));
                } else {
                    nativeLayout.setVisibility(View.GONE);
                }
                break;
            case NATIVE_MEDIUM:
                if (AppUtils.sharedPreferencesHelper.getNativeBigAdShow()) {
                    if (AppUtils.sharedPreferencesHelper.getQurekaLite()) {
                        QurekaNativeAd.getInstance(activity).showNativeMedium(nativeLayout);
                    }
                    NativeMediumAd.getInstance(activity).showNativeAd(nativeLayout, result -> onNativeMediumVisibility(nativeLayout, result));
                } else {
                    nativeLayout.setVisibility(View.GONE);
                }
                break;
            case NATIVE_BIG:
                if (AppUtils.sharedPreferencesHelper.getNativeBigAdShow()) {
                    if (AppUtils.sharedPreferencesHelper.getQurekaLite()) {
                        QurekaNativeAd.getInstance(activity).showNativeBig(nativeLayout);
                    }
                    NativeBigAd.getInstance(activity).showNativeAd(nativeLayout, nativeAdType, result -> onNativeBigVisibility(nativeLayout, result));
                } else {
                    nativeLayout.setVisibility(View.GONE);
                }

                break;
            case NATIVE_BTN_TOP:
                if (AppUtils.sharedPreferencesHelper.getNativeBigAdShow()) {
                    if (AppUtils.sharedPreferencesHelper.getQurekaLite()) {
                        QurekaNativeAd.getInstance(activity).showNativeBtnTop(nativeLayout);
                    }
                    NativeBigAd.getInstance(activity).showNativeAd(nativeLayout, nativeAdType, result -> onNativeBtnTopVisibility(nativeLayout, result));
                } else {
                    nativeLayout.setVisibility(View.GONE);
                }
                break;
            default:
                nativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The activity is overwritten even when the instance is reused, so the pending callback and
     * the isAdClick guard carry over from one activity to the next.
     */
    public static AdManager getInstance(Activity mActivity) {
        activity = mActivity;
        if (mInstance == null) {
            mInstance = new AdManager(mActivity);
        }
        return mInstance;
    }

    public AdManager(Activity activity) {
        AdManager.activity = activity;
    }

    /**
     * Runs after AdMob fails. It starts a new AdMob load for next time when preloading is on, then
     * shows the Qureka interstitial, or reports false so that the pending click still completes.
     */
    private void showInterstitialAd() {
        if (AppUtils.sharedPreferencesHelper.getOnPreload()) {
            InterstitialAdMob.getInstance(activity).loadInterstitialAd();

        }
        if (AppUtils.sharedPreferencesHelper.getQurekaLite()) {
            QurekaInterstitialAd.getInstance(activity).showInterstitialAd(activity, new InterstitialCallback(this));
        } else {
            onAdResult(false);
        }
    }

    /**
     * The progress popup or loader shown here is chosen by the same flag that onAdResult uses to
     * dismiss it, so the two must stay paired. isInterstitialShown stays true until onAdResult
     * clears it.
     */
    private void showInterstitial() {
        AppConfig.isInterstitialShown = true;
        if (AppUtils.sharedPreferencesHelper.getAdShowingPopup()) {
            AdConfig.showAdProgress(activity);
        } else {
            AdConfig.showAdLoader(activity);
        }
        if (AppUtils.sharedPreferencesHelper.getAppOpenAd()) {
            if (AppUtils.sharedPreferencesHelper.getAltIntAppOpenStuse()) {
                if (MainAlternatives) {
                    MainAlternatives = false;
                    showAppOpenAd();
                } else {
                    MainAlternatives = true;
                    showAd();
                }
            } else {
                showAd();
            }
        } else {
            showAd();
        }
    }

    /**
     * Opens the system settings screen with request code 15; the dialog is dismissed first.
     */
    private static void openSettings(Dialog dialog, View v) {
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        activity.startActivityForResult(intent, 15);
    }

    /**
     * With in-app ads switched off, the request ends at once with false.
     */
    public void showAd() {

        if (!AppUtils.sharedPreferencesHelper.getShowAdInApp()) {
            onAdResult(false);
            return;
        }
        if (AppUtils.sharedPreferencesHelper.getAdShowingPopup()) {
            // Waits adProgressTime so that the progress popup is visible for that long before the
            // ad is requested.
            new Handler(Looper.getMainLooper()).postDelayed(this::showFallbackAd, AppConfig.adProgressTime);
        } else {
            showFallbackAd();
        }
    }

    private void showFallbackAd() {
        showAdMobInterstitial();
    }

    private void showAdMobInterstitial() {
        InterstitialAdMob.getInstance(activity).showInterstitialAd(result -> onInterstitialResult(result));
    }

    /**
     * A false result from AdMob moves on to the Qureka fallback instead of ending the request.
     */
    private void onInterstitialResult(final boolean result) {
        if (result) {
            onAdResult(true);
        } else {
            showInterstitialAd();
        }
    }

    /**
     * Visibility is only ever set to GONE here; the native callbacks make the layout visible once
     * an ad loads.
     */
    public void showNativeAd(ViewGroup nativeLayout, NativeAdType nativeAdType) {

        if (!AppUtils.sharedPreferencesHelper.getAdBgColor().isEmpty()) {
            AdConfig.tintDrawable(nativeLayout.getBackground(), AppUtils.sharedPreferencesHelper.getAdButtonColor(), true);
        }

        if (!AppUtils.sharedPreferencesHelper.getShowAdInApp()) {
            nativeLayout.setVisibility(View.GONE);
            return;
        }
        if (AdConfig.isNetworkAvailable(activity)) {
            try {
                if (AppUtils.sharedPreferencesHelper.getNativeAdShow()) {
                    // While the app is not resumed nothing is loaded and the layout keeps its
                    // current visibility.
                    if (AppConfig.isResume) {
                        loadNativeAd(nativeLayout, nativeAdType);
                    }
                } else {
                    nativeLayout.setVisibility(View.GONE);
                }
            } catch (NullPointerException iae) {
                nativeLayout.setVisibility(View.GONE);
            } catch (IllegalStateException iae) {
                iae.printStackTrace();
            }

        } else {
            nativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Both branches hand the result to AppOpenCallback, which routes it to onAdResult; the popup
     * branch only adds the progress delay.
     */
    public void showAppOpenAd() {
        if (AppUtils.sharedPreferencesHelper.getAdShowingPopup()) {
            new Handler(Looper.getMainLooper()).postDelayed(this::showAppOpenAdNow, AppConfig.adProgressTime);
        } else {
            AppUtils.appOpenManager.showAdIfAvailable(false, new AppOpenCallback(this));
        }
    }

    private void showAppOpenAdNow() {
        AppUtils.appOpenManager.showAdIfAvailable(false, new AppOpenCallback(this));
    }

    /**
     * The progress is dismissed first, so a failure in the listener cannot leave it on screen.
     */
    void onRewardedResult(final Boolean result) {
        try {
            AdConfig.dismissAdProgress();
        } catch (Exception iae) {
            iae.printStackTrace();
        }
        if (handleRewardedAd != null) {
            handleRewardedAd.onRewardedFinished(result);
            handleRewardedAd = null;
        }
    }

    /**
     * When offline, only the settings dialog is shown; the listener is neither stored nor called.
     * When ads are switched off, the listener receives true at once, so the reward is granted
     * without an ad. The progress is shown whenever AdMob is enabled; the popup flag changes only
     * the delay.
     */
    public void showRewardedAd(final AdLoadListener callback) {
        if (!AdConfig.isNetworkAvailable(activity)) {
            showSettingsDialog();
            return;
        }
        this.handleRewardedAd = callback;
        Log.e(TAG, "AdMobRewardedAd ShowRewardAd --------------");
        try {
            if (AppUtils.sharedPreferencesHelper.getShowAdInApp()) {
                if (AppUtils.sharedPreferencesHelper.getAdMobAdShow()) {
                    AdConfig.showAdProgress(activity);
                    if (AppUtils.sharedPreferencesHelper.getAdShowingPopup()) {
                        new Handler(Looper.getMainLooper()).postDelayed(this::showRewardedAdNow, AppConfig.adProgressTime);
                    } else {
                        RewardedAdMob.getInstance(activity).showRewardedAd(new RewardedCallback(this));
                    }
                } else {
                    onRewardedResult(true);
                }
            } else {
                onRewardedResult(true);
            }
        } catch (NullPointerException e) {
            onRewardedResult(false);
        }
    }

    private void showRewardedAdNow() {
        RewardedAdMob.getInstance(activity).showRewardedAd(new RewardedCallback(this));
    }

    /**
     * The single end point for the interstitial, app open and Qureka paths. It resets
     * isInterstitialShown and hides whichever progress view showInterstitial opened. Any error
     * while hiding it is logged so that the callback still runs.
     */
    void onAdResult(Boolean result) {
        AppConfig.isInterstitialShown = false;
        try {
            if (AppUtils.sharedPreferencesHelper.getAdShowingPopup()) {
                AdConfig.dismissAdProgress();
            } else {
                AdConfig.dismissAdLoader();
            }
        } catch (Exception iae) {
            iae.printStackTrace();
        }
        if (handleClick != null) {
            handleClick.onAdFinished(result);
            isAdClick = false;
            handleClick = null;
        }
    }

    /**
     * A new request is ignored while another is pending. Every branch that stores a callback ends
     * in onAdResult, either at once or through an ad callback.
     */
    public void handleAdClick(final AdCallback callback, final AdPlacement placement) {
        if (isAdClick) {
            return;
        }
        isAdClick = true;
        // When offline, the guard is released and the settings dialog is shown; the callback is
        // neither stored nor called.
        if (!AdConfig.isNetworkAvailable(activity)) {
            isAdClick = false;
            showSettingsDialog();
            return;
        }
        this.handleClick = callback;
        try {
            if (AppUtils.sharedPreferencesHelper.getShowAdInApp()) {
                switch (placement) {
                    case ACTION_SAM: {
                        SameClickCount++;
                        int sameClickOnline = AppUtils.sharedPreferencesHelper.getSameInterstitialClickCount();
                        Log.d(TAG, "sameClickOnline : " + sameClickOnline);
                        // reversed mode: the n-th click is the one without an ad
                        if (AppUtils.sharedPreferencesHelper.getAmdClickStatus()) {
                            // Reversed mode, n = 3: the first click has no ad, since the counter
                            // goes 0 to 1. Clicks 2 and 4 have counts 2 and 4, which are not
                            // divisible by 3, so they show an ad. Click 3 (count 3) and click 6
                            // (count 6) skip it. A count of 0 never shows an ad.
                            if (sameClickOnline == 0) {
                                onAdResult(false);
                            } else {
                                if (SameClickCount == 0 && sameClickOnline != 1) {
                                    SameClickCount++;
                                    onAdResult(false);
                                } else {
                                    if ((SameClickCount % sameClickOnline) == 0) {
                                        onAdResult(false);
                                    } else {
                                        showInterstitial();
                                    }

                                }

                            }
                        } else {
                            // Normal mode, n = 3: click 1 is skipped (0 to 1) and clicks 2 and 4
                            // are skipped. Clicks 3 and 6 show an ad, because 3 % 3 and 6 % 3 are
                            // 0. With n = 1 the first-click skip does not apply and every click
                            // shows an ad.
                            if (sameClickOnline == 0) {
                                onAdResult(false);
                            } else {
                                if (SameClickCount == 0 && sameClickOnline != 1) {
                                    SameClickCount++;
                                    onAdResult(false);
                                } else {
                                    if ((SameClickCount % sameClickOnline) == 0) {
                                        showInterstitial();
                                    } else {
                                        onAdResult(false);
                                    }
                                }
                            }
                        }
                    }
                    break;
                    // Shows an interstitial on every click, with no counting.
                    case EVERY_CLICK:
                        showInterstitial();
                        break;
                    case BACK_CLICK: {
                        BackClickCount++;
                        // Uses the same counting as the normal same-action mode, e.g. with n = 2
                        // the back clicks with counts 2, 4, 6 get an interstitial.
                        int BackClickOnline = AppUtils.sharedPreferencesHelper.getIntBackCounter();
                        if (BackClickOnline == 0) {
                            onAdResult(false);
                        } else {
                            if (BackClickCount == 0 && BackClickOnline != 1) {
                                BackClickCount++;
                                onAdResult(false);
                            } else {
                                if (BackClickCount % BackClickOnline == 0) {
                                    showInterstitial();
                                } else {
                                    // Clicks between counted ads may still get the Qureka
                                    // interstitial, unless the Qureka-close flag is set.
                                    if (AppUtils.sharedPreferencesHelper.getQurekaClose()) {
                                        onAdResult(false);
                                    } else {
                                        if (AppUtils.sharedPreferencesHelper.getQurekaLite()) {
                                            QurekaInterstitialAd.getInstance(activity).showInterstitialAd(activity, new InterstitialCallback(this));
                                        } else {
                                            onAdResult(false);
                                        }
                                    }
                                }

                            }
                        }
                    }
                    break;
                    // Uses the same counting and the same reversed mode as ACTION_SAM, but with
                    // its own static counter and the main interstitial counter setting.
                    case MAIN_CLICK: {
                        MainClickCount++;
                        int mainClickOnline = AppUtils.sharedPreferencesHelper.getIntCounter();
                        if (AppUtils.sharedPreferencesHelper.getAmdClickStatus()) {
                            if (mainClickOnline == 0) {
                                onAdResult(false);
                            } else {
                                if (MainClickCount == 0 && mainClickOnline != 1) {
                                    MainClickCount++;
                                    onAdResult(false);
                                } else {
                                    if ((MainClickCount % mainClickOnline) == 0) {
                                        onAdResult(false);
                                    } else {
                                        showInterstitial();
                                    }

                                }

                            }
                        } else {
                            if (mainClickOnline == 0) {
                                onAdResult(false);
                            } else {
                                if (MainClickCount == 0 && mainClickOnline != 1) {
                                    MainClickCount++;
                                    onAdResult(false);
                                } else {
                                    if ((MainClickCount % mainClickOnline) == 0) {
                                        showInterstitial();
                                    } else {
                                        onAdResult(false);
                                    }
                                }
                            }
                        }
                    }
                    break;
                    default:
                        break;
                }
            } else {
                onAdResult(false);
            }
        } catch (NullPointerException e) {
            onAdResult(false);
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch; the only way out is the positive
     * button, which opens settings.
     */
    private void showSettingsDialog() {
        final Dialog dialog = new Dialog(activity);
        NoInternetDialogBinding bindingDialog;
        bindingDialog = NoInternetDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(bindingDialog.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        bindingDialog.btnPositive.setOnClickListener(view -> openSettings(dialog, view));
        dialog.show();
    }

    /**
     * Delegates entirely to the banner loader, with no in-app or network checks here.
     */
    public void showAdMobBanner(ViewGroup bannerAdView) {
        AdMobBannerAd.getInstance(activity).showBannerAd(activity, bannerAdView);
    }
}
