/*
 * Hosts the LiveRail ad on its own screen. On creation it registers itself with the provider
 * singleton and shows the provider's ad view. It then relays VPAID events to the matching provider
 * callbacks and starts the ad.
 */
package com.zalvebex.ads.providers;

import android.app.Activity;
import android.os.Bundle;

import com.zalvebex.lr.library.events.VPAIDEvent;
import com.zalvebex.lr.library.events.VPAIDEventListener;

public class LRActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveRailAdProvider provider = LiveRailAdProvider.getInstance();
        provider.setLiveRailActivity(this);
        setContentView(provider.getAdView());
        VPAIDEventListener relay = new VPAIDEventListener() {
            @Override
            public void onEvent(VPAIDEvent event) {
                switch (event.type) {
                    case "AdStarted": provider.onStarted(); break;
                    case "AdClickThru": provider.onClicked(); break;
                    case "AdVideoComplete": provider.onCompleted(); break;
                    // The activity finishes after AdStopped and after any other event reaching the
                    // default branch, so the screen closes on a normal end and on an error alike.
                    case "AdStopped": provider.onAdStopped(); finish(); break;
                    default: provider.onError(); finish();
                }
            }
        };
        // The relay is registered only for these five types, so the default branch is reached only
        // by AdError.
        for (String type : new String[] {"AdStarted", "AdClickThru", "AdVideoComplete", "AdStopped", "AdError"})
            provider.getAdView().addEventListener(type, relay);
        // The listeners are added before startAd so that its first event, such as AdStarted, is
        // already relayed.
        provider.getAdView().startAd();
    }
}
