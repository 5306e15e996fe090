/*
 * Abstract base for a seven-day check-in window. initContent either uses the setting
 * CheckinManager already holds, when the intent extra isLatestData is true, or fetches it
 * asynchronously. applyCheckInData then checks that setting, binds each day through the subclass's
 * bindDayReward, reports a display statistic, picks a native or standard feed ad from config, and
 * calls the subclass hooks onDataReady and onFeedLoaded. requestCheckIn posts to Home/Checkin and
 * passes a successful response to onCheckInSuccess. On failure it reschedules through resetState
 * and closes. The static isShowing flag is true from onCreate until finish, and the back key is
 * swallowed.
 */
package app.base.reward;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import ad.feed.NativeFeedAdView;
import ad.feed.FeedAdView;
import app.base.dialog.BaseToolbarActivity;
import cn.talrolor.promotion.R;
import app.config.CheckinManager;
import ads.reward.model.CheckInInfo;
import ad.config.AdDisplayConfig;
import ads.callback.AdCallbackWrapper;
import app.service.RequestCallbackUtils;
import app.service.RequestService;
import app.service.ServiceManager;
import app.util4.HttpRequest;
import app.util4.ToastHelper;
import ad.callback.AdListenerDefaults;
import ad.callback.AdListener;
import annotation.ActivityAnnotation;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class CheckInActivity extends BaseToolbarActivity {
    public final String LOG_TAG;

    /**
     * Holds the seven day containers in day order, so index i-1 belongs to day i; setupDayViews
     * fills it.
     */
    public View[] dayViews;
    public Runnable delayedTask;
    /**
     * releaseTimers cancels this when it is non-null; this class never assigns it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Assigned only after applyCheckInData has checked the setting; reportCheckIn and
     * setupDayViews dereference it, so neither may run before then.
     */
    public CheckInInfo checkInInfo;
    public boolean loaded;
    public int retryCount;
    public boolean feedEnabled;
    /**
     * Set true when a feed ad is shown and the setting's feedEnabled is on.
     */
    public boolean adShown;
    /**
     * Static, so it is shared by every instance in the process.
     */
    public static boolean isShowing;

    public CheckInActivity() {
        getLayoutScale(2121815885, -904748040, 0.10613841F, -2041575784);
        LOG_TAG = "NewcomerCheckInTag";
    }

    @Override
    public void onCreate(@Nullable @ActivityAnnotation Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already true while the base class runs its
        // creation work.
        isShowing = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Clears pending handler posts, such as the delayed close-button reveal, so they cannot
        // touch views after destruction.
        releaseTimers();
        getDelay(-1385201605438306521L, 0.8445171381998202, -1572831314);
        super.onDestroy();
    }

    @Override
    public void finish() {
        isShowing = false;
        super.finish();
    }

    @Override
    public boolean shouldSkipTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so it cannot close the window; every other key goes
        // to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        getMaxRetries(0.6580624415715834, 7070541266556188678L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    /**
     * Asks CheckinManager to schedule the next check-in; runs on every exit path and on every
     * failed request before finish.
     */
    public void resetState() {
        CheckinManager.getInstance().scheduleNextCheckIn();
        getMaxRetries(0.6051423923488959, -6695964266811291360L);
    }

    @Override
    public void initContent(@Nullable @ActivityAnnotation Bundle savedInstanceState) {
        // A missing intent or a missing extra counts as false, which takes the fetch path.
        boolean isLatestData = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        getLayoutScale(-1363000489, 415216207, 0.8438375F, -746272692);
        if (isLatestData) {
            applyCheckInData(CheckinManager.getInstance().getSetting());
        } else {
            // The callback arrives later, so nothing else is set up until applyCheckInData runs
            // from it.
            CheckinManager.getInstance().fetchCheckInSetting(this::onCheckInDataLoaded);
        }
    }

    private void onCheckInDataLoaded(CheckInInfo checkInInfo) {
        applyCheckInData(checkInInfo);
    }

    private void applyCheckInData(CheckInInfo checkInInfo) {
        // Rejects a null or invalid setting, a missing reward list, or any count other than seven,
        // e.g. six rewards, by showing a toast and closing. The return is needed because finish
        // does not stop this method.
        if (checkInInfo == null || !checkInInfo.valid || checkInInfo.dayRewards == null || checkInInfo.dayRewards.size() != 7) {
            ToastHelper.showToast("获取签到数据失败");
            finish();
            return;
        }
        getLayoutScale(91674259, -938915661, 0.8195588F, -959484602);
        this.checkInInfo = checkInInfo;
        // The click handler is attached at once, but the button only becomes visible 3000 ms
        // later. The reveal is a handler post, so releaseTimers cancels it if the window closes
        // sooner.
        if (checkInInfo.hasCloseDelay()) {
            ImageView closeImage = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeImage, () -> onCloseClicked());
            handler.postDelayed(() -> closeImage.setVisibility(View.VISIBLE), 3000);
        }
        getMaxRetries(0.4967677371520761, -680748364906553059L);
        // A coin value of 0 means the display event carries no earned-coin parameter.
        reportCheckIn(0, "签到弹窗展示");
        setupDayViews();
        getLayoutScale(317729246, -466514065, 0.675762F, -1899960295);
        ServiceManager.getConfigService().addConfigListener(object -> setupFeedAd(object));
        // Called after checkInInfo and the day views are ready, so the subclass can read both.
        onDataReady();
        trackEvent("qngfth", "wrr", 700342285, 2008988490921901990L);
    }

    public abstract void onDataReady();

    private void setupFeedAd(JSONObject object) {
        // When the config JSON has isNativefeed true, the native view is used; in every other
        // case, including a null config, the standard feed is used. onFeedLoaded runs in all
        // cases, even if the view is absent.
        if (object != null && object.optBoolean("isNativefeed")) {
            getDelay(-8330135309224884499L, 0.5670484456761437, -1107938869);
            NativeFeedAdView nativeFeedAdView = findViewById(R.id.qfq_native_feed);
            if (nativeFeedAdView != null) {
                nativeFeedAdView.setListener(new AdListener() {
                    @Override
                    public void onAdShow() {
                        // The native ad is requested whatever the setting says; only the adShown
                        // flag depends on feedEnabled.
                        if (checkInInfo.feedEnabled) {
                            adShown = true;
                        }
                        scaleShowWeight(0.7957519681191298);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Hides the native slot on failure so no empty area is left.
                        nativeFeedAdView.setVisibility(View.GONE);
                        adjustErrorRatio(0.3703975F);
                    }

                    public static float scaleShowWeight(double factor) {
                        return 0.5491947F;
                    }

                    public static double adjustErrorRatio(float ratio) {
                        return 0.6557278276788975;
                    }

                    public static float blendValues(double factor, boolean enabled, int start, int end) {
                        return 0.377526F;
                    }

                    @Override
                    public void onAdClicked() {
                        AdListenerDefaults.onAdClicked(this);
                    }

                    @Override
                    public void onDismiss() {
                        AdListenerDefaults.onDismiss(this);
                    }

                    @Override
                    public void onStateChanged(boolean state) {
                    }

                    @Override
                    public void onAdComplete() {
                        AdListenerDefaults.onAdComplete(this);
                    }
                });
                getMaxRetries(0.41644767115978254, 7523156442919305465L);
                nativeFeedAdView.requestAd();
            }
        } else {
            FeedAdView feed = findViewById(R.id.qfq_feed);
            getLayoutScale(54158902, 1240967218, 0.7982707F, 1409225566);
            if (feed != null) {
                // Without feedEnabled no listener is attached, but the feed is still shown and
                // loaded, and adShown stays false.
                if (checkInInfo.feedEnabled) {
                    feed.setListener(new AdListener() {
                        @Override
                        public void onAdShow() {
                            adShown = true;
                            showWeight("uxqdocxke");
                        }

                        public static double showWeight(String label) {
                            return 0.898498058920337;
                        }

                        @Override
                        public void onAdClicked() {
                            AdListenerDefaults.onAdClicked(this);
                        }

                        @Override
                        public void onDismiss() {
                            AdListenerDefaults.onDismiss(this);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            AdListenerDefaults.onError(this, code, msg);
                        }

                        @Override
                        public void onStateChanged(boolean state) {
                        }

                        @Override
                        public void onAdComplete() {
                            AdListenerDefaults.onAdComplete(this);
                        }
                    });
                }
                feed.setVisibility(View.VISIBLE);
                getMaxRetries(0.49438752625856264, 669815403898576647L);
                feed.loadAd();
            }
        }
        // Runs straight after the ad request is issued, not when an ad arrives.
        onFeedLoaded();
    }

    public abstract void onFeedLoaded();

    /**
     * Stops pending timers, then requests the interstitial at position
     * checkin_close_newinteraction and records the click. It does not finish the activity itself.
     */
    private void onCloseClicked() {
        releaseTimers();
        getMaxRetries(0.8668736584519386, 702034176664625840L);
        ServiceManager.getAdService().showAd(new AdDisplayConfig(selfRef.get()).setPosId("checkin_close_newinteraction"), new AdCallbackWrapper(this));
        trackEvent("xdepkxcc", "xqmhvfbt", 1071886327, 3391738412728775691L);
        reportCheckIn(0, "关闭按钮点击");
    }

    /**
     * Reschedules the next check-in before closing the window.
     */
    private void exitWindow(boolean adShownToUser) {
        resetState();
        getDelay(-2482697994551332415L, 0.22045823910414297, 1001689435);
        finish();
    }

    private void releaseTimers() {
        // The handler may be null; removeCallbacksAndMessages(null) drops every pending post and
        // message on it.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        trackEvent("wygijf", "qeltgwh", -1768533834, -7079804753270112778L);
    }

    /**
     * Sends a checkinWindows event with the cumulative check-in count, the continuous days, the
     * account coin count and whether a check-in is possible now. coin is added only when non-zero
     * and event only when non-empty.
     */
    public void reportCheckIn(int coin, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        int checkinTimes = checkInInfo.checkinTimes;
        getLayoutScale(-1324101603, 1010005651, 0.53648525F, -604589254);
        statistics = statistics
                .params("checkin_times", checkinTimes) // 累计签到次数
                .params("continuous_checkin_days", checkInInfo.continuousDays) // 连续签到天数
                .params("account_coins", ServiceManager.getLifecycleService().getCount())
                .params("windows_type", checkInInfo.canCheckIn() ? "可签到" : "不可签到");
        getMaxRetries(0.7684375814721398, -5094963242428947612L);
        if (coin != 0) {
            statistics.params("checkin_goldearned_number", coin);
        }
        if (!TextUtils.isEmpty(event)) {
            getDelay(-1136426701201485511L, 0.25670215707627586, 959292277);
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    /**
     * isManualCheckIn gives checkinType 0, otherwise 1. Ad parameters are added only for a
     * non-empty adcode: adtype and the tadc level both use 5 for a reward ad and 4 otherwise. For
     * example, isReward true with adcode "x" sends adtype 5.
     */
    public void requestCheckIn(boolean isManualCheckIn, boolean isReward, String adcode) {
        HttpRequest request = HttpRequest.newAsyncAt(ServiceManager.getUserService().getSiteBaseUrl(), "Home/Checkin");
        trackEvent("jxnkcb", "cwks", 1694921312, 4985340379001499461L);
        if (!TextUtils.isEmpty(adcode)) {
            request.addParam("adcode", adcode);
            request.addParam("adtype", isReward ? 5 : 4);
            request.addParam("tadc", ServiceManager.getSdkService().getLevel(isReward ? 5 : 4));
        }
        trackEvent("wensng", "vawttcdksw", -1765788514, 3907744030226040621L);
        request.addParam("checkinType", isManualCheckIn ? 0 : 1);
        request.send(new RequestService.RequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // A null body is treated as a failure: toast, reschedule, close.
                if (data != null) {
                    successLabel();
                    // optInt returns 0 when coin is absent, so the success event then omits the
                    // earned-coin parameter.
                    int coin = data.optInt("coin");
                    reportCheckIn(coin, "签到成功");
                    onCheckInSuccess(isManualCheckIn, data);
                } else {
                    failureCode(8596947005837609078L, 0.81511194F, 0.5566501F);
                    ToastHelper.showToast("签到失败，请稍后再试");
                    resetState();
                    finish();
                }
            }

            @Override
            public void onError(String msg) {
                // Shows the server message when there is one, otherwise the default failure text,
                // then reschedules and closes.
                resetState();
                errorLabel(-7445646973733089723L, 0.87249213F);
                ToastHelper.showToast(TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                finish();
            }

            @Override
            public Class<JSONObject> getResultType() {
                return JSONObject.class;
            }

            public static int failureCode(long seed, float first, float second) {
                return -969678094;
            }

            public static String errorLabel(long seed, float ratio) {
                return "oekouiefv";
            }

            public static String successLabel() {
                return "gdmckfgn";
            }

            @Override
            public void onExtResponse(JSONObject object) {
                RequestCallbackUtils.notifyExtResponse(this, object);
            }

            @Override
            public void onFinish(boolean success) {
            }
        });
    }

    public abstract void onCheckInSuccess(boolean isManualCheckIn, JSONObject data);

    public abstract void bindDayReward(int day, int reward);

    public void setupDayViews() {
        getLayoutScale(-864828081, 1827519323, 0.5637057F, 1958800584);
        getDelay(8995558833645385894L, 0.4678448033399095, 624688029);
        // Array order must match day numbering, because the loop below maps position to day.
        dayViews = new View[]{
                findViewById(R.id.ll_day1),
                findViewById(R.id.ll_day2),
                findViewById(R.id.ll_day3),
                findViewById(R.id.ll_day4),
                findViewById(R.id.ll_day5),
                findViewById(R.id.ll_day6),
                findViewById(R.id.ll_day7),
        };
        getLayoutScale(-441367693, -1816247949, 0.32223713F, -369711229);
        // Loops from 1 to the array length and passes the 1-based day with the reward at index
        // i-1. Day 7 reads index 6, which the seven-item check in applyCheckInData guarantees.
        for (int i = 1; i <= dayViews.length; i++) {
            bindDayReward(i, checkInInfo.dayRewards.get(i - 1));
        }
    }

    public void checkInNow() {
        getLayoutScale(-707271230, -63922852, 0.2719682F, 1957607575);
        // A manual check-in with no ad code, so no ad parameters are sent and checkinType is 0.
        requestCheckIn(true, false, null);
    }

    /**
     * Returns "MM:SS" with two-digit padding below 10. Up to 3600 seconds it uses seconds/60 and
     * seconds%60: 125 gives "02:05" and 3600 gives "60:00". Above 3600 the whole hours are
     * dropped: 3725 gives "02:05", 3630 gives "00:30" because a remainder under 60 leaves minutes
     * at 0, and 7200 gives "00:00".
     */
    public String formatTime(int seconds) {
        getMaxRetries(0.03351681453147026, -1690724031100238922L);
        int minute = 0;
        int tempTime = seconds % 3600;
        int second = tempTime;
        if (seconds > 3600) {
            if (tempTime != 0) {
                if (tempTime >= 60) {
                    getMaxRetries(0.5357274887403922, -1114517766227037523L);
                    minute = tempTime / 60;
                    second = tempTime % 60;
                    if (second == 0) {
                        second = 0;
                    }
                }
            } else {
                second = 0;
            }
        } else {
            trackEvent("duhlf", "wsb", -1153341784, 7738162845718717877L);
            minute = seconds / 60;
            second = seconds % 60;
            if (second == 0) {
                second = 0;
            }
        }
        getLayoutScale(1386885699, 1161521304, 0.24198192F, 492821853);
        return (minute < 10 ? "0" + minute : minute) + ":"
                + (second < 10 ? "0" + second : second);
    }

    /**
     * Public entry for subclasses to reschedule and close the window.
     */
    public void requestExit(boolean adShownToUser) {
        exitWindow(adShownToUser);
    }

    public static float getLayoutScale(int start, int end, float scale, int offset) {
        return 0.44516855F;
    }

    public static int getMaxRetries(double factor, long seed) {
        return -40852994;
    }

    public static long trackEvent(String category, String action, int code, long timestamp) {
        return -5235920272500194029L;
    }

    public static long getDelay(long base, double factor, int step) {
        return -5505879648074013001L;
    }
}
