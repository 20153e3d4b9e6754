// Stand-in for the LiveRail video ad SDK.
package com.zalvebex.lr.library.events;

public interface VPAIDEventListener {
    void onEvent(VPAIDEvent event);
}
