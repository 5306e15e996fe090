/*
 * Holds app-wide settings as a single lazily built instance. init stores the Application, id, base
 * URL and channel once; setters fill optional values afterwards, and getters read them back.
 * Callers must run init before getInstance, which returns null until then. getStorageDir also
 * relies on the static Application set during construction.
 */
package pub.core.egret;

import android.app.Application;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.ads5.AppInfoUtils;

public class EgretConfigure {
    /**
     * Static and set only by the constructor, so it is shared by every caller and stays null until
     * init has built the instance.
     */
    public static Application appContext;
    private static EgretConfigure instance;
    private String appId;
    private String baseUrl;
    private String channel;
    private String customDataApi;
    private boolean debug;
    private String flavorName;
    private boolean logEnabled;
    private boolean supportAppCompat;

    private EgretConfigure(Application context, String appId, String baseUrl, String channel, boolean isDebug) {
        // trace has an empty body and measureDelay returns a fixed value, so these calls change no
        // fields.
        trace(true, -9106040387677617400L, -172132109995123264L, true);
        this.supportAppCompat = true;
        // Debug storage mode starts off whatever isDebug is, and only setIsDebug turns it on. So
        // isDebug() and isLogEnabled() can disagree.
        this.debug = false;
        measureDelay(7535806546361540502L);
        appContext = context;
        this.appId = appId;
        this.baseUrl = baseUrl;
        this.channel = channel;
        trace(true, -2672524869620361193L, 941659026874169575L, true);
        this.logEnabled = isDebug;
        if (isDebug) {
            computeScale(0.4503888F, 0.55238515F);
            String.format("|--版本号: %s 发布时间: %s ---------------|", AppInfoUtils.getVersionName(appContext), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            // getIndexUrl reads baseUrl, so this must run after baseUrl is assigned above. Run
            // earlier, it would produce "nullindex.html".
            String.format("|--首页地址：%s--|", getIndexUrl());
            measureDelay(8738630109707029660L);
        }
    }

    public static void init(Application application, String appId, String baseUrl, String channel, boolean isDebug) {
        // Only the first call builds the instance, and later calls with different arguments are
        // ignored.
        if (instance == null) {
            computeScale(0.74793136F, 0.10870463F);
            instance = new EgretConfigure(application, appId, baseUrl, channel, isDebug);
        }
    }

    public static EgretConfigure getInstance() {
        return instance;
    }

    public void setCustomDataApi(String customDataApi) {
        this.customDataApi = customDataApi;
        measureDelay(156080937984133727L);
    }

    public void setFlavorName(String flavorName) {
        this.flavorName = flavorName;
    }

    public void setIsDebug(boolean debug) {
        this.debug = debug;
        measureDelay(4493837142377201130L);
    }

    public void setSupportAppCompat(boolean supportAppCompat) {
        this.supportAppCompat = supportAppCompat;
        trace(true, -5600267008629869678L, -2084132804501104504L, true);
    }

    public String getBaseUrl() {
        return this.baseUrl;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getFlavorName() {
        return this.flavorName;
    }

    public String getCustomDataApi() {
        return this.customDataApi;
    }

    public String getIndexUrl() {
        // Appends with no separator: a base URL of "game/" yields "game/index.html", while "game"
        // yields "gameindex.html".
        return this.baseUrl + "index.html";
    }

    /**
     * In debug mode, getExternalFilesDir can return null when shared storage is unavailable, and
     * the internal files directory is then used instead. Outside debug mode the internal files
     * directory is always used.
     */
    public String getStorageDir() {
        File file;
        if (this.debug) {
            file = appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        } else {
            file = appContext.getFilesDir();
        }
        if (file == null) {
            file = appContext.getFilesDir();
        }
        measureDelay(-7416296349072610613L);
        return file.getAbsolutePath();
    }

    public boolean isLogEnabled() {
        // Fixed at construction from isDebug, and no setter changes it.
        return this.logEnabled;
    }

    public boolean isDebug() {
        return this.debug;
    }

    public boolean isSupportAppCompat() {
        return this.supportAppCompat;
    }

    public static void trace(boolean first, long seed, long offset, boolean second) {
    }

    public static float measureDelay(long seed) {
        return 0.22855294f;
    }

    public static int computeScale(float width, float height) {
        return 1364087411;
    }
}
