/*
 * Shared loader behind the three native formats, bound to one id list. Load requests the next id
 * in round-robin order and keeps the ad as preloaded. Show uses and clears the preloaded ad,
 * loading one first when there is none. Each ad is placed in the caller's layout with only its
 * headline bound, and the callback reports true, or false when nothing could be loaded.
 */
package com.allara.bokeh.ad.AdMob;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

import listener.AdCallback;

/**
 * Shared loading of the three native formats: the next id of the format's list (round-robin) is
 * requested; a loaded ad is put into the layout and true reported, otherwise false.
 */
class NativeAdMob {
    /**
     * The list object of the owning format, so refilling it in place is seen here without a new
     * loader.
     */
    private final ArrayList<String> ids;
    private int current = -1;
    NativeAd preloaded;

    NativeAdMob(ArrayList<String> ids) {
        this.ids = ids;
    }

    void load(Activity activity, AdCallback callback) {
        if (ids.isEmpty()) {
            callback.onAdFinished(false);
            return;
        }
        // With two ids the index alternates 0, 1, 0; an empty list was rejected above, so the
        // modulo never divides by zero.
        current = (current + 1) % ids.size();
        NativeAd.load(activity, ids.get(current), new AdRequest.Builder().build(), new AdLoadCallback<NativeAd>() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                // A newer load replaces an ad that was preloaded earlier and never shown.
                preloaded = ad;
                callback.onAdFinished(true);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                callback.onAdFinished(false);
            }
        });
    }

    void show(Activity activity, ViewGroup layout, AdCallback callback) {
        if (preloaded == null) {
            // When the load succeeds, preloaded is set, so the recursive call takes the display
            // path below.
            load(activity, loaded -> {
                if (loaded) show(activity, layout, callback);
                else callback.onAdFinished(false);
            });
            return;
        }
        NativeAd ad = preloaded;
        // Taking and clearing the ad means each native ad is rendered once.
        preloaded = null;
        // Replaces any earlier ad in the layout.
        layout.removeAllViews();
        NativeAdView adView = new NativeAdView(activity);
        TextView headline = new TextView(activity);
        headline.setText(ad.getHeadline());
        adView.addView(headline);
        // Only the headline view is registered; setNativeAd comes after the asset views are set on
        // the NativeAdView.
        adView.setHeadlineView(headline);
        adView.setNativeAd(ad);
        layout.addView(adView);
        layout.setVisibility(View.VISIBLE);
        callback.onAdFinished(true);
    }
}
