/* Stand-in for the Google Mobile Ads SDK (not served): an ad request never fills. */
package com.google.android.gms.ads.nativead;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;

public class NativeAd {
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<NativeAd> callback) {
        AdLoadCallback.noFill(callback);
    }

    public String getHeadline() {
        return null;
    }
}
