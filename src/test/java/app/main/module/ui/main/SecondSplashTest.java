package app.main.module.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.process.SplashManager;
import app.service.RestTestSupport;
import sdk.core.common.launch.SplashActivity;
import sdk.login.SdkLoginManager;
import server.StandInServer;

/**
 * The app's return from the background (the process lifecycle, which follows the first application of a JVM only,
 * so this test has a class of its own).
 */
@RunWith(RobolectricTestRunner.class)
public class SecondSplashTest {

    /**
     * Back after longer in the background than the function config's splash time, the app shows its second
     * splash (SplashManager, once the SDK has started and signed in).
     */
    @Test
    public void secondSplashShowsOnReturnAfterALongBackground() throws Exception {
        // The backend's function config: back after 1 s in the background counts as long.
        StandInServer.start().backend.splash2Time = 1;
        MainActivityTest screen = new MainActivityTest();
        MainActivity activity = screen.open();
        assertTrue(SdkLoginManager.getInstance().isInitialized());
        // A tab switch loads the function config (its splash time).
        activity.tabPager.setCurPage(2);
        assertTrue(RestTestSupport.awaitTrue(() -> SplashManager.getInstance().getConfig().getMaxTimeout() == 1000));

        screen.controller.pause().stop();
        RestTestSupport.pump(() -> false, 2);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        screen.controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(splash);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("splash2", splash.getStringExtra("code"));
    }
}
