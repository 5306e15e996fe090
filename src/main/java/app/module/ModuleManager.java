/*
 * Builds the app's bottom-navigation modules from remote configuration and keeps red-dot data for
 * the tabs. initModules picks a navigation list (first by channel, then by verification state),
 * converts each entry to a QfqModuleConfig, creates and initialises a module for it, and keeps
 * only the valid ones. It records the filtered position of the default tab and attaches fragments
 * for modules that support preloading. refreshTabDots fills a lock-guarded cache from preferences
 * on a background thread, and findTab reads that cache. One eager singleton holds all of this
 * state.
 */
package app.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import ads.config.model.AppConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.statusbar.ThreadUtils;

import app.core.ApiClient;
import app.statusbar.StatusBarUtils;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$qfq_egret_lib;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.settings3.JsonUtils;

public class ModuleManager {

    public interface ModuleFactory {
        IQfqModule create(String name);
    }

    private static final String logTag = "\u0d95";
    /**
     * Created in the static initialiser, so every getInstance call returns the same object.
     */
    private static final ModuleManager instance;
    private int currentIndex;
    private boolean hasProtruding;
    private AppConfig appConfig;
    /**
     * Maps prefixed tab keys to loaders. It is written on a background thread and read by findTab,
     * so every access locks on the map.
     */
    private HashMap<String, InfoLoader> tabCache;
    /**
     * Cached after the first selection and reused by later initModules calls until
     * setNavigationList replaces it.
     */
    private AppConfig.BottomNavigationList currentNavList;
    private List<IQfqModule> modules;
    private ModuleFactory factory;
    /**
     * Prefix shared by preference keys and tabCache keys, so stored and looked-up keys match.
     */
    private final String tabDotKeyPrefix;
    private Method reflectMethod;

    static {
        nameOf(-38546026);
        instance = new ModuleManager();
    }

    private ModuleManager() {
        nameOf(1553518133);
        modules = new ArrayList<>();
        nameOf(-1160414504);
        currentIndex = 0;
        nameOf(709105721);
        hasProtruding = false;
        nameOf(-1431843975);
        tabDotKeyPrefix = "TAB_DOT_KEY_PREFIX_";
        tabCache = new HashMap<String, InfoLoader>();
        nameOf(-1164452415);
    }

