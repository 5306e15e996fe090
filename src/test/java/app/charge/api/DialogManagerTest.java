package app.charge.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.ads3.AdSdk;
import app.risk.RiskActivity;
import app.service.RestTestSupport;

@RunWith(RobolectricTestRunner.class)
public class DialogManagerTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RestTestSupport.start();
        MMKV.defaultMMKV().encode("had_report_risk_device2", false);
        MMKV.defaultMMKV().encode("is_risk_device", false);
    }

    private Intent nextRiskScreen() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent != null && RiskActivity.class.getName().equals(intent.getComponent().getClassName()) ? intent : null;
    }

    @Test
    public void reportedRiskIsCollectedAndItsNoticeShown() throws Exception {
        // Not one of the ad-volume tags, which the backend's limit counts by days first: collected at once.
        AdSdk.getInterstitialManager().reportRisk(true, "高频出现高ecpm值", "ecpm:900");
        assertTrue(RestTestSupport.awaitTrue(() -> MMKV.defaultMMKV().decodeBool("had_report_risk_device2", false)));
        Intent notice = nextRiskScreen();
        assertNotNull(notice);
        assertEquals(5, notice.getIntExtra("TYPE", 0));
        assertTrue(notice.getBooleanExtra("QUIT", false));
    }

    @Test
    public void afterOneReportOnlyTheLocalNoticeShows() {
        MMKV.defaultMMKV().encode("had_report_risk_device2", true);
        AdSdk.getInterstitialManager().reportRisk(false, "点击率过高", "quiet");
        assertNull(nextRiskScreen());
        AdSdk.getInterstitialManager().reportRisk(true, "点击率过高", "again");
        assertEquals(7, nextRiskScreen().getIntExtra("TYPE", 0));
    }

    @Test
    public void knownRiskDeviceGetsTheLocalNoticeWhenEnabled() {
        assertFalse(AdSdk.getInterstitialManager().setEnabled(true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(nextRiskScreen());

        MMKV.defaultMMKV().encode("is_risk_device", true);
        assertTrue(AdSdk.getInterstitialManager().setEnabled(true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(7, nextRiskScreen().getIntExtra("TYPE", 0));
    }
}
