/* Stand-in for the Google Mobile Ads SDK (not served): an ad request never fills. */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /** The 320x50 banner. */
    public static final AdSize q = new AdSize(320, 50);
    public final int width, height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Anchored adaptive banner for a width in dp. */
    public static AdSize a(Context context, int width) {
        return new AdSize(width, 50);
    }

    /** Inline adaptive banner for a width in dp. */
    public static AdSize b(Context context, int width) {
        return new AdSize(width, 90);
    }

    public static AdSize f(int width, int height) {
        return new AdSize(width, height);
    }
}
