package sdk.core.common.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.config.AdTestConfig;
import app.process.SplashManager;
import server.StandInServer;

/** The splash that SplashManager starts when the app comes back after a long time in the background. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /** Starts the background splash as SplashManager does and runs it until it closes. */
    private static SplashActivity runSplash(String config) throws InterruptedException {
        Application app = AdTestConfig.start(config);
        SplashManager.startSplash(app, SplashManager.SPLASH2_CODE);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("splash2", intent.getStringExtra("code"));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && !splash.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return splash;
    }

    @Test
    public void backgroundSplashShowsItsAdThenCloses() throws Exception {
        SplashActivity splash = runSplash("{\"model\":{\"adTurn\":1,\"isForceWaterfall\":1,\"position\":["
                + "{\"code\":\"splash2\",\"csj_unEnable\":1,\"csj_un\":\"gm_1\"}]}}");
        assertTrue(splash.splashContainer.getChildCount() > 0);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backgroundSplashWithoutAnAdClosesAtOnce() throws Exception {
        SplashActivity splash = runSplash("{\"model\":{\"adTurn\":1,\"position\":[]}}");
        assertEquals(0, splash.splashContainer.getChildCount());
        assertTrue(splash.isFinishing());
    }
}
