package app.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import ads.config.AdTestConfig;
import app.sdk.ActivityTrackerModule;
import app.sdk.LoginModule;
import app.sdk.ParamModule;
import app.sdk.RequestModule;
import app.sdk.RouterModule;
import app.sdk.SdkInfoModule;
import app.sdk.UserInfoModule;
import app.settings2.AdConfig;
import sdk.login.SdkLoginManager;
import server.StandInServer;

/**
 * Starts the stand-in backend, the ad layer and the SDK config, and registers the app's service
 * modules the way the application does.
 */
public final class RestTestSupport {

    /** The ad config of the tests: the app template names the WeChat app. */
    public static final String CONFIG = "{\"model\":{\"adTurn\":1,\"turn\":1,\"template\":{\"weChatAppID\":\"wx-app\"}}}";

    public static Application start() throws Exception {
        StandInServer.start();
        Application app = AdTestConfig.start(CONFIG);
        AdConfig config = new AdConfig.AdConfigBuilder().setAppId("1").setAppKey("k").setChannel("test")
                .setInitialized(true).build();
        java.lang.reflect.Field field = SdkLoginManager.class.getDeclaredField("config");
        field.setAccessible(true);
        field.set(SdkLoginManager.getInstance(), config);
        ServiceManager manager = ServiceManager.getInstance();
        manager.setApplication(app);
        manager.addService(new LoginModule());
        manager.addService(new ParamModule());
        manager.addService(new RequestModule());
        manager.addService(new RouterModule());
        manager.addService(new SdkInfoModule());
        manager.addService(new UserInfoModule());
        manager.addService(new ActivityTrackerModule());
        return app;
    }

    /** Runs the main looper until the condition holds or about 5 s have passed. */
    public static boolean awaitTrue(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    /** Runs the main looper, its clock 100 ms at a time, until the condition holds or the seconds have passed. */
    public static boolean pump(java.util.function.BooleanSupplier condition, int seconds) throws InterruptedException {
        // The condition is asked once a round, so one that takes what it finds (a started intent) still holds.
        for (long end = System.currentTimeMillis() + seconds * 1000L; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() >= end) {
                return false;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        return true;
    }

    /** Runs the main looper until the holder is filled (answers are delivered on the main thread). */
    public static <T> T await(AtomicReference<T> holder) throws InterruptedException {
        for (int i = 0; i < 200 && holder.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return holder.get();
    }
}
