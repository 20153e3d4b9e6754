/*
 * Wraps a video AdView as an ad provider that allows only one instance, which is held in a static
 * field. A settings update stores the activity and the publisher ID, then builds a fresh AdView.
 * That view marks an ad available once it raises "AdLoaded". Displaying an ad launches LRActivity.
 * The public on* methods pass playback events on to the listener. onAdStopped loads the next ad
 * before it reports the close.
 */
package com.zalvebex.ads.providers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.zalvebex.ads.AdManager;
import com.zalvebex.log.FuseLog;
import com.zalvebex.lr.library.AdView;
import com.zalvebex.lr.library.events.VPAIDEvent;
import com.zalvebex.lr.library.events.VPAIDEventListener;

import java.util.HashMap;
import java.util.Map;

public class LiveRailAdProvider extends AdProvider {
    private static final String TAG = "LiveRailAdProvider";
    private Activity activity;
    private String adId;
    private boolean adAvailable = false;
    AdView adView;
    LRActivity liveRailActivity;
    
    // implementation of singleton pattern
    private static LiveRailAdProvider instance = null;

    /**
     * Returns null until the constructor has run once.
     */
    public static LiveRailAdProvider getInstance() {
        return instance;
    }

    /**
     * adAvailable becomes true only when the AdView raises "AdLoaded"; the flag is set before
     * the listener is told.
     */
    private final VPAIDEventListener onAdLoaded = new VPAIDEventListener() {
        @Override
        public void onEvent(VPAIDEvent event) {
            adAvailable = true;
            listener.onAdAvailable(LiveRailAdProvider.this);
        }
    };

    public LiveRailAdProvider() {
        // A second construction throws, so the static instance keeps pointing at the first
        // provider.
        if (instance != null) {
            throw new IllegalStateException("Only one instance of the LRAdProvider can be created");
        }
        
        instance = this;
    }
    
    @Override
    public int getId() {
        return 18;
    }

    @Override
    public void onSettingsUpdated(AdManager.Settings settings) {
        activity = settings.activity;
        // With no activity, the settings update stores nothing else and the current view and ad
        // state stay as they were.
        if(activity != null) {
            adId = settings.liveRailId;

            // Without a publisher ID, no ad view is built.
            if(adId != null)
                initAd();
        }
    }

    /**
     * Each call discards any previous view and starts a new load, so availability is reset to
     * false until the new view raises "AdLoaded".
     */
    private void initAd() {
        if (activity == null) {
            adAvailable = false;
            adView = null;
        } else {
            adView = new AdView(activity);
            adView.addEventListener("AdLoaded", onAdLoaded);
            adAvailable = false;
            Map<String, Object> parameters = new HashMap<String, Object>();
            parameters.put("LR_PUBLISHER_ID", adId);
            adView.initAd(parameters);
        }
    }

    @Override
    public boolean displayAd() {
        boolean shown = false;

        // All three conditions must hold. For example, after a settings update with a valid ID but
        // before "AdLoaded" fires, adAvailable is false and nothing is shown.
        if(activity != null && adView != null && adAvailable) {
            try {
                Intent intent = new Intent(activity, LRActivity.class);
                // start the new activity
                activity.startActivity(intent);
                // Success means only that the activity was started, not that the video has played.
                shown = true;
            } catch (final ActivityNotFoundException e) {
                // A missing activity entry is logged, and displayAd then returns false instead of
                // throwing.
                FuseLog.e(TAG, "Could not start LRActivity, check manifest entry");
            }
        }

        return shown;
    }

    @Override
    public boolean isAdAvailable() {
        return adAvailable;
    }    

    public void onStarted() {
        listener.onAdDisplayed(this);
    }

    public void onClicked() {
        listener.onAdClicked(this);
    }

    public void onAdStopped() {
        // Building the new view sets adAvailable to false, so the ad that just played can't be
        // shown again.
        initAd(); // init next ad while back in main activity
        listener.onAdClosed(this);
    }

    public void onCompleted() {
        listener.onAdCompleted(this);
    }

    public void onError() {
        // Errors are only logged; the listener isn't notified and availability doesn't change.
        FuseLog.d(TAG, "Something went wrong");
    }
    
    public AdView getAdView() {
        return adView;
    }

    public void setLiveRailActivity(LRActivity activity) {
        liveRailActivity = activity;
    }
}
