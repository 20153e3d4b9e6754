/*
 * Holds what ad providers are configured with: the host activity and each network's identifiers.
 */
package com.zalvebex.ads;

import android.app.Activity;

public class AdManager {
    public static class Settings {
        public Activity activity;
        public String adColonyId;
        public String[] adColonyZones;
        public String liveRailId;
    }
}
