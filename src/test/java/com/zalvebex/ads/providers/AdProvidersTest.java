/*
 * Runs Robolectric tests of the AdColony and LiveRail providers and of one manifest permission.
 * Each provider's Listener is a dynamic proxy that records callback names into events, and the
 * tests assert the exact order of those names. Settings are shared per test and filled before each
 * onSettingsUpdated call. The main looper is advanced by hand so that callbacks the SDK posts
 * actually run.
 */
package com.zalvebex.ads.providers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PermissionInfo;
import android.os.Looper;
import com.syratix.smashcopsheat.Manifest;
import com.zalvebex.ac.AdColonyVideoAd;
import com.zalvebex.ads.AdManager;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AdProvidersTest {
    final List<String> events = new ArrayList<>();
    final AdManager.Settings settings = new AdManager.Settings();
    /**
     * The same activity is kept for assertions and placed in settings, so started intents can be
     * read back from it.
     */
    final Activity activity = settings.activity = Robolectric.buildActivity(Activity.class).get();

    <P extends AdProvider> P withSettings(P provider) {
        // The handler drops the first four characters, so onAdClosed is recorded as Closed. The
        // boolean it returns is ignored because every Listener method is void.
        provider.setListener((AdProvider.Listener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AdProvider.Listener.class}, (proxy, method, args) -> events.add(method.getName().substring(4))));
        settings.adColonyZones = new String[] {"zone"};
        provider.onSettingsUpdated(settings);
        return provider;
    }

    @Test
    public void adColonyIsConfiguredByFirstSettingsOnly() {
        AdColonyAdProvider provider = withSettings(new AdColonyAdProvider());
        settings.adColonyId = "app";
        // isAdAvailable short-circuits, so displayAd runs only when no ad is reported, and both
        // must be false.
        assertFalse(withSettings(provider).isAdAvailable() || provider.displayAd());
    }

    @Test
    public void adColonyDisplaysReadyAdAndReportsItsEnd() {
        settings.adColonyId = "app";
        AdColonyAdProvider provider = withSettings(new AdColonyAdProvider());
        assertTrue(provider.isAdAvailable() && provider.displayAd());
        // Runs the callbacks posted during displayAd.
        shadowOf(Looper.getMainLooper()).idle();
        // A second finished attempt is delivered directly, which accounts for the repeated Closed.
        provider.onAdColonyAdAttemptFinished(new AdColonyVideoAd());
        assertEquals(List.of("Displayed", "Completed", "Closed", "Closed"), events);
    }

    LiveRailAdProvider liveRail(String liveRailId) {
        settings.liveRailId = liveRailId;
        LiveRailAdProvider provider = LiveRailAdProvider.getInstance();
        // The existing instance is reused because constructing another throws
        // IllegalStateException, as the next test checks.
        return withSettings(provider != null ? provider : new LiveRailAdProvider());
    }

    @Test
    public void liveRailProviderIsSingleton() {
        liveRail(null);
        assertThrows(IllegalStateException.class, LiveRailAdProvider::new);
    }

    @Test
    public void liveRailLoadsAdOnlyForItsId() {
        // An empty id leaves nothing to display. A non-empty id later reports Available exactly
        // once.
        assertFalse(liveRail("").displayAd());
        assertTrue(liveRail("publisher").isAdAvailable());
        assertEquals(List.of("Available"), events);
    }

    @Test
    public void liveRailPlaysAdInLRActivity() {
        assertTrue(liveRail("publisher").displayAd());
        // Launches LRActivity from the intent the provider started on the settings activity.
        Activity played = Robolectric.buildActivity(LRActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        LiveRailAdProvider.getInstance().getAdView().performClick();
        // Runs the delayed playback task, which raises AdVideoComplete and then AdStopped.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        // A second Available follows the completed ad, before Closed.
        assertEquals(List.of("Available", "Displayed", "Clicked", "Completed", "Available", "Closed"), events);
        assertTrue(played.isFinishing());
    }

    @Test
    public void appManifestDeclaresC2dMessagePermission() throws Exception {
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE,
                activity.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).protectionLevel);
    }
}
