// Stand-in for the LiveRail video ad SDK.
package com.zalvebex.lr.library;

import android.app.Activity;
import android.view.View;

import com.zalvebex.lr.library.events.VPAIDEvent;
import com.zalvebex.lr.library.events.VPAIDEventListener;

import java.util.HashMap;
import java.util.Map;

public class AdView extends View {
    private final Map<String, VPAIDEventListener> listeners = new HashMap<>();
    private boolean loaded;

    public AdView(Activity activity) {
        super(activity);
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        raise("AdClickThru");
        return super.performClick();
    }

    public void addEventListener(String type, VPAIDEventListener listener) {
        listeners.put(type, listener);
    }

    public void initAd(Map<String, Object> parameters) {
        Object publisherId = parameters.get("LR_PUBLISHER_ID");
        // This stub loads at once from the publisher id alone, whereas the real SDK fetches the ad
        // over the network.
        loaded = publisherId != null && !publisherId.toString().isEmpty();
        raise(loaded ? "AdLoaded" : "AdError");
    }

    public void startAd() {
        raise(loaded ? "AdStarted" : "AdError");
        if (loaded) {
            // The 15-second video plays on screen.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    raise("AdVideoComplete");
                    raise("AdStopped");
                }
            }, 15000);
        }
    }

    private void raise(String type) {
        VPAIDEventListener listener = listeners.get(type);
        if (listener != null) {
            listener.onEvent(new VPAIDEvent(type));
        }
    }
}
