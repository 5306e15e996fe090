package app.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.home.service.DownloadService;
import app.service.RestTestSupport;
import app.update.UpdateDialog;
import app.web.common.ServiceHolder;
import cn.talrolor.promotion.R;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ChargeManagerTest {

    private Application app;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        app = RestTestSupport.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void newerVersionShowsTheUpdateDialogThatStartsTheDownload() throws Exception {
        // A version newer than the manifest's 188 is published.
        StandInServer.start().backend.latestVersionCode = 189;
        ServiceHolder.getInstance().onVisibilityChanged(activity, false);
        assertTrue(RestTestSupport.awaitTrue(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("版本 189", ((TextView) dialog.findViewById(R.id.messageTv)).getText().toString());

        dialog.findViewById(R.id.positiveButton).performClick();
        Intent download = shadowOf(app).getNextStartedService();
        assertNotNull(download);
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        assertEquals("https://web3.rewards.example/download/app-189.apk", download.getStringExtra("appurl"));
    }

    @Test
    public void manualCheckWithoutUpdateSaysItIsCurrent() throws Exception {
        // The installed version (the manifest's 188) is the published one.
        StandInServer.start().backend.latestVersionCode = 188;
        ServiceHolder.getInstance().onVisibilityChanged(activity, true);
        assertTrue(RestTestSupport.awaitTrue(() -> ShadowToast.getTextOfLatestToast() != null));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("当前已是最新版本"));
    }
}
