package vch.qqf.common.utils;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class QfqFunctionUtilTest {

    @Test
    public void secondClickInsideWindowIsDropped() {
        View button = new View(RuntimeEnvironment.getApplication());
        AtomicInteger clicks = new AtomicInteger();
        QfqFunctionUtil.setClickEvent(button, clicks::incrementAndGet);

        button.performClick();
        button.performClick();
        assertEquals(1, clicks.get());

        SystemClock.sleep(600);
        button.performClick();
        assertEquals(2, clicks.get());
    }

    @Test
    public void keyedThrottleRunsOncePerWindow() {
        AtomicInteger runs = new AtomicInteger();
        QfqFunctionUtil.throttle("doCheckInPacket", runs::incrementAndGet, 2000L);
        QfqFunctionUtil.throttle("doCheckInPacket", runs::incrementAndGet, 2000L);
        QfqFunctionUtil.throttle("other", runs::incrementAndGet, 2000L);
        assertEquals(2, runs.get());
    }
}
