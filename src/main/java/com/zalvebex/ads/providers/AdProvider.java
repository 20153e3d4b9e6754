/*
 * Sets the common contract for an ad network adapter. Settings arrive through onSettingsUpdated,
 * callers check isAdAvailable before calling displayAd, and progress goes to the one registered
 * Listener.
 */
package com.zalvebex.ads.providers;

import com.zalvebex.ads.AdManager;

public abstract class AdProvider {
    public interface Listener {
        void onAdAvailable(AdProvider provider);
        void onAdDisplayed(AdProvider provider);
        void onAdClicked(AdProvider provider);
        void onAdClosed(AdProvider provider);
        void onAdCompleted(AdProvider provider);
    }

    /**
     * Null until setListener runs, and a later call replaces the earlier listener.
     */
    protected Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public abstract int getId();

    public abstract boolean isAdAvailable();

    public abstract boolean displayAd();

    public abstract void onSettingsUpdated(AdManager.Settings settings);
}
