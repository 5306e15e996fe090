package app.config.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.process.SplashConfig;
import app.process.SplashManager;
import app.remoteconfig.RemoteConfig;
import app.service.RestTestSupport;
import config.ConfigCache;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigManagerTest {

    @Test
    public void fetchedConfigSetsTheSplashTimeoutAndIsKept() throws Exception {
        Application app = RestTestSupport.start();
        SplashManager.getInstance().initWithConfig(app, new SplashConfig());

        AtomicReference<RemoteConfig> loaded = new AtomicReference<>();
        RemoteConfigManager.fetchConfig(loaded::set);
        assertEquals(5, RestTestSupport.await(loaded).getSplash2Time());
        assertEquals(5000, SplashManager.getInstance().getConfig().getMaxTimeout());
        assertEquals("npVideo", RemoteConfigManager.getLabelAnchor());

        // The answer is kept with its expiry: the next caller gets it at once.
        assertNotNull(ConfigCache.getInstance().readCache());
        AtomicReference<RemoteConfig> again = new AtomicReference<>();
        RemoteConfigManager.fetchConfig(again::set);
        assertSame(loaded.get(), again.get());
    }
}
