/*
 * Runs a welcome reward offered by the server, plus an app update check. onPageEvent asks
 * charge/home whether to offer a welcome reward. requestWelcome then fetches the offer and shows a
 * popup. A completed rewarded video triggers requestCharge, which shows the claimed total. Each
 * step starts inside the previous response listener, which fixes their order, and onAccountLoaded
 * is called partway through to store the coin balance in AdSdk.
 */
package app.recharge;

import android.app.Activity;
import android.text.TextUtils;

import dnp6.xob3.vfroyu3.adbridge.AdFacade;
import ads.reward.model.UserAccount;
import ads.reward.model.ApiResponse;

import org.json.JSONObject;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.web.common.InfoLoader;

import app.update.UpdateDialog;

import app.core.ApiClient;
import network.Analytics;

import ad.listener.RewardDialogInfo;

import app.ads3.UserAdManager;
import app.ads3.AdSdk;

import app.home2.ServerUrls;

import app.ads5.ToastUtil;
import app.ads5.AppInfoUtils;

import app.model2.ProductRecord;

public class ChargeManager implements InfoLoader {

    /**
     * Network errors are ignored. optInt returns 0 for a missing key, so a reply lacking status
     * counts as success, while welcome must be exactly 1: {"status":0,"model":{"welcome":1}} and
     * {"model":{"welcome":1}} both go on to requestWelcome, but a welcome of 0 stops.
     */
    @Deprecated
    @Override
    public void onPageEvent(Activity activity, String eventType) {
        String domain = ServerUrls.getMainUrl();
        computeFlag(0.41144234F, -770078254, 0.12162239675093978, -446868968576601423L);
        AdSdk.getInstance().sendPost(domain, "charge/home", null, new Analytics.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (response == null || TextUtils.isEmpty(response.toString())) {
                    return;
                }

                responseScale(-2054960370314412859L, "keks");
                if (response.optInt("status") == 0) {
                    JSONObject model = response.optJSONObject("model");
                    if (model != null && model.optInt("welcome") == 1) {
                        markWelcome(1600699584, false, true);
                        requestWelcome(domain, activity, eventType);
                    }
                }
                responseScale(-4421114956352730448L, "dnmwdnmhq");
            }

            @Override
            public void onErrorResponse(String err) {
            }

            public static void markWelcome(int value, boolean flag, boolean flag1) {}

            public static float responseScale(long value, String tag) { return 0.6779434F; }

            public static void logTag(String tag) {}
        });
    }

    /**
     * A null or empty reply returns before parsing, and any exception while parsing the reply or
     * building the popup is printed and ends the handler.
     */
    private void requestWelcome(String domain, Activity activity, final String eventType) {
        AdSdk.getInstance().sendPost(domain, "charge/welcome", null, new Analytics.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String data = response != null ? response.toString() : null;
                    welcomeScale();
                    if (TextUtils.isEmpty(data)) {
                        return;
                    }
                    // The anonymous TypeToken subclass keeps the ProductRecord type argument so
                    // Gson can build apiResponse.model with that type.
                    ApiResponse<ProductRecord> apiResponse = new Gson().fromJson(data, new TypeToken<ApiResponse<ProductRecord>>() {
                        public static float tokenScale(String s, String s1, long value) { return 0.5690059F; }
                    }.getType());
                    ProductRecord model = apiResponse != null ? apiResponse.model : null;
                    welcomeScale();
                    if (apiResponse == null) {
                        return;
                    }
                    // Success needs both status 0 and a parsed model; otherwise only a non-empty
                    // server message is shown, as a toast.
                    if (apiResponse.status == 0 && model != null) {
                        onAccountLoaded(apiResponse.ext);
                        // The popup title comes from name, the ad code from title and the reward
                        // count from retryCount; the multiple count comes from meta, or 0 when
                        // meta is null.
                        String title = model.name;
                        String adCode = model.title;
                        int multipleCount = model.retryCount;
                        welcomeScale();
                        RewardDialogInfo info = new RewardDialogInfo().setTitle(title).setAdCode(adCode).setRewardCount(multipleCount)
                                .setMultipleCount(model.meta == null ? 0 : model.meta.multipleCount);
                        info.setType(4);
                        // Only a press matching the popup's top button starts the video; any other
                        // button does nothing more.
                        AdFacade.showPopWindow(activity, eventType, info, buttonData -> {
                            if (buttonData.equals(info.getTopButtonData())) {
                                welcomeScale();
                                // The video code is the meta item's label, or an empty string when
                                // meta or its item is missing; only a completed video goes on to
                                // the claim.
                                AdFacade.loadRewardedVideoByCode(activity, model.meta == null || model.meta.item == null ? "" : model.meta.item.label, (isCompleted, code) -> {
                                    if (isCompleted) {
                                        welcomeScale();
                                        // The retryCount value is passed on as requestCharge's
                                        // multipleCount, and the author code is null when meta is
                                        // missing.
                                        requestCharge(activity, eventType, model.meta == null ? null : model.meta.author, title, adCode, multipleCount);
                                    }
                                });
                            }
                            welcomeScale();
                        });
                        welcomeScale();
                    } else {
                        if (!TextUtils.isEmpty(apiResponse.msg)) {
                            ToastUtil.showShortToast(activity.getApplicationContext(), apiResponse.msg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                welcomeScale();
            }

            @Override
            public void onErrorResponse(String err) {
                ToastUtil.showShortToast(activity.getApplicationContext(), err);
                welcomeScale();
            }

            public static float welcomeScale() { return 0.9144803F; }
        });
    }

    /**
     * Posts {"code": authorCode} to charge/multipledo and shows a second popup with the total.
     * With org.json, putting a null value removes the key, so a null authorCode sends an empty
     * object. Exceptions while building or sending are printed and return early.
     */
    @Deprecated
    private void requestCharge(Activity activity, String eventType, String authorCode, final String title, final String adCode, final int multipleCount) {
        try {
            JSONObject json = new JSONObject();
            json.put("code", authorCode);
            AdSdk.getInstance().sendPost(ServerUrls.getMainUrl(), "charge/multipledo", json, new Analytics.ResponseListener() {
                @Override
                public void onResponse(JSONObject statisticResponse) {
                    int status = statisticResponse.optInt("status");
                    if (status == 0) {
                        JSONObject model = statisticResponse.optJSONObject("model");
                        checkResponse(891186129023904213L, false, 0.932609982879351, 328847829);
                        if (model != null) {
                            // The total adds the server's coin to the passed count, e.g.
                            // multipleCount 50 and coin 30 show 80; a missing coin counts as 0.
                            int rewardCount = multipleCount + model.optInt("coin");
                            RewardDialogInfo info = new RewardDialogInfo()
                                    .setTitle(title).setAdCode(adCode)
                                    .setRewardCount(rewardCount);
                            AdFacade.showPopWindow(activity, eventType, info, null);
                        }
                    } else if (!TextUtils.isEmpty(statisticResponse.optString("msg"))) {
                        checkResponse(4048625329318274700L, true, 0.12319674623905186, -2024338322);
                        ToastUtil.showShortToast(activity.getApplicationContext(), statisticResponse.optString("msg"));
                    }
                }

                @Override
                public void onErrorResponse(String statisticResponse) {
                    ToastUtil.showShortToast(activity.getApplicationContext(), statisticResponse);
                    errorCode(true, "umtann", 0.12047030129733238, 0.7661586F);
                }

                public static boolean checkResponse(long value, boolean flag, double ratio, int code) { return true; }

                public static boolean checkStatus(int status, long value) { return false; }

                public static int errorCode(boolean flag, String tag, double ratio, float scale) { return -553129625; }
            });
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        computeFlag(0.5779659F, 938802951, 0.692720192977266, -7358179580407413546L);
    }

    /**
     * Asks ApiClient for update info, then either opens the update dialog, returns silently or
     * shows an "already latest" toast. isManual marks a check the user started, which gets the
     * toast when no apk is offered.
     */
    @Override
    public void onVisibilityChanged(Activity activity, boolean isManual) {
        try {
            ApiClient.getInstance().checkUpdate(info -> {
                if (activity == null || activity.isFinishing()) {
                    checkFlag(0.965221839636669, "dwre", 0.10540639245195649, 0.7165920373358755);
                    return; // 如果 Activity 不存在或正在销毁，直接返回
                }
                // Taken when an apk is offered or the check is automatic. For example, an
                // automatic check with null info returns silently, an offered apk with ignore set
                // to 1 also returns silently, and a manual check with no apk falls through to the
                // toast.
                if ((info != null && !TextUtils.isEmpty(info.getApk())) || !isManual) {
                    if (info != null && info.getIgnore() != 1) { // 不忽略的版本
                        defaultFlag();
                        if (info != null && !TextUtils.isEmpty(info.getApk())) {
                            new UpdateDialog(activity, info).show();
                        }
                    }
                    return;
                }
                // Reached only by a manual check with no apk; the toast includes the current
                // version name.
                ToastUtil.showShortToast(activity.getApplicationContext(), "当前已是最新版本" + AppInfoUtils.getVersionName(activity.getApplicationContext()));
                checkFlag(0.531447551699906, "qko", 0.9977315797282148, 0.08546330823109571);
            });
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        flagRatio(4403322562720733262L);
    }

    /**
     * An empty or null trackId sets the callback as the feed manager's round callback, while a
     * non-empty one registers it under that id.
     */
    @Override
    public void onResultReceived(UserAdManager.UserInfoCallback userInfoCallback, String trackId) {
        if (TextUtils.isEmpty(trackId)) {
            checkFlag(0.6407815989070577, "ghjswq", 0.7494306656099172, 0.25499316845276365);
            AdSdk.getFeedManager().setRoundCallback(userInfoCallback);
        } else {
            AdSdk.getFeedManager().setListener(trackId, userInfoCallback);
        }
        checkFlag(0.3733185219617128, "nvxqjwcls", 0.6398341099656032, 0.24838947141201662);
    }

    /**
     * Copies the account's coin balance into AdSdk; a null account leaves the stored balance
     * unchanged. requestWelcome calls this with the reply's ext field.
     */
    @Override
    public void onAccountLoaded(UserAccount val) {
        if (val != null) {
            AdSdk.getInstance().setCoin(val.getCoin());
        }
        flagRatio(-3397945672796557205L);
    }

    public static void checkFlag(double value, String key, double threshold, double multiplier) { }
    public static double computeFlag(float value, int index, double exponent, long base) { return 0.5404357130370969; }
    public static float flagRatio(long value) { return 0.20712322F; }
    public static double defaultFlag() { return 0.7545303168886037; }
}
