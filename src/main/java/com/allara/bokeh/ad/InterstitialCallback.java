/*
 * Passes a Qureka interstitial's finished result to AdManager.onAdResult, which closes the
 * progress view and answers the pending click.
 */
package com.allara.bokeh.ad;

import listener.InterstitialListener;

public final class InterstitialCallback implements InterstitialListener {
    public final AdManager manager;

    public InterstitialCallback(final AdManager manager) { this.manager = manager;
    }
    @Override
    public final void onInterstitialFinished(boolean result) { this.manager.onAdResult(result);
    }
}
