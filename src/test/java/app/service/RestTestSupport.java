package app.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.RuntimeEnvironment;

import app.settings2.ResultListener;
import sdk.login.SdkLoginManager;
import server.StandInServer;

/**
 * Starts the stand-in backend and waits for the app's own start of its SDK (MyApplication: the ad
 * config, then the sign-in), and runs the main looper for the tests.
 */
public final class RestTestSupport {

    /**
     * A start that found no backend (the stand-in came up after the app) runs again, as the splash's
     * retry does.
     */
    public static Application start() throws Exception {
        setDeviceClock();
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<Boolean> started = new AtomicReference<>();
        SdkLoginManager.getInstance().addCallback(new ResultListener() {
            @Override
            public void onSuccess(boolean success) {
                started.set(success);
            }

            @Override
            public void onError(String message) {
            }
        });
        if (!Boolean.TRUE.equals(await(started))) {
            started.set(null);
            SdkLoginManager.getInstance().initSdk(app);
            await(started);
        }
        return app;
    }

    /** A device's clock shows today (Robolectric's starts in 1970); the app compares it with the backend's times. */
    public static void setDeviceClock() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    /** Runs the main looper until the condition holds or about 5 s have passed. */
    public static boolean awaitTrue(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Not asked again once it holds, so one that takes what it finds (a started intent) still holds.
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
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

    /** The word over an image button once its screen is laid out and drawn, or null while the word is hidden. */
    public static String shownWord(View image) {
        View root = image.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        root.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        TextView word = (TextView) ((ViewGroup) image.getParent()).getChildAt(1);
        return word.isShown() ? word.getText().toString() : null;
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
