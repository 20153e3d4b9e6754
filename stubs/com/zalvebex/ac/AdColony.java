// Stand-in for the AdColony ad SDK.
package com.zalvebex.ac;

import android.app.Activity;

public class AdColony {
    static boolean configured;

    public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
        // This stub only records whether an id and zones were given, unlike the real SDK, which
        // starts loading ads for those zones.
        configured = appId != null && zoneIds != null && zoneIds.length > 0;
    }

    public static void resume(Activity activity) {
    }
}
