package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.config.AdSdkManager;
import ads.config.AdTestConfig;
import ads.config.model.AdInfo;

/**
 * The rules the ad flows rest on: which source a position gets from the remote config, and the
 * daily video counter.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSelectorTest {

    @Test
    public void topOnWinsOverMediationAndPriorityOverDirectSlots() {
        AdTestConfig.start("{\"model\":{\"adTurn\":1,\"position\":["
                + "{\"code\":\"both\",\"top_unEnable\":1,\"top_un\":\"to_9\",\"csj_unEnable\":1,\"csj_un\":\"gm_9\"},"
                + "{\"code\":\"weights\",\"csj\":\"c_9\",\"gdt\":\"g_9\",\"priority2020\":{\"csj\":10,\"gdt\":-1}}]}}");
        AdInfo both = AdSelector.pickAd("both", 4);
        assertEquals("top_un", both.getChannel());
        assertEquals("to_9", both.getAdId());
        AdInfo weighted = AdSelector.pickAd("weights", 4);
        assertEquals("csj", weighted.getChannel());
        assertEquals("c_9", weighted.getAdId());
    }

    @Test
    public void noConfigPicksNothing() {
        AdTestConfig.start();
        AdSdkManager.getInstance().setAdConfig(null);
        assertNull(AdSelector.pickAd("p_un", 4));
    }

    @Test
    public void videoPlaysAreCountedPerTypeAndResetByANewDaysConfig() {
        AdTestConfig.start();
        AdSelector.incrementVideoCount(4);
        AdSelector.incrementVideoCount(4);
        AdSelector.incrementVideoCount(0);
        assertEquals(2, AdSelector.getVideoCount(4));
        assertEquals(-1, AdSelector.getVideoCount(0));
        // The next reset time is in the past: a config arriving now starts a new day.
        MMKV.defaultMMKV().encode("QFQ_AD_INDEX_TIME", System.currentTimeMillis() - 1);
        AdSdkManager.getInstance().setAdConfig(AdSdkManager.getInstance().getAdConfig());
        assertEquals(0, AdSelector.getVideoCount(4));
        // Within the same day, counts stay.
        AdSelector.incrementVideoCount(4);
        AdSdkManager.getInstance().setAdConfig(AdSdkManager.getInstance().getAdConfig());
        assertEquals(1, AdSelector.getVideoCount(4));
    }
}
