/*
 * Passes a rewarded ad's finished result to AdManager.onRewardedResult, which closes the progress
 * view and calls the stored reward listener once.
 */
package com.allara.bokeh.ad;

import listener.AdLoadListener;

public final class RewardedCallback implements AdLoadListener {
    public final AdManager manager;

    public RewardedCallback(final AdManager manager) { this.manager = manager;
    }
    @Override
    public final void onRewardedFinished(boolean result) { this.manager.onRewardedResult(result);
    }
}
