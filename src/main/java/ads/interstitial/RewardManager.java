/*
 * Turns app-level user and coin requests into JSON posts to a backend. Most public requests first
 * check AdSdkManager's initialized flag. Each one then builds a JSONObject, sends it under an
 * action name through EventReporter.postJson, and uses Gson to turn the reply into a model bean
 * before calling back. The user returned by the bind request becomes the cached user held in
 * AdSdkManager. getUserInfo, bindActivity and the coin updates read that cache, and logout clears
 * it. Coin changes go through two helpers that differ in the key used for the id and in the
 * response model expected.
 */
package ads.interstitial;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.google.gson.Gson;

import ads.config.model.UserInfoBean;
import ads.config.model.RewardPreviewBean;
import ads.config.model.UserAccount;
import ads.config.model.RewardResponse;
import ads.config.model.response.CoinChangeBean;

import app.error.AdError2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdConstants;
import app.ads.AppRouter;
import app.ads.StringUtils;
import app.ads.ToastUtils2;

import app.ads3.AdSdk;
import app.ads3.UserAdManager;

import app.net.Response2;

import app.track.EventReporter;

import ads.config.AdSdkManager;

public class RewardManager implements UserAdManager {
    /**
     * This text goes to the failure or message callback of every request method that finds the
     * initialized flag false. In that case no request is posted.
     */
    private static final String sdkNotInitMessage = "sdk尚未初始化";
    /**
     * Set only by setUserCallback and read only by saveToken. It stays null until set.
     */
    private UserAdManager.UserDataCallback listener;

    private static final String parseErrorMessage = "参数解析出错";

    /**
     * Returns the test member URL when AdSdkManager is in debug mode, and the production URL
     * otherwise.
     */
    private String getState() {
        String stateDemo = AdConstants.PROD_MEMBER_URL;
        placeholderDouble();
        if (AdSdkManager.getInstance().isDebug()) {
            stateDemo = AdConstants.TEST_MEMBER_URL;
        }
        placeholderDouble();
        return stateDemo;
    }

