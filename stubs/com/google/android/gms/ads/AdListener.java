/* Stand-in for the Google Mobile Ads SDK (not served): an ad request never fills. */
package com.google.android.gms.ads;

/** e closed, h impression, i loaded, p opened, q swipe-clicked: the names its callers override. */
public abstract class AdListener {
    public void e() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void h() {
    }

    public void i() {
    }

    public void p() {
    }

    public void q() {
    }
}
