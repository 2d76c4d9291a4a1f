/*
 * Loads AdMob banner ads into a caller-supplied container, rotating through a shared static list
 * of ad unit IDs. getInstance keeps one instance but refreshes the static activity on every call.
 * showBannerAd picks the next ID, builds a collapsible or plain request, starts the load and
 * attaches a listener. The listener logs, sets showBanner on failure, and on a successful load
 * shows the view only when the per-activity flag map holds false for that activity's simple class
 * name.
 */
package com.allara.bokeh.ad.AdMob;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.allara.bokeh.utils.AppConfig;
import com.allara.bokeh.utils.AppUtils;

import java.util.ArrayList;

public class AdMobBannerAd {
    static String TAG = "AdMobBannerAd";
    private static AdMobBannerAd mInstance;
    @SuppressLint("StaticFieldLeak")
    public static Activity activity;
    public com.google.android.gms.ads.AdView adView;
    public com.google.android.gms.ads.AdRequest adRequest;
    private final String bannerAdStyle;

    public AdMobBannerAd(Activity activity) {
        this.activity = activity;
        // Read once, when the single instance is built, so later preference changes do not affect
        // it.
        this.bannerAdStyle = AppUtils.sharedPreferencesHelper.getAdMobCollapsible();

    }

    public static ArrayList<String> bannerAdIds = new ArrayList<>();
    /**
     * Starts at -1 so the first showBannerAd call uses index 0.
     */
    public static int CurrentBannerAdId = -1;
   public static boolean showBanner = true;

    public void showBannerAd(Activity activity, ViewGroup bannerAdContainer) {

        // Wraps to 0 after the last ID: with three IDs, successive calls use 0, 1, 2, 0. With an
        // empty list, size minus one is -1, so the index is set to 0 and the get below throws.
        if (CurrentBannerAdId == bannerAdIds.size() - 1) {
            CurrentBannerAdId = 0;
        } else {
            CurrentBannerAdId++;
        }

        adView = new com.google.android.gms.ads.AdView(activity);
        adView.setAdUnitId(bannerAdIds.get(CurrentBannerAdId));

        if (bannerAdStyle.equalsIgnoreCase("true")) {
            Log.e(TAG, "ShowAd: Collapse ----> True");

            // isCollapse is false here, so getAdSize takes its non-collapse branch and the style
            // string is never checked.
            adView.setAdSize(getAdSize(activity, false, "BANNER_INLINE_LARGE_STYLE"));

            Bundle extras =
                    new Bundle();
            // Google Mobile Ads network extra that asks for a collapsible banner anchored at the
            // bottom.
            extras.putString("collapsible", "bottom");
            adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras).build();


        } else {
            Log.e(TAG, "ShowAd: Collapse ----> False");
            adView.setAdSize(com.google.android.gms.ads.AdSize.q);

            adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        }
        adView.loadAd(adRequest);

        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void e() {
                super.e();
                Log.e(TAG, "onAdClosed: ");
            }

            @Override
            public void onAdFailedToLoad(@NonNull com.google.android.gms.ads.LoadAdError loadAdError) {
                Log.e(TAG, "onAdFailedToLoad: " + loadAdError.toString());
                showBanner = true;
            }

            @Override
            public void h() {
                super.h();
                Log.e(TAG, "onAdImpression  ");
            }

            @Override
            public void i() {

                Log.e(TAG, "onAdLoaded  ");
                // Comparing with Boolean.FALSE also covers an activity missing from the map: a
                // null or true entry leaves the container untouched.
                if (Boolean.FALSE.equals(AppConfig.mOpenBannerAdsActivitys.get(activity.getClass().getSimpleName()))) {
                    Log.e(TAG, "onAdLoaded False First Time  ");
                    if (bannerAdContainer != null) {
                        // Clears earlier content so the container holds only this banner.
                        bannerAdContainer.removeAllViews();
                        bannerAdContainer.addView(adView);
                    }
                }
            }


            @Override
            public void p() {

                Log.e(TAG, "onAdOpened: ");


            }


            @Override
            public void q() {
                super.q();
                Log.e(TAG, "onAdSwipeGestureClicked: ");
            }


        });
    }

    public static AdMobBannerAd getInstance(Activity activity) {
        // The Activity passed to the constructor or here is stored in the static field, while
        // showBannerAd and its listener use the activity passed to showBannerAd.
        AdMobBannerAd.activity = activity;
        if (mInstance == null) {
            mInstance = new AdMobBannerAd(activity);
        }
        return mInstance;
    }

    // Builds an adaptive banner size from the screen width in dp.
    @SuppressLint("VisibleForTests")
    private static com.google.android.gms.ads.AdSize getAdSize(Activity mActivity, Boolean isCollapse, String bannerStyle) {
        Display display = (mActivity).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp and truncates, for example 1080 px at density 2.75 gives 392.
        int adWidth = (int) (widthPixels / density);
        if (isCollapse) {
            if (bannerStyle.equalsIgnoreCase("BANNER_INLINE_LARGE_STYLE"))
                return com.google.android.gms.ads.AdSize.b(mActivity, adWidth);
            else
                return com.google.android.gms.ads.AdSize.f(adWidth, 50);
        } else {
            return com.google.android.gms.ads.AdSize.a(mActivity, adWidth);
        }
    }
}
