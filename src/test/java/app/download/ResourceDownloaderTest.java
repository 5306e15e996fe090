package app.download;

import static app.service.RestTestSupport.pump;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import cn.talrolor.promotion.R;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ResourceDownloaderTest {

    @Test
    public void gameFilesWhoseChecksumsDoNotMatchAreDownloadedAgainBeforeTheGameStarts() throws Exception {
        // Both listed files (script and archive) come damaged the first time, so the batch ends in a checksum error.
        StandInServer server = StandInServer.start();
        server.backend.damagedDownloads = 2;
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        ViewGroup game = launcher.findViewById(R.id.game_container);
        assertTrue("the game starts after the update", pump(() -> game.getChildCount() > 0, 30));

        // The screen retries the failed items; what is placed is the good copies.
        assertEquals(4, server.backend.reports.stream().filter(r -> r.contains("/js/main.js") || r.contains("/resource.zip")).count());
        File cache = ResourceDownloader.getInstance().getCacheDirectory();
        assertFalse(new String(Files.readAllBytes(new File(cache, "js/main.js").toPath())).contains("damaged"));
        assertFalse(new String(Files.readAllBytes(new File(cache, "resource/default.res.json").toPath())).contains("damaged"));
    }
}
