/*
 * Adapts a video ad SDK to the AdProvider contract and reports playback outcomes to the shared
 * listener. The ad object is created lazily inside isAdAvailable. displayAd relies on that object
 * already existing. Settings updates configure the SDK on the first call and resume it on every
 * later call.
 */
package com.zalvebex.ads.providers;

import android.util.Log;

import com.zalvebex.ac.AdColony;
import com.zalvebex.ac.AdColonyAd;
import com.zalvebex.ac.AdColonyAdListener;
import com.zalvebex.ac.AdColonyVideoAd;
import com.zalvebex.ads.AdManager;

public class AdColonyAdProvider extends AdProvider implements AdColonyAdListener {

    AdColonyVideoAd ad;
    private boolean initialized = false;

   @Override
    public int getId() {
        return 11;
    }

    @Override
    public boolean isAdAvailable() {
        // The first availability check creates the ad and registers this provider for its
        // callbacks.
        if (ad == null) {
            ad = new AdColonyVideoAd();
            ad.withListener(this);
        }

        return ad.isReady();
    }

    @Override
    public boolean displayAd() {
        boolean shown = false;
       if (ad.isReady()) {
           ad.show();
           // The listener hears about the display as soon as show is called, before the SDK
           // reports a start.
           listener.onAdDisplayed(this);
           shown = true;
       }

        return shown;
    }

    @Override
    public void onSettingsUpdated(AdManager.Settings settings)    {
        Log.d("AD COLONY", "This is the ID " +  settings.adColonyId     + " and this is the zone " +  settings.adColonyZones     );
        // The flag makes only the first settings update run configure; every later update takes
        // the resume path.
        if (!initialized)   {
            initialized = true;
           AdColony.configure(settings.activity, "store:google", settings.adColonyId, settings.adColonyZones);
       }   else    {
           AdColony.resume(settings.activity);
       }
    }

    @Override
    public void onAdColonyAdStarted(AdColonyAd ad) {
        // Ad started
    }

    @Override
    public void onAdColonyAdAttemptFinished(AdColonyAd ad) {
        // The attempt to show the ad has finished.
        if( ad.shown() )
            listener.onAdCompleted(this);
        // Closed is reported for every finished attempt, whether or not the ad was shown.
        listener.onAdClosed(this);
    }
}
