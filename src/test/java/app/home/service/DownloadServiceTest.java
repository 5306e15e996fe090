package app.home.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import app.service.RestTestSupport;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    @Test
    public void downloadedApkIsHandedToTheInstaller() throws Exception {
        Application app = RestTestSupport.start();
        Intent start = new Intent(app, DownloadService.class).putExtra("appurl", "https://web3.rewards.example/download/app-7.apk");
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);

        AtomicReference<Intent> install = new AtomicReference<>();
        assertTrue(RestTestSupport.awaitTrue(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                install.set(next);
            }
            return install.get() != null;
        }));
        assertEquals(Intent.ACTION_VIEW, install.get().getAction());
        assertEquals("application/vnd.android.package-archive", install.get().getType());
        assertEquals("cn.talrolor.promotion.fileprovider", install.get().getData().getAuthority());
        File apk = new File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "app-7.apk");
        assertTrue(apk.length() > 0);
        assertNotNull(install.get().getData().getLastPathSegment());
    }

    @Test
    public void failedDownloadInstallsNothing() throws Exception {
        Application app = RestTestSupport.start();
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        assertEquals(null, service.download("https://web3.rewards.example/download/missing.zip"));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
