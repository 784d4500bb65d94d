/*
 * Robolectric tests run the splash activities MainActivity and MainActivity8 by advancing the main
 * looper's clock and checking which activity each one starts next. They rely on the InterstitialAd
 * stub, where a requested ad is ready at once and showing it posts the close callback. The
 * expected flow is that the splash readies the shared ad, waits about five seconds, then opens its
 * next screen and finishes, using up a ready ad on the way.
 */
package comp.adkar.yawmljomoa;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.google.android.gms.ads.InterstitialAd;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Runs queued main-thread work for the given seconds, then takes the next started intent and
     * returns its class name, or null if nothing started. The intent is taken off the queue, so a
     * later call sees only starts that happen after this one.
     */
    private static String next(Activity activity, int seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    // The README's start command.
    @Test
    public void launcherShowsAdThenOpensMainMenu() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher entry must be the splash, not the menu.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        AdmobInter app = (AdmobInter) splash.getApplication();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, splash.getRequestedOrientation());
        assertNotNull(shadowOf(splash).getContentView());
        // setup has already requested the shared ad, and the stub marks it loaded at once.
        assertTrue(app.isAdLoaded());
        // The clock adds up to 4 seconds here and 5 on the next call, so the start happens after 4
        // seconds and no later than 5.
        assertNull(next(splash, 4));
        assertEquals(MainMenu.class.getName(), next(splash, 1));
        assertTrue(splash.isFinishing());
        // The ad was shown, and the stub clears the loaded flag when an ad is shown.
        assertFalse(app.isAdLoaded());
    }

    @Test
    public void splashWithNoReadyAdOpensMainMenu() {
        Activity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdmobInter app = (AdmobInter) splash.getApplication();
        // After setup, this puts in a fresh ad whose loaded flag is false, so no ad is ready when
        // the wait ends.
        app.mInterstitialAd = new InterstitialAd(app);
        assertEquals(MainMenu.class.getName(), next(splash, 5));
    }

    @Test
    public void pauseRetriesWithoutAdAndBackCancels() {
        Activity splash = Robolectric.buildActivity(MainActivity.class).setup().pause().resume().get();
        // After a pause and resume, the menu opens within 2 seconds, and the ad stays loaded, so
        // it is never shown on this path.
        assertEquals(MainMenu.class.getName(), next(splash, 2));
        assertTrue(splash.isFinishing());
        assertTrue(((AdmobInter) splash.getApplication()).isAdLoaded());
        // The wait that began at the first setup never starts a second screen later.
        assertNull(next(splash, 10));

        splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Pressing back during the wait cancels it, and nothing starts even 10 seconds later.
        splash.onBackPressed();
        assertNull(next(splash, 10));
    }

    @Test
    public void mainMenuButtonOpensMethodeThroughSecondSplash() {
        Activity menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        menu.findViewById(R.id.methode).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(MainActivity8.class.getName(), intent.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(MainActivity8.class, intent).setup().get();
        assertEquals(Methode.class.getName(), next(splash, 5));
        // The second splash behaves like the first after a pause and resume, and finishes within 2
        // seconds.
        splash = Robolectric.buildActivity(MainActivity8.class).setup().pause().resume().get();
        next(splash, 2);
        assertTrue(splash.isFinishing());
    }
}
