/* Stand-in for the Google Mobile Ads SDK (not served): an ad request never fills. */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
