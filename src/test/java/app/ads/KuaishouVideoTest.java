package app.ads;

import static org.junit.Assert.assertEquals;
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

import ads.config.AdTestConfig;
import ads.config.model.AdRequest;
import ads.request.RewardAdListener2;

/**
 * The Kuaishou reward and full-screen videos, picked from the position's "ks" slot.
 */
@RunWith(RobolectricTestRunner.class)
public class KuaishouVideoTest {

    private Activity activity;
    private final List<String> events = new ArrayList<>();

    private final RewardAdListener2 listener = new RewardAdListener2() {
        @Override
        public void onError(int code, String msg) {
            events.add("error " + code);
        }

        @Override
        public void onPageDismiss() {
            events.add("dismiss");
        }

        @Override
        public void onVideoPlayStart() {
            events.add("start");
        }

        @Override
        public void onVideoPlayEnd() {
        }

        @Override
        public void onVideoPlayError(int code, int extra) {
            events.add("play error " + code);
        }

        @Override
        public void onRewardVerify() {
            events.add("reward");
        }

        @Override
        public void onAdClicked() {
        }

        @Override
        public void onSkippedVideo() {
        }
    };

    @Before
    public void setUp() {
        AdTestConfig.start("{\"model\":{\"adTurn\":1,\"position\":[{\"code\":\"p_ks\",\"ks\":\"9001\"}]}}");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void rewardVideoIsShownAndRewarded() {
        RewardVideoAdManager.getInstance().requestRewardVideo(activity,
                new AdRequest.Builder().adCode("p_ks").build(), listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, events.contains("start"));
        assertEquals(true, events.contains("reward"));
        assertEquals("dismiss", events.get(events.size() - 1));
    }

    @Test
    public void fullScreenVideoIsShownAndDismissed() {
        FullScreenVideoManager.getInstance().showAd(activity,
                new AdRequest.Builder().adCode("p_ks").build(), listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, events.contains("start"));
        assertEquals("dismiss", events.get(events.size() - 1));
    }
}
