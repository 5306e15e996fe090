package app.process;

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

import ads.config.AdTestConfig;
import app.ui.popup.PopupActionListener;

/**
 * The splash ad as the start shows it: SplashManager, the ad factory and each channel's splash
 * adapter, into a visible container.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashManagerTest {

    private Activity activity;
    private final List<Integer> actions = new ArrayList<>();

    @Before
    public void setUp() {
        AdTestConfig.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private FrameLayout show(String code) {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        SplashManager.getInstance().addListener(new PopupActionListener() {
            @Override
            public void onActionChanged(int action) {
                actions.add(action);
            }

            @Override
            public void onPermissionResult(String permission, String status, String message) {
            }
        });
        SplashManager.getInstance().showSplash(activity, container, code, false);
        shadowOf(Looper.getMainLooper()).idle();
        return container;
    }

    @Test
    public void splashOfEachChannelShowsAndEnds() {
        for (String code : new String[]{"p_un", "p_top", "p_csj"}) {
            FrameLayout container = show(code);
            assertTrue(code, container.getChildCount() > 0);
        }
        assertEquals(3, actions.size());
    }

    @Test
    public void aPositionWithoutAdEndsWithALoadError() {
        show("no_such_code");
        assertEquals("[2]", actions.toString());
    }
}
