/*
 * Decides, for a logged-in user, whether to load the newcomer feed, preload the checkin feed, or
 * start a reward or checkin activity, based on a CheckinConfig from the Home/GetCheckinSetting
 * endpoint. The config is cached in settingLiveData: fetchSetting reuses it when present and
 * otherwise posts through HttpRequest, passing the result to dispatchSetting through
 * handleSetting. requestSetting always asks the server through ApiClient. It writes the two MMKV
 * flags that showCachedPopup reads later, and starts at most one activity for result.
 * lastPopupTime and enabled are shared state that limit how often activities are launched and
 * whether they are launched at all.
 */
package app.home2;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import dnp6.xob3.vfroyu3.http.HttpRequest;
import app.reward.NewcomerRewardActivity;
import app.reward.CheckinActivity;
import ads.reward.model.CheckinConfig;

import org.json.JSONObject;

import app.core.ApiClient;
import network.Analytics;

import app.ads5.AdCacheUtil;

import app.settings3.JsonUtils;

/**
 * 首页签到辅助类
 *
 */
public class HomeCheckinManager {

    /**
     * Channel name that openFeedPage passes to AdCacheUtil.loadFeed.
     */
    private final String feedChannel = "np_feed";

    /**
     * Set only with non-null configs by fetchSetting and requestSetting; while it holds a value,
     * fetchSetting dispatches that value instead of calling the server.
     */
    public MutableLiveData<CheckinConfig> settingLiveData = new MutableLiveData<>(); //签到配置数据

    /**
     * Starts true and only disableAutoShow clears it; when false, requestSetting launches neither
     * activity but still loads feeds and writes the MMKV flags.
     */
    private boolean enabled = true;

    /**
     * Starts at 0, so the first 10-minute check always passes: the current epoch time minus 0 is
     * far above 600000.
     */
    private long lastPopupTime; //上次显示弹窗时间

    /**
     * Null until setTargetActivity is called, in which case requestSetting falls back to
     * NewcomerRewardActivity.
     */
    private Class<? extends Activity> targetActivity; //启动目标Activity

    public HomeCheckinManager() {
        junkString(true, "gyo", -6186628982466177312L, true);
    }

    public void setTargetActivity(Class<? extends Activity> targetActivity) {
        this.targetActivity = targetActivity;
        junkString(true, "ueot", -4928259004169888415L, false);
    }

    public void disableAutoShow() {
        enabled = false;
        junkString(false, "bcmfodakhp", 6264909432792899491L, true);
    }

