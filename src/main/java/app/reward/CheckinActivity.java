/*
 * Shows a seven-day check-in panel built from a CheckinConfig observed from UserManager, along
 * with a feed ad and a ticker line that is randomly generated from a user name and a red-packet
 * amount. populateView passes the config to the day cards, the red-packet and normal buttons and a
 * countdown, and a finishing timer runs it again. Normal check-in calls Home/Checkin with type 0
 * and offers a doubling popup that plays a rewarded video and then calls Charge/MultipleDo.
 * Red-packet check-in opens VideoRewardActivity, plays a rewarded video two seconds later and
 * sends type 1 with the ad code. State is shared through checkinInfo, a Handler whose posts are
 * all cleared on destroy, and a static isShowing flag that blocks a second launch while an
 * instance lives.
 */
package app.reward;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import ad.listener.AdOptionsBuilder;
import ad.listener.RewardDialogInfo;
import ad.listener.VideoShowCallback;
import cn.talrolor.promotion.R;
import dnp6.xob3.vfroyu3.adbridge.AdFacade;
import dnp6.xob3.vfroyu3.http.HttpRequest;
import ads.reward.model.CheckinConfig;
import dnp6.xob3.vfroyu3.popup.RewardResultActivity;
import app.home2.ServerUrls;
import app.home2.UserManager;
import app.ads5.AdCacheUtil;
import app.ads5.DurationFormatter;
import app.util4.ScreenUtils;
import app.ads5.StatusBarHelper;
import app.ads5.ToastUtil;
import app.ui.round.RoundFrameLayout;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import network.Analytics;
import app.core.ApiClient;
import app.ads.AdSelector;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 签到弹窗Activity
 */
public class CheckinActivity extends AppCompatActivity {
    /**
     * Scene keys for the feed ad shown in the result popups and for the doubling video; the same
     * strings are used for preloading and for showing.
     */
    private final String multipleFeedScene = "checkin_multiple_feed";
    private final String multipleRewardScene = "checkin_multiple_reward";
    private CheckinConfig checkinInfo;
    private boolean isRedPacketEnabled; // 是否启用红包签到
    /**
     * When false, the first config delivered by the observer is skipped; launch() always passes
     * true, so only starts without that extra hit the skip.
     */
    private boolean isLatestData = false;
    private LinearLayout parentLayout;
    private RoundFrameLayout adContainer;
    /**
     * Created on the thread that constructs the activity. It carries the ticker, the auto check-in
     * and the delayed video posts, and all of them are removed in onDestroy and by the close
     * button.
     */
    private Handler handler = new Handler();
    private Runnable autoCloseRunnable;
    private Runnable randomTextRunnable;
    /**
     * Seconds until the next ticker line, from 2 to 5, set by startRandomText.
     */
    private int randomDelay = 0;
    /**
     * Static across instances: set in onCreate, cleared in onDestroy, and checked by launch to
     * drop repeated launches.
     */
    private static boolean isShowing = false;

    // UI组件
    private ImageButton closeButton;
    private TextView broadcastText;
    private ImageView[] dayBgViews;
    private LottieAnimationView[] dayLottieViews;
    private TextView[] dayStateViews;
    private TextView countdownText;
    private ImageButton redPacketButton;
    private Button normalButton;
    private CountDownTimer countdownTimer;
    /**
     * Weak reference to this activity, used by ad and popup calls made from async callbacks; get()
     * can return null once the activity is collected.
     */
    private WeakReference<Activity> activityRef;

