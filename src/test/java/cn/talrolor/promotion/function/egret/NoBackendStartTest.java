package cn.talrolor.promotion.function.egret;

import static app.service.RestTestSupport.pump;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ads.config.AdSdkManager;
import app.process.SplashManager;
import app.ui.popup.PopupActionListener;
import cn.talrolor.promotion.R;
import sdk.login.SdkLoginManager;

/** The app started while no backend answers (no stand-in in this class): the ad config request fails. */
@RunWith(RobolectricTestRunner.class)
public class NoBackendStartTest {

    /** The SDK's start reports its failure; the launcher shows the game without a splash ad and no ad can load. */
    @Test
    public void failedAdConfigRequestStartsTheGameWithoutAds() throws Exception {
        List<String> splashAds = new ArrayList<>();
        SplashManager.getInstance().addListener(new PopupActionListener() {
            @Override
            public void onActionChanged(int action) {
                splashAds.add("end:" + action);
            }

            @Override
            public void onPermissionResult(String code, String platform, String unit) {
                splashAds.add(code);
            }
        });
        ViewGroup game = new MainEgretGameActivityTest().startLauncher().findViewById(R.id.game_container);
        assertTrue("the game shows", pump(() -> game.getVisibility() == View.VISIBLE, 30));

        assertNull(AdSdkManager.getInstance().getAdConfig());
        assertFalse(AdSdkManager.getInstance().getInitializedRef().get());
        assertFalse(SdkLoginManager.getInstance().isInitialized());
        // No splash ad: the splash ended with its load error (2) at once.
        assertEquals("[end:2]", splashAds.toString());
    }
}
