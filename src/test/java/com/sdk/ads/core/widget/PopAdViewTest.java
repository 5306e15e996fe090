package com.sdk.ads.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ads.config.AdTestConfig;
import cn.talrolor.promotion.R;

/** The pop-up ad as a view laid over a screen. */
@RunWith(RobolectricTestRunner.class)
public class PopAdViewTest {

    private Activity activity;
    private ViewGroup content;

    /** The test config's csj position, with the originality style that the backend sends for it. */
    @Before
    public void setUp() {
        AdTestConfig.start(AdTestConfig.CONFIG.replace("\"csjRenderType\":1,", "\"csjRenderType\":1,\"originalities\":{\"csj\":100,\"csjStyle\":1},"));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    private PopAdView pop(String adCode) {
        PopAdView pop = new PopAdView(activity, null, adCode, false);
        content.addView(pop);
        shadowOf(Looper.getMainLooper()).idle();
        return pop;
    }

    @Test
    public void showsTheAdAndClosesAfterTheCountdownWithTwoTapsOverAShownAd() {
        PopAdView pop = pop("p_csj");
        assertTrue("ad in place", ((ViewGroup) pop.findViewById(R.id.qfq_pop_ad_container)).getChildCount() > 0);
        View close = pop.findViewById(R.id.qfq_pop_ad_close_rl);
        assertFalse(close.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, close.getVisibility());
        assertTrue(close.isEnabled());
        close.performClick();
        assertEquals(content, pop.getParent());
        close.performClick();
        assertNull(pop.getParent());
    }

    @Test
    public void withoutACodeOrAnAdTheViewTakesItselfAway() {
        PopAdView noCode = pop("");
        PopAdView noAd = pop("unknown");
        assertNull(noCode.getParent());
        assertNull(noAd.getParent());
    }
}
