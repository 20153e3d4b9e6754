// Stand-in for the AdColony ad SDK.
package com.zalvebex.ac;

import android.os.Handler;
import android.os.Looper;

public class AdColonyVideoAd extends AdColonyAd {
    private AdColonyAdListener listener;

    public AdColonyVideoAd withListener(AdColonyAdListener listener) {
        this.listener = listener;
        return this;
    }

    public boolean isReady() {
        // Ready for any zone once configured here, whereas the real SDK checks for a loaded ad.
        return AdColony.configured;
    }

    public void show() {
        listener.onAdColonyAdStarted(this);
        // The video plays, then the attempt ends.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                shown = true;
                listener.onAdColonyAdAttemptFinished(AdColonyVideoAd.this);
            }
        });
    }
}