    /**
     * 按钮呼吸缩放动画
     */
    public static void animScaleIn(View button) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500); // 动画时长设置为500毫秒
        scaleAnimation.setFillAfter(true); // 动画结束后保持最终状态
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE); // 往返播放
        scaleAnimation.setRepeatCount(ScaleAnimation.INFINITE); // 无限循环播放动画

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.90F);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        // This call replaces the repeat count of 1 set two lines up, so the fade also loops
        // forever in step with the scale.
        alphaAnimation.setRepeatCount(ScaleAnimation.INFINITE);
        alphaAnimation.setFillAfter(true);

        // Passing true makes both children share the set's interpolator, so every 500 ms the view
        // goes from scale 1.0 to 1.1 and alpha 1.0 to 0.9 and back.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation); // 将动画添加到动画集合中
        animationSet.addAnimation(alphaAnimation);

        // A null view is ignored, so callers may pass a lookup result directly.
        if (button != null) {
            button.startAnimation(animationSet); // 开始动画
        }
    }

    /**
     * 预加载签到信息流广告
     */
    public static void preloadCheckinFeed(Activity activity) {
        // Warms the cache for the "checkin_feed" scene that populateView later loads into
        // adContainer.
        AdCacheUtil.loadFeed(activity, "checkin_feed");
    }

    /**
     * 入口
     */
    public static void launch(Activity activity, int requestCode) {
        // Blocks a second instance while one is alive; the flag only becomes true in onCreate of
        // the first instance.
        if (isShowing) {
            return;
        }
        Intent intent = new Intent(activity, CheckinActivity.class);
        // Marks the data as fresh so onCheckinInfoChanged renders the first observed config
        // instead of skipping it; the caller gets its result after finish.
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 关闭页面时需要关闭动画效果
     */
    @Override
    public void finish() {
        super.finish();
        // Called after super.finish to drop the exit transition, matching the no-animation flag
        // used on launch.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate and before the content view.
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        // 初始化UI
        bindViews();
        startRandomText();
        isShowing = true;

        if (getIntent() != null) {
            isLatestData = getIntent().getBooleanExtra("isLatestData", isLatestData);
        }

        // Without the fresh-data extra, UserManager.openForResult is invoked and the first
        // observed value is later discarded by onCheckinInfoChanged.
        if (!isLatestData) {
            UserManager.getInstance().openForResult(null, 0);
        }

        // Lifecycle-bound observer: each new config goes through onCheckinInfoChanged, and
        // observation ends with this activity.
        UserManager.getInstance().getNavigatorState().observe(this, checkinConfig -> {
            // 数据
            onCheckinInfoChanged(checkinConfig);
        });
    }

    /**
     * Builds one ticker line and reschedules itself, so it keeps running until the handler is
     * cleared by close or onDestroy.
     */
    private void startRandomText() {
        Random random = new Random();
        String str = "";
        // Six random lowercase letters followed by a number from 100 to 998 form the user name.
        for (int i = 0; i < 6; i++) {
            str = str + (char) (Math.random() * 26 + 'a');
        }
        // 生成一个100到998之间的随机数
        int randomValue = random.nextInt(899) + 100;

        String randomAmount = "6";
        // Integer draws map to amounts as follows: 0–15 gives 6 (16%), 16–23 gives 5.25 (8%),
        // 24–32 gives 4.12 and 33–41 gives 3.88 (9% each), 42–61 gives 2.16 (20%), 62–70 gives
        // 2.24 (9%), 71–80 gives 1.88 (10%), and 81–99 gives 1 (19%).
        int randomNum = random.nextInt(100); // 生成一个0到99之间的随机数
        if (randomNum <= 15) { // 设置6元的概率为16%
            randomAmount = "6";
        } else if (randomNum <= 23.75) {
            randomAmount = "5.25";
        } else if (randomNum <= 32.5) {
            randomAmount = "4.12";
        } else if (randomNum <= 41.25) {
            randomAmount = "3.88";
        } else if (randomNum <= 61.25) {
            randomAmount = "2.16";
        } else if (randomNum <= 70) {
            randomAmount = "2.24";
        } else if (randomNum <= 80) {
            randomAmount = "1.88";
        } else {
            randomAmount = "1";
        }

        String fullText = "趣友" + str + randomValue + " 获得" + randomAmount + "元红包";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fullText);

        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FFB821"));
        // Offset 14 is where the amount begins: 2 prefix characters, 6 letters, 3 digits, then a
        // space and 2 characters. For amount "5.25" the span covers characters 14 to 17.
        spannableStringBuilder.setSpan(redSpan, 14, 14 + randomAmount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastText.setText(spannableStringBuilder);


        // Any pending ticker post is removed before posting, so only one chain runs even when this
        // method is called again.
        randomDelay = random.nextInt(4) + 2;
        if (randomTextRunnable != null) {
            handler.removeCallbacks(randomTextRunnable);
        }
        randomTextRunnable = () -> {
            startRandomText();
        };
        handler.postDelayed(randomTextRunnable, randomDelay * 1000);
    }

    /**
     * Index i in each array is day i+1, and refreshDayStates and updateCoinTexts rely on that
     * order.
     */
    private void bindViews() {
        broadcastText = findViewById(R.id.broastTv);
        closeButton = findViewById(R.id.iv_close);

        // 七天签到状态
        dayBgViews = new ImageView[7];
        dayLottieViews = new LottieAnimationView[7];
        dayBgViews[0] = (ImageView) findViewById(R.id.iv_day1_bg);
        dayBgViews[1] = (ImageView) findViewById(R.id.iv_day2_bg);
        dayBgViews[2] = (ImageView) findViewById(R.id.iv_day3_bg);
        dayBgViews[3] = (ImageView) findViewById(R.id.iv_day4_bg);
        dayBgViews[4] = (ImageView) findViewById(R.id.iv_day5_bg);
        dayBgViews[5] = (ImageView) findViewById(R.id.iv_day6_bg);
        dayBgViews[6] = (ImageView) findViewById(R.id.iv_day7_bg);

        dayLottieViews[0] = (LottieAnimationView) findViewById(R.id.lv_day1);
        dayLottieViews[1] = (LottieAnimationView) findViewById(R.id.lv_day2);
        dayLottieViews[2] = (LottieAnimationView) findViewById(R.id.lv_day3);
        dayLottieViews[3] = (LottieAnimationView) findViewById(R.id.lv_day4);
        dayLottieViews[4] = (LottieAnimationView) findViewById(R.id.lv_day5);
        dayLottieViews[5] = (LottieAnimationView) findViewById(R.id.lv_day6);
        dayLottieViews[6] = (LottieAnimationView) findViewById(R.id.lv_day7);

        dayStateViews = new TextView[7];
        dayStateViews[0] = (TextView) findViewById(R.id.tv_day1_state);
        dayStateViews[1] = (TextView) findViewById(R.id.tv_day2_state);
        dayStateViews[2] = (TextView) findViewById(R.id.tv_day3_state);
        dayStateViews[3] = (TextView) findViewById(R.id.tv_day4_state);
        dayStateViews[4] = (TextView) findViewById(R.id.tv_day5_state);
        dayStateViews[5] = (TextView) findViewById(R.id.tv_day6_state);
        dayStateViews[6] = (TextView) findViewById(R.id.tv_day7_state);

        // 倒计时
        countdownText = findViewById(R.id.tv_check_in_info);
        // Stays hidden until updateCountdown finds that check-in is not possible.
        countdownText.setVisibility(View.GONE);

        // 红包签到按钮
        redPacketButton = findViewById(R.id.btn_red_packet);

        // 普通签到按钮
        normalButton = findViewById(R.id.btn_normal);

        // 广告
        adContainer = findViewById(R.id.ad_container);

        // The whole panel. It is hidden with INVISIBLE after a check-in so the activity stays
        // alive under the result popup and the video.
        parentLayout = (LinearLayout) findViewById(R.id.ll_parent);
    }

    /**
     * Skips exactly one delivery when the activity started without fresh data, then renders every
     * later non-null config. A config with check-in closed finishes at once, and a null config
     * leaves the screen as it is.
     */
    private void onCheckinInfoChanged(CheckinConfig checkinConfig) {
        if (!isLatestData) {
            isLatestData = true;
            return;
        }
        if (checkinConfig != null) {
            this.checkinInfo = checkinConfig;
            if (!checkinInfo.isCheckinIsOpen()) {
                finish();
                return;
            }

            isRedPacketEnabled = checkinInfo.isDisplayRPBtn();
            // 填充数据
            populateView();
        }
    }

    /**
     * Runs again when the countdown finishes, which reloads the feed, rebinds listeners, restarts
     * the auto check-in delay and sends the show event again.
     */
    private void populateView() {
        if (checkinInfo == null) {
            return;
        }

        AdFacade.loadFeedAd(activityRef.get(), adContainer, "checkin_feed", null);

        // 关闭按钮
        closeButton.setVisibility(checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        // The close button is visible only when getCheckinCloseAble is 1; its click clears all
        // handler posts before finishing.
        closeButton.setOnClickListener(this::onCloseClick);

        // 连续签到天数
        updateKeepDays(checkinInfo.getCheckinKeepDays());

        // 红包签到按钮配置
        updateRedPacketButton();

        // 倒计时
        updateCountdown();

        // 普通签到按钮配置
        updateNormalButton();

        // 判断自动签到
        if (checkinInfo.isIsautocheckin()) {
            // Replaces any earlier pending auto check-in, so a repeat render does not queue two.
            if (autoCloseRunnable != null) {
                handler.removeCallbacks(autoCloseRunnable);
            }
            autoCloseRunnable = () -> {
                onAutoCheckin();
            };
            // After 5 s without a button click (clicks remove this post), onAutoCheckin runs.
            handler.postDelayed(autoCloseRunnable, 5000);
        }

        // One "shown" event is sent per render, including renders repeated by the countdown.
        trackEvent(0, "签到弹窗展示");

        // Preloads the feed used by the result popups after a check-in.
        AdCacheUtil.loadFeed(activityRef.get(), multipleFeedScene);
    }

    /**
     * 处理普通签到
     */
    private void updateNormalButton() {
        // When isIscheckin is false the normal button is hidden in both layouts and gets no click
        // handler.
        if (!checkinInfo.isIscheckin()) {
            // 不可签到
            normalButton.setVisibility(View.GONE);
        } else {
            // 可签到
            if (isRedPacketEnabled) {
                // 拆分布局
                if (!canCheckinNow()) {
                    // 不可签到，继续赚取金币
                    normalButton.setVisibility(View.GONE);
                } else {
                    // Split layout: the red-packet button is primary and this one becomes a text
                    // link 2 dp below it, shown only when check-in is possible. A positive amount
                    // is added to the text, so 50 gives "普通签到(50金币)".
                    normalButton.setBackground(null);
                    if (checkinInfo.getCheckinFromGeneral() > 0) {
                        normalButton.setText("普通签到(" + checkinInfo.getCheckinFromGeneral() + "金币)");
                    } else {
                        normalButton.setText("普通签到");
                    }
                    normalButton.setVisibility(View.VISIBLE);
                    // The cast needs the button's parent in the layout to be a RelativeLayout.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                    params.topMargin = ScreenUtils.dpToPx(this, 2);
                    normalButton.setLayoutParams(params);
                }
            } else {
                // 合一布局
                if (!canCheckinNow()) {
                    // 不可签到，继续赚取金币
                    normalButton.setBackgroundResource(R.drawable.sign_more_btn);
                } else {
                    // Combined layout: the button shows only an image (text cleared) and sits 18
                    // dp down. It pulses only when check-in is possible; otherwise it shows the
                    // "earn more" image and a click closes the panel.
                    animScaleIn(normalButton);
                    normalButton.setBackgroundResource(R.drawable.normal_btn);// 增加点击颤抖，可见，可点
                }
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                params.topMargin = ScreenUtils.dpToPx(this, 18);
                normalButton.setLayoutParams(params);
                normalButton.setVisibility(View.VISIBLE);
                normalButton.setText(null);
            }
            // Bound only when isIscheckin is true; the handler checks canCheckinNow again itself.
            QfqFunctionUtil.setClickEvent(normalButton, this::onNormalCheckinClick);
        }
    }

    /**
     * 处理红包签到
     */
    private void updateRedPacketButton() {
        // Visibility is only set to GONE here, so in the enabled case the layout's own visibility
        // applies.
        if (isRedPacketEnabled) {
            // 填充按钮
            if (!canCheckinNow()) {
                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketButton);// 增加点击颤抖，可见，可点
                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            // 隐藏按钮
            redPacketButton.setVisibility(View.GONE);
        }
        // Bound in every case; when check-in is not possible the click just closes the panel.
        redPacketButton.setOnClickListener(this::onRedPacketClick);
    }

    /**
     * 当前是否可以签到
     */
    public boolean canCheckinNow() {
        // Both conditions are needed. Countdown 0 with remain 0 means today's quota is used, and
        // remain 2 with countdown 300 means a wait; only countdown 0 with remain 2 allows
        // check-in. A null config counts as not allowed.
        return checkinInfo != null && checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0;
    }

    private void updateCountdown() {
        if (!canCheckinNow()) {
            // 不可签到
            countdownText.setVisibility(View.VISIBLE);
            // 显示倒计时
            if (checkinInfo.getCheckinRemain() == 0) {
                // A used-up quota shows a fixed message and starts no timer.
                countdownText.setText("明日再来吧");
            } else {
                // The countdown is in seconds; a value of 90 is formatted once here and then again
                // on every tick.
                countdownText.setText("距离下次签到：" +
                        DurationFormatter.getInstance(getApplicationContext()).formatDuration(checkinInfo.getCheckinCountdown()));
                // Cancels any earlier timer, so repeat renders never leave two timers writing the
                // same text.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                // Runs for countdown × 1000 ms and ticks every 1000 ms.
                countdownTimer = new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The cast applies before the division, so 5999 ms left is displayed as 5
                        // seconds.
                        countdownText.setText("距离下次签到：" +
                                DurationFormatter.getInstance(getApplicationContext()).formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Setting the countdown to zero lets canCheckinNow return true when remain
                        // is above 0, so the repeat render switches the buttons to the check-in
                        // state.
                        checkinInfo.setCheckinCountdown(0);
                        // 更新视图 -- 更新下次签到按钮状态
                        populateView();
                    }
                }.start();
            }
        } else {
            countdownText.setVisibility(View.GONE);
        }
    }

    /**
     * 连续签到天数
     */
    private void updateKeepDays(int keepDays) {
        // Guards against a missing config; populateView has already checked for one.
        if (checkinInfo == null) {
            return;
        }

        // 更新签到天数
        updateCoinTexts();
        // 更新七天状态
        refreshDayStates(keepDays);
    }

    /**
     * 处理金币列表数据
     */
    private void updateCoinTexts() {
        // Needs exactly seven entries. List index k feeds the label for day k+1, and only days 1,
        // 2, 4, 5 and 6 are written here.
        if (checkinInfo.getCheckinCoinList() != null && checkinInfo.getCheckinCoinList().size() == 7) {
            setTextById(R.id.tv_day1_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(0)));
            setTextById(R.id.tv_day2_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(1)));
            setTextById(R.id.tv_day4_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(3)));
            setTextById(R.id.tv_day5_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(4)));
            setTextById(R.id.tv_day6_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(5)));
        }
    }

    /**
     * 红包签到按钮点击
     */
    private void onRedPacketClick(View v) {
        // When no check-in is possible this button acts as "earn more coins" and just closes the
        // panel.
        if (!canCheckinNow()) {
            finish();
            return;
        }
        // Removes the pending auto check-in so a manual click does not start a second check-in.
        if (autoCloseRunnable != null) {
            handler.removeCallbacks(autoCloseRunnable);
        }

        if (canCheckinNow()) {
            trackEvent(0, "红包签到点击");
            doRedPacketCheckin();
        } else {
            trackEvent(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * Clears every pending post (ticker, auto check-in and delayed video) before finishing.
     */
    private void onCloseClick(View v) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        trackEvent(0, "关闭按钮点击");
        finish();
    }

    /**
     * Runs from the 5 s delay. It tests only the countdown, not the remaining count, before
     * starting the red-packet flow; otherwise it only sends an event and the panel stays open.
     */
    private void onAutoCheckin() {
        if (checkinInfo.getCheckinCountdown() == 0) {
            trackEvent(0, "红包签到点击");
            doRedPacketCheckin();
        } else {
            trackEvent(0, "赚取更多金币点击");
        }
    }

    /**
     * 普通签到点击
     */
    private void onNormalCheckinClick() {
        // In the combined layout with no check-in possible, the button means "earn more" and
        // closes; in the split layout it is only visible when check-in is possible.
        if (!isRedPacketEnabled && !canCheckinNow()) {
            finish();
            return;
        }
        if (autoCloseRunnable != null) {
            handler.removeCallbacks(autoCloseRunnable);
        }

        // Stores "normal_red_package" as true before the request is sent.
        QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);

        trackEvent(0, "普通签到点击");
        // Preloads the doubling video before the request, for the case where the user chooses
        // "奖励翻倍".
        AdCacheUtil.loadVideo(activityRef.get(), multipleRewardScene);
        // checkinType 0 is the normal check-in. The response carries the coins plus a "mutiple"
        // object with the multiplier and a key.
        HttpRequest.get(ServerUrls.getV2Url(), "Home/Checkin")
                .addParam("checkinType", 0)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFailure(String message) {
                        // 显示失败原因
                        ToastUtil.showShortToast(getApplicationContext(), TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
                        // A failure shows the server message, or a generic one when that is empty,
                        // and closes the panel.
                        finish();
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        if (response != null) {
                            int coin = response.optInt("coin");

                            // 领取翻倍
                            JSONObject mutiple = response.optJSONObject("mutiple");
                            // The key is sent later as "code" to Charge/MultipleDo to claim the
                            // multiplied reward.
                            int mutipleCount = mutiple.optInt("mutiple");
                            String key = mutiple.optString("key");

                            trackEvent(coin, "签到成功");
                            // 展示弹层
                            Activity activity = activityRef.get();
                            // The popup callback receives the data of the button pressed: "double"
                            // starts the video and the claim, and anything else finishes this
                            // activity.
                            RewardResultActivity.startPopupWithFrom(activity,
                                    new RewardDialogInfo()
                                            .setTitle("获得奖励")
                                            .setRewardCount(coin)
                                            .setAdCode(multipleFeedScene)
                                            .setCoinDesc(String.format("%d≈%.2f元", UserManager.getInstance().getCoin(), UserManager.getInstance().getCash()))
                                            .setTopButtonText("奖励翻倍")
                                            .setTopButtonData("double")
                                            .setTopClose(true)
                                            .setMultipleCount(mutipleCount)
                                            .setNoCache(true),
                                    getActivityName(), (String closeBtnData) -> {
                                        // 查看翻倍
                                        if ("double".equals(closeBtnData)) {
                                            showRewardVideoThen(key, multipleRewardScene, multipleFeedScene);
                                            trackEvent(coin, "普通签到-翻倍奖励点击");
                                        } else finish();
                                    });
                            // 签到成功后不再缓存签到feed
                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            // Hidden rather than finished so this activity can still run the
                            // doubling flow when the popup reports back.
                            if (parentLayout != null) {
                                parentLayout.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            // 显示通用失败
                            ToastUtil.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                            finish();
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                    }
                });
    }

    /**
     * Chains the video to the claim: a true result calls requestChargeMultiple with the key, and
     * any other result finishes. The feed for the next popup is preloaded as soon as the video
     * shows.
     */
    private void showRewardVideoThen(String key, String videoScene, String feedScene) {
        AdFacade.loadRewardedVideo(activityRef.get(), new AdOptionsBuilder()
                        .setTitle(videoScene)
                        .setCacheable(false),
                new VideoShowCallback() {
                    @Override
                    public void onVideoShow() {
                        AdCacheUtil.loadFeed(activityRef.get(), feedScene);
                    }

                    @Override
                    public void onResponse(boolean result, String message) {
                        if (result) {
                            requestChargeMultiple(key, feedScene);
                        } else {
                            finish();
                        }
                    }
                });
    }

    private void requestChargeMultiple(String key, String feedScene) {
        JSONObject data = new JSONObject();
        try {
            data.put("code", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Success needs status 0, a "model" object and a coin value above 0. For example,
        // {"status":0,"model":{"coin":200},"ext":{"coin":1200,"cash":0.12}} shows a 200-coin popup
        // with the balance "1200≈0.12元".
        ApiClient.getInstance().postJson(ServerUrls.getV2Url(), "Charge/MultipleDo",
                data, new Analytics.ResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response == null) {
                            finish();
                            return;
                        }
                        // 查看翻倍奖励
                        int status = response.optInt("status");
                        JSONObject mobile = response.optJSONObject("model");
                        int rewardCoin = mobile != null ? mobile.optInt("coin") : 0;
                        if (status == 0 && mobile != null && rewardCoin > 0) {
                            // A missing "ext" object or coin value throws here and skips the
                            // popup; the finally block closes the activity either way.
                            try {
                                JSONObject obj1 = response.optJSONObject("ext");

                                Activity activity = activityRef.get();
                                RewardResultActivity.startPopup(activity,
                                        new RewardDialogInfo()
                                                .setTitle("获得奖励")
                                                .setRewardCount(rewardCoin)
                                                .setAdCode(feedScene)
                                                .setCoinDesc(String.format("%d≈%.2f元", obj1.getInt("coin"), obj1.optDouble("cash")))
                                                .setNoCache(true));
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                finish();
                            }
                        } else finish();
                    }

                    @Override
                    public void onErrorResponse(String msg) {
                        finish();
                    }
                });
    }

    /**
     * 红包签到请求
     */
    private void requestCheckin(String code) {
        String adcode = "codeId:" + code;
        // checkinType 1 is the red-packet check-in. The ad fields are added only for a non-empty
        // code, with adtype 4 and the count from AdSelector.getVideoCount(4).
        HttpRequest httpRequest = HttpRequest.get(ServerUrls.getV2Url(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(code)) {
            httpRequest.addParam("adcode", code);
            httpRequest.addParam("adtype", 4);
            httpRequest.addParam("tadc", AdSelector.getVideoCount(4));
        }
        httpRequest.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFailure(String message) {
                // 显示失败原因
                ToastUtil.showShortToast(getApplicationContext(), TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
                finish();
            }

            @Override
            public void onSuccess(JSONObject response) {
                // A null response shows a generic toast; both branches then call finish, so the
                // popup outlives this activity.
                if (response != null) {
                    int coin = response.optInt("coin");

                    trackEvent(coin, "签到成功");
                    // 展示弹层
                    Activity activity = activityRef.get();
                    RewardResultActivity.startPopup(activity,
                            new RewardDialogInfo()
                                    .setRewardCount(coin).setAdCode(multipleFeedScene)
                                    .setCoinDesc(String.format("%d≈%.2f元", UserManager.getInstance().getCoin(), UserManager.getInstance().getCash()))
                                    .setNoCache(true));
                } else {
                    // 显示通用失败
                    ToastUtil.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                }
                finish();
            }
        });
    }

    /**
     * 跳转红包签到
     */
    private void doRedPacketCheckin() {
        // openRewardDetail is passed to QfqFunctionUtil.throttle with key "doCheckInPacket" and
        // 2000 ms. The panel is hidden immediately, whether or not that call runs.
        QfqFunctionUtil.throttle("doCheckInPacket", () -> openRewardDetail(), 2000L);

        if (parentLayout != null) {
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 跳转红包发放详情页
     */
    private void openRewardDetail() {
        // Reads the live value from UserManager rather than checkinInfo; if there is none, nothing
        // happens, but the caller has already hidden the panel.
        CheckinConfig config = UserManager.getInstance().getNavigatorState().getValue();
        if (config == null) {
            return;
        }

        AdCacheUtil.loadVideo(activityRef.get(), "checkin_RP_reward");
        // The detail screen below is started first and the video follows 2 s later on the handler;
        // the video does not play if the handler is cleared before then.
        handler.postDelayed(this::showRewardVideo, 2000);

        String text;
        // Days 4 and 7 have fixed cash captions. Otherwise the coin value at index keepDays (the
        // next day's entry) is used, so keepDays 2 with list [10,20,30,...] gives "最高30金币". A
        // missing or non-positive value falls back to "最高1元".
        switch (config.getCheckinKeepDays()) {
            case 4:
                text = "最高5元";
                break;
            case 7:
                text = "最高15元";
                break;
            default:
                int maxReward = 0;
                if (config.getCheckinCoinList() != null && config.getCheckinCoinList().size() > config.getCheckinKeepDays()) {
                    maxReward = config.getCheckinCoinList().get(config.getCheckinKeepDays());
                }
                if (maxReward > 0) {
                    text = String.format("最高%d金币", maxReward);
                } else {
                    text = "最高1元";
                }
                break;
        }
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", text);
        startActivity(intent);
    }

    /**
     * A completed video passes its message to requestCheckin as the ad code, and a failure closes
     * the panel; the multiple feed is preloaded once the video shows.
     */
    private void showRewardVideo() {
        AdFacade.loadRewardedVideo(activityRef.get(), new AdOptionsBuilder()
                .setTitle("checkin_RP_reward")
                .setCacheable(false), new VideoShowCallback() {
            @Override
            public void onVideoShow() {
                AdCacheUtil.loadFeed(activityRef.get(), "checkin_multiple_feed");
            }

            @Override
            public void onResponse(boolean result, String msg) {
                if (result) {
                    requestCheckin(msg);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Only days 1 to min(keepDays, 7) are changed, and later days keep the layout's look. With
     * keepDays 3 and remain 2, days 1 and 2 show "已领取" and day 3 shows "可领2次" with a looping
     * animation. With remain 0, day 3 also shows "已领取".
     */
    private void refreshDayStates(int keepDays) {
        final int todayIndex = keepDays;
        boolean countdownVisible = checkinInfo.getCheckinRemain() == 0;

        int validDays = keepDays > dayStateViews.length ? dayStateViews.length : keepDays;
        for (int i = 0; i < validDays; i++) {
            int dayNum = i + 1;
            boolean isSeventhDay = dayNum == 7;

            TextView stateText = dayStateViews[i];
            // The today check comes first, so the special day-3 image below applies only when day
            // 3 is already done.
            if (dayNum == todayIndex && !countdownVisible) {
                // 今天的签到状态
                stateText.setBackgroundResource(!isSeventhDay ? R.drawable.tian_green_bottom : R.drawable.ten_green_big);
                stateText.setText("可领" + checkinInfo.getCheckinRemain() + "次");

                // 播放签到动画
                LottieAnimationView lottieView = dayLottieViews[i];
                lottieView.setVisibility(View.VISIBLE);
                lottieView.playAnimation();
                lottieView.setRepeatCount(ValueAnimator.INFINITE);
                continue;
            }

            int imgRes;
            // Days 3 and 7 use their own completed images; other days use the dark day image.
            if (dayNum == 3) {
                imgRes = R.drawable.five_gray;
            } else {
                imgRes = !isSeventhDay ? R.drawable.tian_dark : R.drawable.ten_gray;
            }
            int backgroundRes = !isSeventhDay ? R.drawable.tian_gray_bottom : R.drawable.ten_gray_big;
            // 完成状态
            dayBgViews[i].setBackgroundResource(imgRes);
            stateText.setBackgroundResource(backgroundRes);
            stateText.setText("已领取");
        }
    }

    private void trackEvent(int earningsCoins, String event) {
        // Needs checkinInfo, so it is only reached after populateView. The window type depends on
        // the countdown alone.
        String windowType = checkinInfo.getCheckinCountdown() != 0 ? "不可签到" : "可签到";
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.getCheckinTimes())
                .params("continuous_checkin_days", checkinInfo.getCheckinKeepDays())
                .params("account_coins", UserManager.getInstance().getCoin())
                .params("windows_type", windowType);
        // Zero coins and an empty event name are left out of the event.
        if (earningsCoins != 0) {
            statistics.params("checkin_goldearned_number", earningsCoins);
        }
        if (!TextUtils.isEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    private String getActivityName() {
        // Gives the simple class name, which is passed to the result popup as the source.
        return getClass().getSimpleName();
    }

    /**
     * setText的通用方法
     */
    private TextView setTextById(@IdRes int resId, CharSequence text) {
        // The id must exist in the current layout, otherwise the view is null.
        TextView view = findViewById(resId);
        view.setText(text);
        return view;
    }

    @Override
    public void onDestroy() {
        // Removes all handler posts and the timer so nothing updates views after destroy; clearing
        // isShowing lets launch start a new instance.
        super.onDestroy();

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        isShowing = false;
    }
}