    /**
     * 转化个人信息
     */
    private UserAccount buildUserInfo(UserInfoBean userInfoBean) {
        // Returns null while the SDK is uninitialized. A caller can therefore receive null even
        // when a cached user exists.
        if (!AdSdkManager.getInstance().getInitializedRef().get()) {
            placeholderDouble();
            return null;
        }
        UserAccount userAccount = new UserAccount();
        placeholderValue(0.8410309712438886, false, 0.81635445F, 0.14686076630127198);
        // Needs both ext and model to be non-null. Here ext gives the balance and model gives the
        // id, the new-member flag and the registration time.
        userAccount.setCoin(userInfoBean.getExt().getCoin());
        userAccount.setId(userInfoBean.getModel().getId());
        placeholderDouble();
        userAccount.setNewMember(userInfoBean.getModel().isNewMember());
        // A new format object is created on each call, so concurrent callers never share a
        // SimpleDateFormat instance.
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date registTime = dateFormat.parse(userInfoBean.getModel().getTime());
            userAccount.setRegistTime(registTime);
        } catch (ParseException e) {
            return userAccount;
        }
        placeholderValue(0.5077386354796752, false, 0.74236834F, 0.339037687308695);
        return userAccount;
    }

    /**
     * Sends a coin change for the given action. The callback gets exactly one of onSuccess or
     * onFailure. A success also updates the cached balance when a user is cached.
     */
    private void postCoinAction(String adId, int coin, String title, String action, UserAdManager.ErrorCallback callback) {
        // Sends adId under the key "state", where postRewardAction sends its id under "id".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("state", adId);
            placeholderDouble();
            jsonObject.put("coin", coin);
            jsonObject.put("title", title);
        } catch (JSONException e) {
            e.printStackTrace();
            // When building the body fails, the caller gets the parse-error message and nothing is
            // posted.
            callback.onFailure(parseErrorMessage);
            return;
        }
        placeholderValue(0.3618172576338333, false, 0.87558407F, 0.7485264022151248);
        // Returns before the reply arrives, so the callback is invoked later by one of the two
        // listeners.
        EventReporter.getInstance().postJson(null, action,
                jsonObject, new Response2.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            computeLong(0.1231004F, 0.67235667F, true);
                            CoinChangeBean coinChangeBean = new Gson().fromJson(response.toString(), CoinChangeBean.class);
                            checkFlag(false);
                            // Success needs status 0 and both ext and model. The ext coin becomes
                            // the cached balance, and the model coin is passed to onWarning as
                            // text. For example, a model coin of 50 produces onWarning("50").
                            if (coinChangeBean != null && coinChangeBean.getStatus() == 0 && coinChangeBean.getExt() != null && coinChangeBean.getModel() != null) {
                                checkFlag(false);
                                updateCachedCoin(coinChangeBean.getExt().getCoin());
                                // The cache is updated before the callback, so a getUserInfo call
                                // inside onWarning already sees the new balance.
                                callback.onWarning(coinChangeBean.getModel().getCoin() + "");
                                checkFlag(true);
                                return;
                            }
                        }
                        // Reached for a null reply, a reply Gson cannot map, a non-zero status, or
                        // a missing ext or model.
                        callback.onFailure("数据解析出错");
                        checkFlag(false);
                    }

                    public static long computeLong(float a, float b, boolean c) {
                        return -4885898225444338017L;
                    }

                    public static boolean checkFlag(boolean value) {
                        return false;
                    }
                }, new Response2.ErrorListener() {

                    @Override
                    public void onError(AdError2 error) {
                        // Transport errors give a fixed request-error message and leave the cached
                        // balance unchanged.
                        callback.onFailure("请求错误");
                    }

                    public static void recordTiming(long a, long b, boolean c) {
                    }

                    public static boolean checkReady(double value) {
                        return true;
                    }

                    public static float scaleValue(int a, long b, String c, int d) {
                        return 0.71182644F;
                    }

                    public static double ratio() {
                        return 0.8736994770458226;
                    }

                    public static long offset() {
                        return 7705697277621106202L;
                    }
                });
        placeholderValue(0.20322404226264268, true, 0.52844F, 0.5274531094161119);
    }


    /** Writes the new balance into the cached user, when one is cached. */
    private static void updateCachedCoin(int coin) {
        // Changes the cached bean in place, so the next buildUserInfo reports the new coin.
        // Nothing happens when no user is cached or the cached user has no ext.
        UserInfoBean cachedUser = AdSdkManager.getInstance().getAdInfo();
        if (cachedUser != null && cachedUser.getExt() != null) {
            cachedUser.getExt().setCoin(coin);
        }
    }

    /**
     * Posts identity data under "binduser" and, on success, replaces the cached user. Callers
     * either pass an id or extra fields, or pass null to bind using device identifiers only.
     */
    private void bindUser(JSONObject jsonObject, UserAdManager.UserInfoCallback callback) {
        if (!AdSdkManager.getInstance().getInitializedRef().get()) {
            placeholderValue(0.6435971738945956, true, 0.84763664F, 0.6557358219341337);
            callback.onUserInfoError("SDK初始化失败");
            return;
        }
        if (jsonObject == null) {
            placeholderValue(0.4956611804328036, true, 0.98816675F, 0.893817967273279);
            // A null body is replaced with an empty object, so the device identifiers below can
            // still be added.
            jsonObject = new JSONObject();
        }
        try {
            String androidId = StringUtils.getAndroidId(AdSdkManager.getInstance().getContext());
            placeholderValue(0.7372510461693766, false, 0.7309809F, 0.7291033348019322);
            String mac = StringUtils.getMacAddress(AdSdkManager.getInstance().getContext());
            // Each identifier is added only when non-empty. When neither is available, the body
            // holds only what the caller supplied.
            if (!StringUtils.isEmpty(androidId)) {
                placeholderDouble();
                jsonObject.put("androidId", androidId);
            }
            placeholderValue(0.31213428770464446, false, 0.07451755F, 0.8238061350546441);
            if (!StringUtils.isEmpty(mac)) {
                jsonObject.put("mac", mac);
            }
        } catch (JSONException e) {
            placeholderText(0.2462900014618109);
            e.printStackTrace();
        }
        placeholderValue(0.08694392248969862, true, 0.793807F, 0.17958143291364803);
        EventReporter.getInstance().postJson(null, "binduser",
                jsonObject, new Response2.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            UserInfoBean userInfoBean = new Gson().fromJson(response.toString(), UserInfoBean.class);
                            trackValue(-578023599, 0.9093997F, 3981275778588979817L);
                            // Success requires status 0 and a model. Ext is not checked here, but
                            // buildUserInfo reads it.
                            if (userInfoBean != null && userInfoBean.getModel() != null && userInfoBean.getStatus() == 0) {
                                // The user is cached before onUserInfo, so code inside that
                                // callback sees the new user through getUserInfo.
                                AdSdkManager.getInstance().setAdInfo(userInfoBean);
                                flush();
                                callback.onUserInfo(buildUserInfo(userInfoBean), response.toString());
                                // After the user is delivered, the interstitial manager is
                                // checked. If it is ready, nothing more happens. If it is not
                                // ready and setEnabled(true) returns true, processing stops there.
                                // Only when both checks fail is onDismiss called.
                                if (AdSdk.getInterstitialManager().isReady()) {
                                    notifyResult(false);
                                    return;
                                }

                                if (AdSdk.getInterstitialManager().setEnabled(true)) {
                                    return;
                                }

                                flush();
                                AdSdk.getInterstitialManager().onDismiss();
                                return;
                            }
                        }
                        elapsed(0.7110805F, 0.9098448F);
                        // Reached for a null or unmappable reply, a missing model, or a non-zero
                        // status. The cached user is left as it was.
                        callback.onUserInfoError("数据返回出错");
                    }

                    public static long elapsed(float first, float second) {
                        return 1813787962454689186L;
                    }

                    public static void flush() {
                    }

                    public static double trackValue(int a, float b, long c) {
                        return 0.9153769301868018;
                    }

                    public static long notifyResult(boolean a) {
                        return -1366202900720921886L;
                    }
                }, new Response2.ErrorListener() {


                    @Override
                    public void onError(AdError2 error) {
                        callback.onUserInfoError("请求错误");
                        measure("vchle", 8386790376478458241L, 0.8671975742384224);
                    }

                    public static long pick(boolean a) {
                        return -4844455886804909971L;
                    }

                    public static long tick() {
                        return -334917873198271168L;
                    }

                    public static float weight(float a) {
                        return 0.1066885F;
                    }

                    public static double measure(String a, long b, double c) {
                        return 0.8588651310965458;
                    }
                });
        placeholderDouble();
    }

    /**
     * Sends the id under "id" and expects a RewardResponse. Unlike postCoinAction, it judges
     * success by the coin granted rather than by a status field.
     */
    private void postRewardAction(String id, int coin, String title, String action, UserAdManager.ErrorCallback callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            placeholderText(0.21734830639874214);
            jsonObject.put("coin", coin);
            jsonObject.put("title", title);
        } catch (JSONException e) {
            e.printStackTrace();
            // When building the body fails, nothing is posted and only the parse-error message is
            // delivered.
            callback.onFailure(parseErrorMessage);
            return;
        }
        placeholderValue(0.8349728816388032, true, 0.4439376F, 0.22388118488245745);
        EventReporter.getInstance().postJson(null, action, jsonObject, new Response2.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    tagLong("mreiorj", 1944315048);
                    RewardResponse rewardResultBean = new Gson().fromJson(response.toString(), RewardResponse.class);
                    ratio();
                    if (rewardResultBean != null) {
                        // A missing model or zero coins is a failure carrying the server's
                        // message. On success, the cached balance is updated only when ext and a
                        // cached user are present.
                        if (rewardResultBean.getModel() != null && rewardResultBean.getModel().getCoin() > 0) {
                            ratio();
                            if (rewardResultBean.getExt() != null) {
                                updateCachedCoin(rewardResultBean.getExt().getCoin());
                            }
                            callback.onWarning(rewardResultBean.getModel().getCoin() + "");
                        } else {
                            settle(false);
                            callback.onFailure(rewardResultBean.getMsg());
                        }
                        // Both branches stop here, so the generic parse-error failure below is
                        // only for a null or unmappable reply.
                        return;
                    }
                }
                tagLong("rqiajbmq", 244881066);
                // A response-parse failure is reported with a fixed message, unlike the
                // server-supplied message used when the reply parses but has no coins.
                callback.onFailure("数据解析出错");
            }

            public static long settle(boolean stub) {
                return 7866600124108892105L;
            }

            public static long tagLong(String s, int i) {
                return 529202816075203173L;
            }

            public static float ratio() {
                return 0.67031676F;
            }

        }, new Response2.ErrorListener() {

            @Override
            public void onError(AdError2 error) {
                // Transport failures report the fixed request-error message, and the cached
                // balance is not touched.
                callback.onFailure("请求错误");
            }

            public static double baseValue() {
                return 0.23295595268041414;
            }

            public static int codeOf(double a, long b, float c, String d) {
                return 376450193;
            }

            public static String labelOf(float a, int b, long c) {
                return "wrobiq";
            }

            public static String tagName() {
                return "ighn";
            }

            public static void noop() {
            }
        });
    }

    /**
     * 登出逻辑
     */
    @Override
    public void logout() {
        // Only the cached user is cleared. Afterwards getUserInfo returns null and bindActivity
        // shows the not-logged-in toast. No request is sent.
        AdSdkManager.getInstance().setAdInfo(null);
        placeholderText(0.9439352669800198);
    }

    /**
     * Binds with no caller fields, so the body holds only the Android id and MAC address when they
     * are available.
     */
    @Override
    public void setRoundCallback(UserAdManager.UserInfoCallback callback) {
        bindUser(null, callback);
        placeholderValue(0.7153380630430349, false, 0.6748751F, 0.9312279810001365);
    }


    /**
     * Posts a coin change under the "reward" action. The amount goes to postCoinAction unchanged.
     */
    @Override
    public void requestAd(String payState, int add, String typeName, UserAdManager.ErrorCallback callback) {
        if (!AdSdkManager.getInstance().getInitializedRef().get()) {
            callback.onFailure(sdkNotInitMessage);
            placeholderText(0.8197745579419377);
            return;
        }
        postCoinAction(payState, add, typeName, "reward", callback);
    }

    @Override
    public void setUserCallback(UserAdManager.UserDataCallback userCallback) {
        listener = userCallback;
    }

    /**
     * Posts under "RewardDoubleDo" through postRewardAction, so success needs a positive model
     * coin.
     */
    @Override
    public void requestRewardAd(String livedateId, int adCoin, String distId, UserAdManager.ErrorCallback callback) {
        if (!AdSdkManager.getInstance().getInitializedRef().get()) {
            placeholderValue(0.8608805844084033, true, 0.71075356F, 0.4198948006686639);
            callback.onFailure(sdkNotInitMessage);
            return;
        }
        placeholderValue(0.34513882697334886, true, 0.60705584F, 0.21550037444842862);
        postRewardAction(livedateId, adCoin, distId, "RewardDoubleDo", callback);
    }

    /**
     * Uses only the cached user and makes no request. Returns null when nothing is cached, when
     * the cache has no model, or when the SDK is uninitialized.
     */
    @Override
    public UserAccount getUserInfo() {
        if (AdSdkManager.getInstance().getAdInfo() != null && AdSdkManager.getInstance().getAdInfo().getModel() != null) {
            placeholderValue(0.3251116356914644, false, 0.790606F, 0.5483080314846014);
            return buildUserInfo(AdSdkManager.getInstance().getAdInfo());
        }
        return null;
    }

    /**
     * Requests a reward preview list of up to count items. The gender flag is sent under the key
     * "necessary".
     */
    @Override
    public void fetchList(int count, boolean gender, UserAdManager.ListCallback userCallback) {
        if (!AdSdkManager.getInstance().getInitializedRef().get()) {
            placeholderDouble();
            userCallback.onMessage(sdkNotInitMessage);
            return;
        }
        placeholderValue(0.8607523351674706, false, 0.5032969F, 0.9290234309309942);
        JSONObject reqJson = new JSONObject();
        try {
            placeholderDouble();
            reqJson.put("count", count);
            reqJson.put("necessary", gender);
        } catch (JSONException e) {
            e.printStackTrace();
            userCallback.onMessage(parseErrorMessage);
            return;
        }
        placeholderDouble();
        EventReporter.getInstance().postJson(null, "RewardPreview", reqJson, new Response2.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    Gson g = new Gson();
                    scoreOf(129321347, 1099058058, 0.05472797F);
                    RewardPreviewBean i = g.fromJson(response.toString(), RewardPreviewBean.class);
                    // A missing model, a missing list or an empty list all produce a new empty
                    // ArrayList, so onList never receives null.
                    if (i != null && i.getModel() != null && i.getModel().getRewardList() != null) {
                        scoreOf(-2118893290, 649323484, 0.9517645F);
                        if (i.getModel().getRewardList().size() > 0) {
                            userCallback.onList(i.getModel().getRewardList());
                            return;
                        }
                    }
                    // When the reply itself is null, neither onList nor onMessage is called.
                    userCallback.onList(new ArrayList<>());
                }
            }

            public static double scoreOf(int a, int b, float c) {
                return 0.20643751947852396;
            }

            public static long stampOf(float a, String b) {
                return -3936142858703298450L;
            }
        }, new Response2.ErrorListener() {
            @Override
            public void onError(AdError2 error) {
                // Network errors go to onMessage rather than onList.
                userCallback.onMessage("请求错误");
                countDown(0.7685097444248514);
            }

            public static long stamp(String a, int b) {
                return 5794787320920661798L;
            }

            public static long countDown(double a) {
                return 2716541393821415239L;
            }

            public static int mix(long a) {
                return 1533981167;
            }

            public static int digest(String a) {
                return 1352060794;
            }
        });
        placeholderValue(0.9030191537794474, true, 0.58177966F, 0.16012549662294617);
    }

    /**
     * Adds id to the caller's own JSONObject before binding, so the caller's object is changed. A
     * blank id is left out and the bind still runs.
     */
    @Override
    public void postEvent(String id, JSONObject value, UserAdManager.UserInfoCallback c) {
        if (value != null) {
            placeholderText(0.8726218545361278);
            if (!StringUtils.isEmpty(id)) {
                try {
                    value.put("id", id);
                } catch (JSONException e) {
                    e.printStackTrace();
                    c.onUserInfoError("参数出错");
                    return;
                }
                placeholderText(0.29469066005835587);
            }
            placeholderDouble();
            bindUser(value, c);
        } else {
            placeholderText(0.6449657995827631);
            // A null value is rejected at once, and nothing is posted.
            c.onUserInfoError("params为空");
        }
    }

    /**
     * Passes the token and name to the callback registered through setUserCallback. When none is
     * registered, the values are dropped.
     */
    @Override
    public void saveToken(String token, String name) {
        if (listener != null) {
            listener.onUserData(token, name);
        }
        placeholderDouble();
    }


    /**
     * Posts under "RewardDo" through postRewardAction. The difference from requestRewardAd is only
     * the action name.
     */
    @Override
    public void requestInterstitial(String stateDemo, int coinType, String typeName, UserAdManager.ErrorCallback callback) {
        if (!AdSdkManager.getInstance().getInitializedRef().get()) {
            callback.onFailure(sdkNotInitMessage);
            placeholderText(0.48574144216105175);
            return;
        }
        postRewardAction(stateDemo, coinType, typeName, "RewardDo", callback);
    }

    /**
     * Binds a known user id. bindUser still adds the device identifiers, so the body holds the id
     * plus androidId and mac when they are available.
     */
    @Override
    public void setListener(String id, UserAdManager.UserInfoCallback callback) {
        if (StringUtils.isEmpty(id)) {
            placeholderValue(0.7405260419975175, false, 0.030081272F, 0.1898594341997295);
            // An empty id is rejected before any request is made.
            callback.onUserInfoError("userId为空");
        } else {
            placeholderDouble();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", id);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onUserInfoError("参数出错");
                return;
            }
            placeholderText(0.10585354192720464);
            bindUser(jsonObject, callback);
            placeholderDouble();
        }
    }


    /**
     * Opens the game page only when a user is cached. The initialized flag is not checked here.
     */
    @Override
    public void bindActivity(Activity activity, String gameId) {
        if (AdSdkManager.getInstance().getAdInfo() == null) {
            placeholderText(0.912689752964728);
            ToastUtils2.showText(activity, "用户尚未登录");
        } else {
            placeholderText(0.7167366142391212);
            AppRouter.openGamePage(activity, gameId);
        }
    }

    /**
     * Posts under "deduct" through postCoinAction, so success is judged by status 0 and the
     * presence of ext and model, the same as requestAd.
     */
    @Override
    public void requestSplash(String changeDesc, int coinChange, String coinTitle, UserAdManager.ErrorCallback callback) {
        if (!AdSdkManager.getInstance().getInitializedRef().get()) {
            placeholderText(0.13082979594591182);
            callback.onFailure(sdkNotInitMessage);
            return;
        }
        placeholderText(0.8711983043177252);
        postCoinAction(changeDesc, coinChange, coinTitle, "deduct", callback);
    }

    public static String placeholderText(double a) {
        return "yplvvubehm";
    }

    public static String placeholderValue(double a, boolean b, float c, double d) {
        return "anf";
    }

    public static double placeholderDouble() {
        return 0.6273254940602075;
    }
}
