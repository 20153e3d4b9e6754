// Stand-in for the AdColony ad SDK.
package com.zalvebex.ac;

public class AdColonyAd {
    boolean shown;

    public boolean shown() {
        return shown;
    }
}
