/*
 * Passes an app open ad's finished result to AdManager.onAdResult, which ends the pending click
 * request.
 */
package com.allara.bokeh.ad;

import listener.AppOpenListener;

public final class AppOpenCallback implements AppOpenListener {
    public final AdManager manager;

    public AppOpenCallback(final AdManager manager) { this.manager = manager;
    }
    @Override
    public final void onAppOpenFinished(boolean result) { this.manager.onAdResult(result);
    }
}
