package dnp6.xob3.vfroyu3.adbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.listener.AdOptionsBuilder;
import ad.listener.FeedCallback;
import ads.config.AdTestConfig;
import app.ads.AdSelector;
import app.ads3.AdContainerLoader;
import app.ads3.DismissibleAdLoader;

/**
 * The static ad API as the pages call it, through the ad factory and the channel adapters to the
 * stand-in SDKs and back to the caller's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFacadeTest {

    private static final String[] CODES = {"p_un", "p_top", "p_csj"};

    private Activity activity;
    private FrameLayout container;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        AdTestConfig.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Some loads run on the ad layer's own thread: waits until n events have arrived. */
    private void await(int n) {
        long end = System.currentTimeMillis() + 5000;
        idle();
        while (events.size() < n && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
            idle();
        }
    }

    @Test
    public void rewardVideoOfEachChannelReachesTheCallerAndIsCounted() {
        for (String code : CODES) {
            int before = events.size();
            AdFacade.loadRewardedVideo(activity, new AdOptionsBuilder().setTitle(code),
                    (success, adId) -> events.add(success + ":" + adId));
            await(before + 1);
        }
        assertEquals("[true:gm_1, true:to_1, true:csj_1]", events.toString());
        assertEquals(3, AdSelector.getVideoCount(4));
    }

    @Test
    public void fullScreenVideoOfEachChannelReachesTheCaller() {
        for (String code : CODES) {
            int before = events.size();
            AdFacade.loadFullScreenVideo(activity, new AdOptionsBuilder().setTitle(code),
                    (success, adId) -> events.add(String.valueOf(success)));
            await(before + 1);
        }
        assertEquals("[true, true, true]", events.toString());
    }

    @Test
    public void feedAdOfEachChannelShowsInItsContainer() {
        for (String code : CODES) {
            int before = events.size();
            FrameLayout box = new FrameLayout(activity);
            container.addView(box);
            AdFacade.loadFeedAd(activity, box, code, new FeedCallback() {
                @Override
                public void onAdShow() {
                    events.add(code);
                }

                @Override
                public void onError(int code, String msg) {
                    events.add("error " + code + " " + msg);
                }
            });
            await(before + 1);
            assertTrue(code, box.getChildCount() > 0);
        }
        assertEquals("[p_un, p_top, p_csj]", events.toString());
    }

    @Test
    public void interstitialOfEachChannelShowsAndIsDismissed() {
        for (String code : CODES) {
            int before = events.size();
            AdFacade.loadInteractionAd(activity, 0, code, false, new DismissibleAdLoader.DismissibleAdListener() {
                @Override
                public void onAdShow() {
                    events.add("show");
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onDismiss() {
                    events.add("dismiss");
                }

                @Override
                public void onError(int errorCode, String message) {
                    events.add("error " + errorCode);
                }
            });
            await(before + 2);
        }
        assertEquals("[show, dismiss, show, dismiss, show, dismiss]", events.toString());
    }

    @Test
    public void bannerShowsInContainerForTheTwoBannerChannels() {
        for (String code : new String[]{"p_un", "p_csj", "p_top"}) {
            int before = events.size();
            FrameLayout box = new FrameLayout(activity);
            container.addView(box);
            AdFacade.loadBannerAd(activity, code, box, new AdContainerLoader.AdContainerListener() {
                @Override
                public void onAdShow() {
                    events.add("show " + code);
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdClose() {
                }

                @Override
                public void onError(int errorCode, String message) {
                    events.add("error " + errorCode);
                }
            });
            await(before + 1);
        }
        // TopOn has no banner format here: that position gets no loader.
        assertEquals("[show p_un, show p_csj, error 404]", events.toString());
    }

    @Test
    public void rotatedIdsOfAPositionAreUsedInTurn() {
        AdTestConfig.start("{\"model\":{\"adTurn\":1,\"position\":["
                + "{\"code\":\"p_rot\",\"csj\":\"r_1,r_2\",\"priority2020\":{\"csj\":10}}]}}");
        for (int i = 0; i < 3; i++) {
            AdFacade.loadRewardedVideo(activity, new AdOptionsBuilder().setTitle("p_rot"),
                    (success, adId) -> events.add(adId));
            await(i + 1);
        }
        assertEquals("[r_1, r_2, r_2]", events.toString());
    }

    @Test
    public void adsSwitchedOffInTheConfigGiveTheCallerAFailure() {
        AdTestConfig.start("{\"model\":{\"adTurn\":0,\"position\":[{\"code\":\"p_un\",\"csj_unEnable\":1,\"csj_un\":\"gm_1\"}]}}");
        AdFacade.loadRewardedVideo(activity, new AdOptionsBuilder().setTitle("p_un"),
                (success, adId) -> events.add(success + ":" + adId));
        idle();
        assertEquals("[false:null]", events.toString());
    }
}