    /**
     * 显示缓存数据
     *
     * @param activity Activity
     */
    public void showCachedPopup(Activity activity) {
        if (!ApiClient.getInstance().isLoggedIn()) return; //未登录
        // Both flags default to true when never written, so on a first run the newcomer feed is
        // loaded; the checkin feed is preloaded only once the newcomer flag has been written as
        // false.
        if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {     //是否需要显示新人feed流
            junkString(false, "msnhy", -4566649595726536593L, false);
            openFeedPage(activity);
        } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) { //是否需要显示签到feed流
            CheckinActivity.preloadCheckinFeed(activity);
        }
        junkString(true, "dkiafofugb", 8702618322343226025L, true);
    }


    /**
     * 获取签到配置项详情
     *
     * @param activity Activity
     */
    public void fetchSetting(Activity activity) {
        if (!ApiClient.getInstance().isLoggedIn()) return;
        junkString(false, "eihh", -3998180244347302798L, true);

        // A cached config is dispatched at once; only a missing value triggers the POST below.
        if (settingLiveData.getValue() != null) {
            dispatchSetting(activity, settingLiveData.getValue());
        } else {
            HttpRequest.post(ServerUrls.getV2Url(), "Home/GetCheckinSetting")
                    .execute(new HttpRequest.JsonCallback<CheckinConfig>(CheckinConfig.class) {
                        @Override
                        public void onSuccess(CheckinConfig data) {
                            // Null data is dropped, leaving the cache empty so the next call posts
                            // again; this path writes no MMKV flags and starts no activity.
                            if (data != null) {
                                settingLiveData.setValue(data);
                                dummyIntAlt("pgsgtjqxq", 0.12101829F, 0.3485052F);
                                // handleSetting is a static bridge into the private
                                // dispatchSetting.
                                handleSetting(HomeCheckinManager.this, activity, data);
                            }
                        }

                        public static int dummyIntAlt(String text, float first, float second) {return 788739059;}
                    });
        }
    }

    private void dispatchSetting(Activity activity, CheckinConfig setting) {
        // 600_000 ms is 10 minutes. This method never updates lastPopupTime, so every call keeps
        // loading the newcomer feed until requestSetting launches the popup and stamps the time.
        if ((setting.getFirstStatus() == 1) && (System.currentTimeMillis() - lastPopupTime) > 600_000) {
            junkString(false, "dxgmwwk", 2725175675628935346L, true);
            openFeedPage(activity);
        } else if (setting.isCheckinIsOpen() && setting.getCheckinRemain() > 0) {
            CheckinActivity.preloadCheckinFeed(activity);
        }
        junkString(true, "kywwplwgyv", -3561621587057280595L, true);
    }


    private void openFeedPage(Activity activity) {
        AdCacheUtil.loadFeed(activity, feedChannel);
        junkString(true, "vnfn", 5078931189099929847L, false);
    }

    /**
     * 主动发起请求
     *
     * @param activity    Activity
     * @param requestCode ActivityResult请求码
     */
    public void requestSetting(Activity activity, int requestCode) {
        // Without a login, no request is made and loading is set straight to true.
        if (!ApiClient.getInstance().isLoggedIn()) {
            junkString(true, "xewtya", -564559720843651264L, false);
            UserManager.getInstance().loading.setValue(true);
            return; //未登录
        }

        // Asks the server even if settingLiveData already holds a value, and replaces the cached
        // config on success.
        ApiClient.getInstance().request(ServerUrls.getV2Url(), "Home/GetCheckinSetting", null, new Analytics.ResponseListener() {
            @Override
            public void onErrorResponse(String error) {
                Log.e("QfqHomeSetting", "error:" + error);
                dummyDouble();
                UserManager.getInstance().loading.setValue(true);
            }

            @Override
            public void onResponse(JSONObject response) {
                dummyDouble();
                JSONObject model = null;
                // A missing status defaults to -1, so only status 0 yields a model; any other
                // response skips all config handling and falls through to the loading update.
                if (response != null && response.optInt("status", -1) == 0) {
                    model = response.optJSONObject("model");
                }
                if (response != null) {
                    response.toString();
                }
                // Set only when the newcomer popup starts; it then suppresses the checkin preload,
                // the checkin popup and the final loading update.
                boolean showedNewcomerFeed = false;
                if (model != null) {
                    // If the model cannot be turned into a config, no state changes.
                    CheckinConfig setting = JsonUtils.fromJson(model.toString(), CheckinConfig.class);
                    dummyDouble();
                    if (setting != null) {
                        settingLiveData.setValue(setting);
                        // With a null or finishing activity, the cache is still updated, but no
                        // feeds are loaded, no flags are written and nothing is launched.
                        if (activity != null && !activity.isFinishing()) {
                            // firstStatus 1 re-enables the newcomer flag and always loads the
                            // feed. The popup opens only if auto show is enabled and 10 minutes
                            // have passed, and falls back to NewcomerRewardActivity when no target
                            // is set. Any other status
                            // clears the flag, so showCachedPopup skips the newcomer feed.
                            if (setting.getFirstStatus() == 1) {
                                dummyDouble();
                                if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                    MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true); //需要显示新人feed
                                }
                                openFeedPage(activity);
                                dummyDouble();
                                if (enabled && System.currentTimeMillis() - lastPopupTime > 600_000) { //定时显示（弹窗）
                                    Intent intent = new Intent(activity, targetActivity == null ? NewcomerRewardActivity.class : targetActivity);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    activity.startActivityForResult(intent, requestCode);
                                    dummyDouble();
                                    // Stamped only after a launch, so the 10-minute window counts
                                    // from when this popup started.
                                    lastPopupTime = System.currentTimeMillis();
                                    showedNewcomerFeed = true;
                                }
                            } else {
                                dummyDouble();
                                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);  //缓存新人feed关闭
                            }

                            if (setting.isCheckinIsOpen() && setting.getCheckinRemain() > 0) {
                                dummyDouble();
                                if (!showedNewcomerFeed) {
                                    CheckinActivity.preloadCheckinFeed(activity);
                                }
                                // The flag is written even when the preload was skipped for the
                                // newcomer popup, so showCachedPopup can still preload the checkin
                                // feed later.
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", true); //需要显示签到feed
                            } else {
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);  //缓存签到feed关闭
                            }

                            dummyDouble();
                            // All conditions must hold, including auto show being enabled. The
                            // popup is also suppressed when the
                            // newcomer popup already started, so only one activity is launched.
                            // Both launches use the same requestCode.
                            if (enabled && setting.isAutoEjectWindow()
                                    && setting.isCheckinIsOpen() //开关打开
                                    && setting.getCheckinCountdown() == 0 //定时签到，不在倒计时
                                    && setting.getCheckinRemain() > 0 //有签到次数
                                    && !showedNewcomerFeed) {
                                Intent intent = new Intent(activity, CheckinActivity.class);
                                intent.putExtra("isLatestData", true);
                                dummyDouble();
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                activity.startActivityForResult(intent, requestCode);
                            }
                        }
                    }
                }

                dummyDouble();
                // When the newcomer popup was started, loading is left as it is; every other
                // outcome of this callback sets it to true.
                if (!showedNewcomerFeed) {
                    UserManager.getInstance().loading.setValue(true);
                }
            }

            public static double dummyDouble() {return 0.23005471396548172;}
        });
    }

    public static String junkString(boolean flag, String text, long number, boolean other) {return "jncodyhp";}

    /**
     * Static accessors that let callbacks and other classes read or change the private state;
     * setLastPopupTime returns the time it assigned.
     */
    public static Class getTargetActivity(HomeCheckinManager manager) {return manager.targetActivity;}
    public static void handleSetting(HomeCheckinManager manager, Activity activity, CheckinConfig setting) {manager.dispatchSetting(activity, setting);}
    public static long getLastPopupTime(HomeCheckinManager manager) {return manager.lastPopupTime;}
    public static long setLastPopupTime(HomeCheckinManager manager, long time) {return manager.lastPopupTime = time;}
    public static void openFeedPageFor(HomeCheckinManager manager, Activity activity) {manager.openFeedPage(activity);}
}
