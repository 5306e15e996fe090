package app.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ModuleManagerTest {

    private static InfoLoader dot(String tabKey, String altKey, String tip) {
        InfoLoader loader = new InfoLoader();
        loader.tabKey = tabKey;
        loader.altKey = altKey;
        loader.tipText = tip;
        loader.hasDot = true;
        return loader;
    }

    private static InfoLoader find(String url, String tabId) throws InterruptedException {
        InfoLoader found = null;
        for (int i = 0; i < 200 && found == null; i++) {
            Thread.sleep(10);
            found = ModuleManager.getInstance().findTab(url, tabId);
        }
        return found;
    }

    /**
     * A tab's red dot is found by its page URL (tabKey) or, without one, by the tab id (altKey);
     * once stored, the first data for a key wins over later data.
     */
    @Test
    public void tabDotsAreKeptByTabKeyOrAltKey() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ModuleManager manager = ModuleManager.getInstance();
        manager.refreshTabDots(context, Collections.singletonList(dot("game/index.html", null, "新游戏")));
        assertEquals("新游戏", find("https://web.rewards.example/game/index.html", null).tipText);

        manager.refreshTabDots(context, Collections.singletonList(dot(null, "QFQ_MINE", "领奖励")));
        assertEquals("领奖励", find(null, "QFQ_MINE").tipText);
        assertNull(manager.findTab(null, "QFQ_WEB"));

        manager.refreshTabDots(context, Collections.singletonList(dot("game/index.html", null, "更新")));
        Thread.sleep(200);
        assertEquals("新游戏", manager.findTab("https://web.rewards.example/game/index.html", null).tipText);
    }
}
