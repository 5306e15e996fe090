package app.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ad.payload.PkgDownloadInfo;
import ad.popwindow.PageAdActivity;
import ad.popwindow.WebViewActivity2;
import com.sdk.ad.core.download.ApkDownloadService;

/** The "QFQ2019" bridge, called on the object the browser page registers, as page script calls it. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    private WebViewActivity2 page;
    private JsBridge bridge;

    private void openPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity2.class)
                .putExtra("ext_webView_from_url", "https://web.rewards.example/page/task");
        page = Robolectric.buildActivity(WebViewActivity2.class, intent).setup().get();
        bridge = (JsBridge) shadowOf(page.getWebView()).getJavascriptInterface("QFQ2019");
    }

    @Test
    public void pageStorageKeepsValuesUntilRemoved() {
        openPage();
        bridge.writeData("task_done", "3");
        assertEquals("3", bridge.readData("task_done"));
        bridge.removeData("task_done");
        assertEquals("", bridge.readData("task_done"));
    }

    @Test
    public void openPageAdStartsTheRedPacketAdWithItsCode() {
        openPage();
        bridge.openPageAd("{\"code\":\"page_redpack\"}");
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(PageAdActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("page_redpack", started.getStringExtra("codeId"));
    }

    @Test
    public void copyTextFillsTheClipboardAndSaysSo() {
        openPage();
        bridge.copyText("invite-1234");
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite-1234", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("\u590d\u5236\u6210\u529f\uff0c\u5feb\u53bb\u5206\u4eab\u5427", ShadowToast.getTextOfLatestToast());
    }

    /** Without usage access the page first sends the user to the settings, then hears -1 through its callback. */
    @Test
    public void appRunningCheckAsksForUsageAccessThenAnswersTheCallback() {
        openPage();
        AppOpsManager appOps = (AppOpsManager) page.getSystemService(Context.APP_OPS_SERVICE);
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), page.getPackageName(), AppOpsManager.MODE_IGNORED);
        bridge.checkIfAppHasRunning("com.example.game", "1", 60, "onAppChecked");
        Intent settings = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.getAction());

        shadowOf(page).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onAppChecked('-1')", shadowOf(page.getWebView()).getLastLoadedUrl());
    }

    /** A plugin request with a download block but no "opt" object still starts the download. */
    @Test
    public void pluginDownloadWithoutOptStartsTheDownload() {
        openPage();
        bridge.launchPluginType("{\"type\":2,\"download\":{\"pkgUrl\":\"https://web3.rewards.example/download/crayfish.apk\","
                + "\"pkgName\":\"crayfish\",\"callBack\":\"onCrayfish\",\"versionName\":\"1.2.0\"}}");
        Intent start = shadowOf(page).getNextStartedService();
        assertEquals(ApkDownloadService.class.getName(), start.getComponent().getClassName());
        PkgDownloadInfo info = start.getParcelableExtra(ApkDownloadService.EXTRA_INFO);
        assertEquals("https://web3.rewards.example/download/crayfish.apk", info.pkUrl);
    }

    /** Links no installed app can open are dropped quietly instead of throwing out of the bridge. */
    @Test
    public void linksNoAppHandlesDoNotThrowOutOfTheBridge() {
        openPage();
        shadowOf(page.getApplication()).checkActivities(true);
        bridge.openOuterUrl("market://details?id=com.example.game", "");
        bridge.openApp("examplegame://open/task", "");
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void exitClosesThePage() {
        openPage();
        bridge.exit();
        assertTrue(page.isFinishing());
    }
}
