package com.sdk.ad.core.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ad.payload.PkgDownloadInfo;
import ad.popwindow.RewardVideoActivity;
import ads.config.model.AdInfo;
import app.service.RestTestSupport;
import cn.talrolor.promotion.R;
import helper.DeviceInfo;

/** The in-house video page's download button: the service fetches the APK, reports it done and installs it. */
@RunWith(RobolectricTestRunner.class)
public class ApkDownloadServiceTest {

    @After
    public void clearListener() {
        DeviceInfo.listener = null;
    }

    @Test
    public void downloadAskedByThePageIsSavedAndReportedFinished() throws Exception {
        Application app = RestTestSupport.start();
        List<String> events = new CopyOnWriteArrayList<>();
        DeviceInfo.listener = new DeviceInfo.RewardVideoListener() {
            public void onAdShow() { }
            public void onAdClicked() { }
            public void onAdClose() { }
            public void onVideoComplete() { }
            public void onError(int code, String message) { }
            public void onDownloadFinished(String packageName) { events.add(packageName); }
            public void onInstalled(String packageName) { }
        };
        Intent open = new Intent(app, RewardVideoActivity.class)
                .putExtra("code", "official_reward").putExtra("adInfo", new AdInfo("official-1", "official", 0));
        RewardVideoActivity page = Robolectric.buildActivity(RewardVideoActivity.class, open).create().get();
        RewardVideoActivity.JsBridge bridge = (RewardVideoActivity.JsBridge)
                shadowOf((WebView) page.findViewById(R.id.qfq_self_video_webView)).getJavascriptInterface("QFQAd");
        bridge.downloadApp("https://web3.rewards.example/download/game-2.apk", "com.example.game", "", "游戏");
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Intent start = shadowOf(page).getNextStartedService();
        assertEquals(ApkDownloadService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(ApkDownloadService.class, start).create().startCommand(0, 1);
        assertTrue(RestTestSupport.awaitTrue(() -> !events.isEmpty()));
        assertEquals("[com.example.game]", events.toString());
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "com.example.game.apk");
        assertTrue(apk.length() > 0);
        assertTrue(RestTestSupport.awaitTrue(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** A package marked disAutoInstall 1 is saved but not installed. */
    @Test
    public void downloadWithAutoInstallOffIsNotInstalled() throws Exception {
        Application app = RestTestSupport.start();
        Intent start = new Intent(app, ApkDownloadService.class).putExtra(ApkDownloadService.EXTRA_INFO,
                new PkgDownloadInfo("https://web3.rewards.example/download/game-3.apk", "com.example.other", "", null, 0, 1));
        ServiceController<ApkDownloadService> service = Robolectric.buildService(ApkDownloadService.class, start).create().startCommand(0, 1);
        assertTrue(RestTestSupport.awaitTrue(() -> shadowOf(service.get()).isStoppedBySelf()));
        assertTrue(new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "com.example.other.apk").length() > 0);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A request without a URL downloads nothing and the service stops itself at once. */
    @Test
    public void requestWithoutUrlStopsTheService() throws Exception {
        Application app = RestTestSupport.start();
        Intent start = new Intent(app, ApkDownloadService.class)
                .putExtra(ApkDownloadService.EXTRA_INFO, new PkgDownloadInfo("", "com.example.game", "", null, 0));
        ServiceController<ApkDownloadService> service = Robolectric.buildService(ApkDownloadService.class, start).create().startCommand(0, 1);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    /** A download that can't be fetched is reported to the listeners as -1. */
    @Test
    public void failedDownloadIsReportedAsMinusOne() throws Exception {
        Application app = RestTestSupport.start();
        List<Integer> steps = new CopyOnWriteArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                steps.add(((PkgDownloadInfo) intent.getParcelableExtra(ApkDownloadService.EXTRA_INFO)).progress);
            }
        }, new IntentFilter(ApkDownloadService.ACTION_DOWNLOAD));
        Intent start = new Intent(app, ApkDownloadService.class).putExtra(ApkDownloadService.EXTRA_INFO,
                new PkgDownloadInfo("https://web3.rewards.example/download/missing.zip", "com.example.gone", "", null, 0));
        Robolectric.buildService(ApkDownloadService.class, start).create().startCommand(0, 1);
        assertTrue(RestTestSupport.awaitTrue(() -> !steps.isEmpty()));
        assertEquals("[-1]", steps.toString());
        assertFalse(new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "com.example.gone.apk").exists());
    }
}
