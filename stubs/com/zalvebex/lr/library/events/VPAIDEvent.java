// Stand-in for the LiveRail video ad SDK.
package com.zalvebex.lr.library.events;

public class VPAIDEvent {
    public final String type;

    public VPAIDEvent(String type) {
        this.type = type;
    }
}
