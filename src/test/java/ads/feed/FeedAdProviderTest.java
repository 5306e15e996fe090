package ads.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.config.AdDisplayConfig;
import ads.config.AdTestConfig;
import app.service.AdService;
import app.service.ServiceManager;

/**
 * The app's ad service as the screens reach it (ServiceManager.getAdService()).
 */
@RunWith(RobolectricTestRunner.class)
public class FeedAdProviderTest {

    private Activity activity;
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        AdTestConfig.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void theStartedAdLayerServesRewardVideosToTheScreens() {
        AdService service = ServiceManager.getAdService();
        assertTrue(service instanceof FeedAdProvider);
        service.loadRewardVideo(new AdDisplayConfig(activity).setPosId("p_top"),
                (success, id) -> results.add(success + ":" + id));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[true:to_1]", results.toString());
    }

    @Test
    public void aFinishedActivityGetsNoAd() {
        activity.finish();
        ServiceManager.getAdService().loadRewardVideo(new AdDisplayConfig(activity).setPosId("p_top"),
                (success, id) -> results.add(success + ":" + id));
        assertEquals("[false:null]", results.toString());
    }
}
