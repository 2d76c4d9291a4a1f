/*
 * Banner-style native ads: a singleton that hands its activity and the config-filled id list to a
 * shared NativeAdMob loader.
 */
package com.allara.bokeh.ad.AdMob;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;


import java.util.ArrayList;

import listener.AdCallback;

/** BannerAd native ads of AdMob; ids come from the ad config. */
public class NativeBannerAd {
    public static ArrayList<String> nativeAdIds = new ArrayList<>();
    /**
     * Static fields start in textual order, so the list exists before the loader captures it; the
     * config must refill it in place, not reassign it.
     */
    private static final NativeAdMob loader = new NativeAdMob(nativeAdIds);
    @SuppressLint("StaticFieldLeak")
    private static NativeBannerAd mInstance;
    private Activity activity;

    public static NativeBannerAd getInstance(Activity activity) {
        if (mInstance == null) mInstance = new NativeBannerAd();
        mInstance.activity = activity;
        return mInstance;
    }

    public void loadNativeAd() {
        // Preload only; the result is dropped, and a later show uses the ad if one arrived.
        loader.load(activity, loaded -> { });
    }

    public void showNativeAd(ViewGroup nativeLayout, AdCallback callback) {
        loader.show(activity, nativeLayout, callback);
    }
}