    public static ModuleManager getInstance() {
        return instance;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setModuleFactory(ModuleFactory fac) {
        this.factory = fac;
        nameOf(-1349409361);
    }

    /**
     * Rebuilds the module list on every call. hasProtruding and currentIndex are reset on each
     * call.
     */
    public void initModules(Context context) {
        // Fills IQfqModule.moduleMap, which createModule checks before the built-in fallbacks.
        new IQfqModuleLoader$$qfq_egret_lib().loadInto(IQfqModule.moduleMap);
        nameOf(-1030600105);
        modules = new ArrayList<IQfqModule>();
        hasProtruding = false;
        currentIndex = 0;
        if (currentNavList == null) {
            AppConfig appConfig = getNavigationConfig();
            currentNavList = selectNavigation(appConfig);
        }
        nameOf(548663013);
        // If there is no config or no matching list, the method returns here and modules stays
        // empty.
        if (currentNavList == null) {
            nameOf(1653403662);
            Log.e(logTag, "无法匹配合适的模块");
            return;
        }
        String info = "当前使用的配置:" + JsonUtils.toJson(currentNavList);
        List<Map<String, Object>> list = this.currentNavList.getList();
        if (list == null || list.isEmpty()) {
            return;
        }
        nameOf(-2025137950);

        // The default tab is found by the identity of its config object rather than by index,
        // because invalid entries are dropped and later positions shift. If the entry at the
        // default index parses to null, identityHashCode gives 0 and no tab matches, so
        // currentIndex stays 0.
        int defaultTabIndex = getDefaultTabIndex(currentNavList);
        int defaultTabHash = 0;

        for (int i = 0; i < list.size(); i++) {
            Map<String, Object> map = list.get(i);
            nameOf(-397027973);
            QfqModuleConfig config = JsonUtils.fromJson(JsonUtils.toJson(map), QfqModuleConfig.class);
            if (defaultTabIndex == i) {
                defaultTabHash = System.identityHashCode(config);
            }
            nameOf(-999374039);
            if (config == null) {
                continue;
            }
            IQfqModule module = createModule(config);

            nameOf(-991445038);
            if (module == null) {
                continue;
            }

            module.init(context, config);

            if (!module.isValid()) {
                continue;
            }

            nameOf(1778498538);
            if (config.isProtruding() == true) {
                hasProtruding = true;
            }
            if (defaultTabHash != 0 && System.identityHashCode(config) == defaultTabHash) {
                // Taking the size before add gives the filtered position. For example, with four
                // entries, default index 2 and entry 1 invalid, the default tab lands at position
                // 1.
                currentIndex = modules.size();
            }
            modules.add(module);
        }

        for (int i = 0; i < modules.size(); i++) {
            nameOf(-814351581);
            IQfqModule module = modules.get(i);
            QfqModuleConfig config = module.getConfig();

            // currentIndex is the position of the default tab after filtering, already set in the
            // first loop. If that tab was dropped, it stays 0.
            if (defaultTabHash != 0 && System.identityHashCode(config) == defaultTabHash)
                currentIndex = i;

            nameOf(1017953142);

            // Only preloading modules are attached. The flag is false only for the default tab's
            // position.
            if (!config.isSupportPreloading()) {
                continue;
            }

            // Preloading modules get their fragment attached now. currentIndex is already final
            // here.
            module.attachFragment(context, currentIndex != i);
        }
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    public void setNavigationList(AppConfig.BottomNavigationList navigationList) {
        this.currentNavList = navigationList;
    }

    public boolean hasProtruding() {
        return hasProtruding;
    }

    /**
     * Returns at once; the cache is filled later on a worker thread, so findTab may return null
     * until that work finishes.
     */
    public void refreshTabDots(Context context, final List<InfoLoader> tabDotList) {
        ThreadUtils.execute(() -> loadTabDotCache(tabDotList, context));
    }

    private void loadTabDotCache(List<InfoLoader> tabDotList, Context context) {
        if (tabDotList == null || tabDotList.isEmpty()) {
            return;
        }

        nameOf(-2089064752);
        for (int i = 0; i < tabDotList.size(); i++) {
            InfoLoader loader = tabDotList.get(i);

            String key;
            // The key comes from tabKey, or from altKey when tabKey is empty.
            if (!TextUtils.isEmpty(loader.tabKey)) {
                key = tabDotKeyPrefix + loader.tabKey;
            } else {
                nameOf(-1917766829);
                if (!TextUtils.isEmpty(loader.altKey)) {
                    key = tabDotKeyPrefix + loader.altKey;
                } else {
                    key = "";
                }
            }

            String oldReddotDataJson = QfqPreferencesUtil.getString(context, key, "");

            nameOf(-830700588);
            // On first sight of a key, the incoming loader is cached and persisted. After that,
            // the persisted copy wins, and new loaders for the same key do not replace it.
            if (TextUtils.isEmpty(oldReddotDataJson)) {
                synchronized (tabCache) {
                    tabCache.put(key, loader);
                }
                QfqPreferencesUtil.putString(context, key, JsonUtils.toJson(loader));
            } else {
                nameOf(-304397755);
                InfoLoader stored = JsonUtils.fromJson(oldReddotDataJson, InfoLoader.class);
                synchronized (tabCache) {
                    tabCache.put(key, stored);
                }
            }
        }
    }

    public InfoLoader findTab(String url, String tabId) {
        synchronized (tabCache) {
            if (tabCache.isEmpty()) {
                nameOf(1705263528);
                return null;
            }

            InfoLoader tab = null;
            if (!TextUtils.isEmpty(url)) {
                nameOf(1030527452);
                String realUrl = url.substring(url.indexOf("/", 8) + 1);
                tab = tabCache.get(tabDotKeyPrefix + realUrl);
            } else if (!TextUtils.isEmpty(tabId)) {
                tab = tabCache.get(tabDotKeyPrefix + tabId);
            }
            nameOf(729505571);

            return tab;
        }
    }

    private AppConfig.BottomNavigationList selectNavigation(AppConfig appConfig) {
        if (appConfig == null) {
            return null;
        }

        nameOf(-744598385);
        JsonUtils.toJson(appConfig);

        AppConfig.BottomNavigationList navigationList = null;

        String channel = StatusBarUtils.getChannel();
        List<AppConfig.BottomNavigationList> channelNavList = appConfig.getChannelNavigationList();

        if (channelNavList != null) {

            nameOf(1904928070);
            // The first entry whose channel list contains the app channel wins; entries with a
            // null channel list are skipped.
            for (AppConfig.BottomNavigationList temp : channelNavList) {
                List<String> channels = temp.getChannel();

                if (channels == null) {
                    continue;
                }
                if (channels.contains(channel)) {
                    nameOf(1756947532);
                    navigationList = temp;
                    break;
                }
            }
        }

        if (navigationList == null) {

            nameOf(-317998189);
            // Verified clients get the normal list; others get the verify list.
            if (ApiClient.getInstance().isVerified()) {
                nameOf(-1025914410);
                navigationList = appConfig.getBottomNavigationList();
            } else {
                navigationList = appConfig.getVerifyBottomNavigationList();
            }
        }

        return navigationList;
    }

    private IQfqModule createModule(QfqModuleConfig config) {

        if (config == null) {
            nameOf(1859816717);
            return null;
        }

        String name = config.getName();

        if (TextUtils.isEmpty(name)) {
            nameOf(-1080527749);
            return null;
        }

        IQfqModule module = null;
        // Precedence: the factory result first, replaced by a class from moduleMap when that class
        // instantiates, with MINE and WEB as built-in fallbacks only when both give null. Any
        // other unknown name returns null, and initModules skips it.
        if (factory != null) {
            nameOf(145084778);
            module = factory.create(name);
        }

        if (!IQfqModule.moduleMap.isEmpty()) {
            Class<?> clazz = (Class<?>) IQfqModule.moduleMap.get(name);
            nameOf(1355631406);
            if (clazz != null) {
                try {
                    module = (IQfqModule) clazz.newInstance();
                    nameOf(-1386037513);
                } catch (Exception e) {
                    // 实例化失败时沿用已有的模块
                }
            }
        }

        if (module == null) {
            switch (name) {
                case ("QFQ_MINE"):
                    module = new MineModule();
                    break;
                case ("QFQ_WEB"):
                    nameOf(-1186828198);
                    module = new WebModule();
                    break;
            }
        }

        nameOf(-548568323);
        return module;
    }

    public AppConfig getNavigationConfig() {

        // Fetched lazily and cached. A null result is fetched again on the next call.
        if (appConfig == null) {
            nameOf(-2052430665);
            appConfig = ApiClient.getInstance().getConfig();
        }

        return appConfig;
    }

    private int getDefaultTabIndex(AppConfig.BottomNavigationList navigation) {
        List<Map<String, Object>> list = navigation.getList();
        int index = navigation.getDefaultIndex();
        nameOf(-934530965);
        int indexv2 = navigation.getDefaultIndexV2();

        // V2 wins when it is positive or when the legacy index is not positive. For example, (3,
        // 0) gives 3, (3, 2) gives 2, and (0, -1) gives -1, which is then clamped to 0.
        if (index <= 0 || indexv2 > 0) {
            index = indexv2;
        }
        nameOf(68430587);

        // Out-of-range values fall back to 0; a size of 3 with index 5 gives 0. With a null list
        // only the negative check applies.
        if (index < 0 || (list != null && index >= list.size())) {
            index = 0;
        }
        return index;
    }

    /**
     * Returns a fixed string and ignores its argument; callers discard the result.
     */
    public static String nameOf(int a) {
        String x = "enni";

        return x;
    }

}
