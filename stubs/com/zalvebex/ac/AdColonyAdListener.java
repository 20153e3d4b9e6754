// Stand-in for the AdColony ad SDK.
package com.zalvebex.ac;

public interface AdColonyAdListener {
    void onAdColonyAdStarted(AdColonyAd ad);

    void onAdColonyAdAttemptFinished(AdColonyAd ad);
}
