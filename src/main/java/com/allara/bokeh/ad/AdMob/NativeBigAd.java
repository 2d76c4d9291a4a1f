/*
 * Large native ads: a singleton that passes its activity and the config-filled id list to its own
 * NativeAdMob loader, so loading, rotation and rendering all live there.
 */
package com.allara.bokeh.ad.AdMob;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;

import com.allara.bokeh.utils.AdConfig.NativeAdType;

import java.util.ArrayList;

import listener.AdCallback;

/** BigAd native ads of AdMob; ids come from the ad config. */
public class NativeBigAd {
    public static ArrayList<String> nativeAdIds = new ArrayList<>();
    /**
     * Captures the list object itself, so fill refilling it in place is visible to the loader.
     */
    private static final NativeAdMob loader = new NativeAdMob(nativeAdIds);
    @SuppressLint("StaticFieldLeak")
    private static NativeBigAd mInstance;
    private Activity activity;

    public static NativeBigAd getInstance(Activity activity) {
        if (mInstance == null) mInstance = new NativeBigAd();
        mInstance.activity = activity;
        return mInstance;
    }

    public void loadNativeAd() {
        // Preloads one ad for the next show and drops the result.
        loader.load(activity, loaded -> { });
    }

    public void showNativeAd(ViewGroup nativeLayout, NativeAdType type, AdCallback callback) {
        loader.show(activity, nativeLayout, callback);
    }
}
