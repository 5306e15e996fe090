/*
 * Runs a seven-day newcomer check-in dialog on top of CheckInActivity. Once onDataReady runs, it
 * starts a rotating reward ticker and sets up a red-packet button and a normal button from
 * checkInInfo. A tap, or an optional five-second countdown running out, leads either to a plain
 * check-in through checkInNow or to a reward-video screen followed by a rewarded-video load that
 * requests the check-in. onCheckInSuccess opens a result dialog whose "double" action ends in the
 * Charge/MultipleDo request, showing a video ad first when the multiple is not yet unlocked. The
 * inherited handler, delayedTask, retryCount, adShown, paused and loaded fields link the
 * countdowns to onResume, which reruns a timed-out check-in that arrived while paused.
 */
package app.newcomer.module.ui.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import cn.talrolor.promotion.R;
import app.checkin.dialog.RewardVideoActivity;
import app.base.reward.CheckInActivity;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import app.service.AdService;
import app.service.RequestCallbackUtils;
import app.service.RequestService;
import app.service.ServiceManager;

import app.callback.CallbackHelper;
import ad.listener.ResponseCallback;

import app.util4.HttpRequest;
import app.util4.ScreenUtils;
import app.util4.ToastHelper;

import ad.config.AdDisplayConfig;
import ad.config.RewardInfo;

import ads.reward.model.CheckInInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

import valbera.avxmhvjid2.llmseupqd0.tfeyqpf2.tms0.CheckinResultDialog;

public class NewcomerCheckInActivity extends CheckInActivity {
    /**
     * Seconds until the next ticker refresh, always 2 to 5; reset on every updateBroadcast call.
     */
    private int broadcastDelay;
    /**
     * Keeps the pending ticker callback so updateBroadcast can remove it before posting a new one,
     * which leaves only one refresh chain on the handler.
     */
    private Runnable broadcastRunnable;
    private Button normalButton;
    private ImageButton redPacketButton;

    /**
     * Pulses the view forever: it scales from 1.0 to 1.1 about its centre and fades alpha from 1.0
     * to 0.9, each over 500 ms and reversing. A null view is ignored, and any running animation is
     * cleared before the set starts.
     */
    private void animScaleIn(View view) {
        if (view == null) {
            return;
        }
        stamp();
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500L);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        stamp();
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500L);
        alphaAnimation.setRepeatCount(1);
        stamp();
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        // This replaces the repeat count of 1 set above, so the fade repeats forever like the
        // scale.
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        stamp();
        // Passing true makes both animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        view.clearAnimation();
        stamp();
        view.startAnimation(animationSet);
    }

    /**
     * Runs 2 s after doCheckInPacket. It loads a rewarded video at position "checkin_RP_reward"
     * with its timer hidden. On success the ad info string is passed into requestCheckIn with both
     * flags false; on failure the dialog closes.
     */
    private void loadCheckInAd() {
        AdService adService = ServiceManager.getAdService();
        AdDisplayConfig adDisplayConfig = new AdDisplayConfig(selfRef.get());
        stamp();
        adService.loadRewardVideo(adDisplayConfig.setPosId("checkin_RP_reward").setShowTimer(false), new ResponseCallback() {
            @Override
            public void onResponse(boolean z, String adInfo) {
                if (z) {
                    trace(0.026242137f);
                    NewcomerCheckInActivity.this.requestCheckIn(false, false, adInfo);
                } else {
                    NewcomerCheckInActivity.this.finish();
                }
            }

            @Override
            public void onMessage(String msg) {
                // A message from the ad removes the push subscription to "checkin_multiple_feed";
                // no other state changes.
                ServiceManager.getPushService().unsubscribeTopic(NewcomerCheckInActivity.this.selfRef.get(), "checkin_multiple_feed");
                trace(0.20262885f);
            }

            public static void trace(float value) {
            }

            public static double traceValue(int i, float f, String s, double d) {
                return 0.3655046383553714;
            }

            public static String traceText(long l, boolean z) {
                return "cen";
            }

            @Override
            public void onComplete() {
                // Completion is handed to CallbackHelper with this callback as the argument.
                CallbackHelper.onComplete(this);
            }
        });
    }

    /**
     * Each tick lowers retryCount by one and reposts itself after 1 s. Starting from 5, the
     * check-in fires on its own after about 5 s unless adShown is set first. If adShown is
     * set, the check-in fires on the next tick.
     */
    private void tickNormalCountdown() {
        int i = retryCount;
        if (i > 0 && !adShown) {
            retryCount = i - 1;
            // delayedTask holds this same method (set in updateNormalButton), so posting it
            // schedules the next tick one second later.
            handler.postDelayed(delayedTask, 1000L);
        } else {
            doNormalCheckIn(true);
        }
        stamp();
    }

    /**
     * Shared by a tap (timeout false) and an expired countdown (timeout true). The flag only
     * changes the paused handling and the label sent with the report.
     */
    private void doNormalCheckIn(boolean timeout) {
        // While paused nothing is sent. A timed-out attempt sets loaded so onResume retries
        // it. A tap made while paused is dropped.
        if (paused) {
            stamp();
            if (timeout) {
                loaded = true;
            }
            return;
        }
        // Clearing loaded stops onResume from firing this check-in a second time.
        loaded = false;
        stamp();
        Runnable runnable = delayedTask;
        if (runnable != null) {
            // Removing delayedTask stops a countdown that is still ticking, so a tap during the
            // countdown is not followed by an automatic check-in.
            handler.removeCallbacks(runnable);
        }
        // With no check-in available, the dialog just closes without reporting.
        if (!checkInInfo.canCheckIn()) {
            finish();
            return;
        }
        stamp();
        ServiceManager.getPushService().unsubscribeTopic(selfRef.get(), "checkin_result_feed");
        // The report carries 0 coins and a label saying whether the countdown ran out ("超时", timed
        // out) or the user tapped.
        reportCheckIn(0, timeout ? "普通签到超时点击" : "普通签到点击");
        checkInNow();
        stamp();
    }

    private void checkInPacket() {
        // Routed through QfqFunctionUtil.throttle under the key "doCheckInPacket" with a 2000 ms
        // window before the video screen and ad load start.
        QfqFunctionUtil.throttle("doCheckInPacket", () -> doCheckInPacket(), 2000L);
    }

    /**
     * Called from onDataReady, and again from the countdown timer's onFinish once countdownSeconds
     * reaches zero.
     */
    private void updateButtons() {
        // The red packet button is updated first. When a red packet exists it owns
        // delayedTask; the normal button then never starts its own countdown.
        updateRedPacketButton();
        stamp();
        updateNormalButton();
    }

    /**
     * Counts down from the 5 set in updateRedPacketButton, so the check-in fires automatically
     * about 5 s after setup. Traced: the first run at 0 s drops retryCount from 5 to 4, later runs
     * take it to 0 by 4 s, and the run at 5 s sees 0 and calls doRedPacketCheckIn(true). A set
     * adShown ends the countdown on the next run.
     */
    private void tickPacketCountdown() {
        if (retryCount > 0 && !adShown) {
            stamp();
            retryCount--;
            handler.postDelayed(delayedTask, 1000L);
        } else {
            doRedPacketCheckIn(true);
        }
    }

    /**
     * Nothing starts while the inherited isShowing flag is set, so a second dialog is not stacked.
     * The isLatestData flag travels as an extra, and the window transition is disabled.
     */
    public static void show(Activity activity, boolean isLatestData) {
        if (CheckInActivity.isShowing) {
            return;
        }
        stamp();
        Intent intent = new Intent(activity, NewcomerCheckInActivity.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * The plain result dialog closes the activity whatever result string it reports.
     */
    private void onResultDialogClosed(String result) {
        finish();
    }

    /** Shows a randomly generated reward message and schedules the next one. */
    private void updateBroadcast() {
        Random random = new Random();
        String str2 = "";
        // Builds six lowercase letters: Math.random() * 26 truncates to 0..25, and adding 97 maps
        // that onto 'a'..'z'.
        for (int i = 0; i < 6; i++) {
            str2 = str2 + ((char) (((int) (Math.random() * 26.0d)) + 97));
        }
        int nextInt = random.nextInt(899);
        stamp();
        // nextInt(899) gives 0..898, so the number is always three digits, 100 to 998.
        int number = nextInt + 100;
        // Picks the amount from buckets over 0..99. 0–15 gives "6" (16%), 16–23 "5.25", 24–32
        // "4.12", 33–41 "3.88", 42–61 "2.16" (20%), 62–70 "2.24" and 71–80 "1.88". 81–99 keeps the
        // default "1" (19%).
        int nextInt2 = random.nextInt(100);
        String str3 = "1";
        if (nextInt2 <= 15) {
            stamp();
            str3 = "6";
        } else if (nextInt2 <= 23) {
            str3 = "5.25";
        } else if (nextInt2 <= 32) {
            stamp();
            str3 = "4.12";
        } else if (nextInt2 <= 41) {
            str3 = "3.88";
        } else if (nextInt2 <= 61) {
            stamp();
            str3 = "2.16";
        } else if (nextInt2 <= 70) {
            str3 = "2.24";
        } else if (nextInt2 <= 80) {
            stamp();
            str3 = "1.88";
        }
        String str4 = "趣友" + str2 + number + " 获得" + str3 + "元红包";
        stamp();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str4);
        // The span starts at 14 because "趣友" (2 chars), six letters, the three-digit number and "
        // 获得" (3 chars) add up to 14. That colours exactly the amount, e.g. "5.25" covers 14 to
        // 18.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, str3.length() + 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setToolbarTitleView(R.id.broastTv, spannableStringBuilder);
        stamp();
        // nextInt(4) is 0..3, so the next refresh comes after 2 to 5 seconds.
        this.broadcastDelay = random.nextInt(4) + 2;
        Runnable runnable = this.broadcastRunnable;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        stamp();
        // The lambda is stored before it is posted, so the next call can cancel it; every call
        // schedules the next one.
        this.handler.postDelayed(this.broadcastRunnable = () -> updateBroadcast(), this.broadcastDelay * 1000);
    }

    private void onRedPacketClicked() {
        // A tap is never treated as a timeout, so a tap while paused is dropped instead of
        // deferred.
        doRedPacketCheckIn(false);
    }

    /**
     * code is the key from the check-in result. When the multiple is already unlocked, the reward
     * request goes out at once. Otherwise a video ad plays first, landscape and at the fullscreen
     * position when useFullscreen is true.
     */
    private void requestDoubleReward(String code) {
        boolean unlocked = checkInInfo.isMultipleUnlocked();
        stamp();
        if (unlocked) {
            ServiceManager.getPushService().unsubscribeTopic(selfRef.get(), "checkin_multiple_feed");
            requestMultipleReward(code, "checkin_multiple_feed");
        } else {
            stamp();
            boolean fullscreen = checkInInfo.useFullscreen();
            String posId = fullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            AdService adService = ServiceManager.getAdService();
            AdDisplayConfig adDisplayConfig = new AdDisplayConfig(selfRef.get());
            stamp();
            adService.loadVideoAd(adDisplayConfig.setLandscape(fullscreen).setPosId(posId), new ResponseCallback() {
                @Override
                public void onMessage(String errMsg) {
                    ServiceManager.getPushService().unsubscribeTopic(NewcomerCheckInActivity.this.selfRef.get(), "checkin_multiple_feed");
                }

                @Override
                public void onResponse(boolean adReady, String failMsg) {
                    if (adReady) {
                        traceEvent(0.87540555f, 0.49693787f, "hypf");
                        // Once the video reports ready, the multiplied reward is requested with
                        // the same key and feed position.
                        NewcomerCheckInActivity.callRequestMultipleReward(NewcomerCheckInActivity.this, code, "checkin_multiple_feed");
                    } else {
                        // A video that is not ready shows a retry-later toast and closes the
                        // activity, so no multiplied reward is requested.
                        ToastHelper.showToast("无效视频, 请稍后再试");
                        NewcomerCheckInActivity.this.finish();
                    }
                    traceText(-2123864254, 1637509723);
                }

                public static float traceFloat(boolean z) {
                    return 0.28814238f;
                }

                public static String traceText(int i, int i1) {
                    return "mpspiakox";
                }

                public static void trace(boolean z, float f, int i, float f1) {
                }

                public static void traceEvent(float f, float f1, String s) {
                }

                public static long traceLong() {
                    return 8822054419546094490L;
                }

                @Override
                public void onComplete() {
                    CallbackHelper.onComplete(this);
                }
            });
        }
        stamp();
    }

    /**
     * Binds the push alias, schedules loadCheckInAd for 2 s later and opens RewardVideoActivity at
     * once with a label under "data". Day 4 gives "最高5元" and day 7 "最高15元". Other days read
     * dayRewards[currentDay - 1]: 300 gives "最高300金币", and 0 or less gives "最高1元". currentDay is
     * 1-based and must lie within dayRewards for the lookup.
     */
    private void doCheckInPacket() {
        ServiceManager.getPushService().bindAlias(selfRef.get(), "checkin_RP_reward");
        stamp();
        handler.postDelayed(() -> loadCheckInAd(), 2000L);
        int currentDay = checkInInfo.currentDay;
        stamp();
        String str;
        if (currentDay != 4) {
            if (currentDay != 7) {
                int intValue = checkInInfo.dayRewards.get(currentDay - 1).intValue();
                str = intValue > 0 ? String.format("最高%d金币", Integer.valueOf(intValue)) : "最高1元";
            } else {
                stamp();
                str = "最高15元";
            }
        } else {
            str = "最高5元";
        }
        stamp();
        Intent intent = new Intent(selfRef.get(), RewardVideoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", str);
        startActivity(intent);
        stamp();
    }

    /**
     * Static bridges for the anonymous callbacks in this class: the countdown timer uses
     * callUpdateButtons and getCheckInInfo, and the video callback uses callRequestMultipleReward.
     */
    public static void callUpdateButtons(NewcomerCheckInActivity activity) {
        activity.updateButtons();
    }

    public static void callRequestMultipleReward(NewcomerCheckInActivity activity, String code, String feedPosId) {
        activity.requestMultipleReward(code, feedPosId);
    }

    public static CheckInInfo getCheckInInfo(NewcomerCheckInActivity activity) {
        return activity.checkInInfo;
    }

    private void onResultDialogEvent(String requestKey, int coins, String source) {
        // "double" is the top-button data that onCheckInSuccess sets. It asks for the multiplied
        // reward with the stored key and reports the coins already earned; any other source closes
        // the activity.
        if ("double".equals(source)) {
            stamp();
            requestDoubleReward(requestKey);
            reportCheckIn(coins, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
        stamp();
    }

    /**
     * With no red packet the button is hidden and nothing else happens. If a check-in is
     * available, the button gets the red image, pulses and, when countdownEnabled, starts a
     * five-tick countdown stored in delayedTask. Otherwise it gets the "more" image. The click
     * handler is attached in both visible cases.
     */
    private void updateRedPacketButton() {
        CheckInInfo info = this.checkInInfo;
        if (!info.hasRedPacket) {
            stamp();
            this.redPacketButton.setVisibility(View.GONE);
            return;
        }
        if (info.canCheckIn()) {
            this.redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            stamp();
            animScaleIn(this.redPacketButton);
            if (this.checkInInfo.countdownEnabled) {
                this.retryCount = 5;
                stamp();
                this.handler.post(this.delayedTask = () -> tickPacketCountdown());
            }
        } else {
            stamp();
            this.redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        QfqFunctionUtil.setClickEvent(this.redPacketButton, () -> onRedPacketClicked());
        this.redPacketButton.setVisibility(View.VISIBLE);
    }

    private void requestMultipleReward(String code, String feedPosId) {
        // Sends the key as "code" to Charge/MultipleDo on the v2 API base URL; feedPosId later
        // becomes the result dialog's desc.
        HttpRequest.newAsyncAt(ServiceManager.getUserService().getApiV2BaseUrl(), "Charge/MultipleDo").addParam("code", code).send(new RequestService.RequestCallback<JSONObject>() {
            private void onDialogClosed(String result) {
                NewcomerCheckInActivity.this.finish();
            }

            @Override
            public void onError(String msg) {
                ToastHelper.showToast(msg);
                traceText("pdksu");
                NewcomerCheckInActivity.this.finish();
            }

            @Override
            public Class<JSONObject> getResultType() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject jSONObject) {
                int coin;
                // A null response counts as 0 coins and so takes the failure branch.
                if (jSONObject != null) {
                    coin = jSONObject.optInt("coin");
                } else {
                    coin = 0;
                }
                traceText("jhwi");
                if (coin > 0) {
                    String format;
                    String unit;
                    // Above 10000, coins are shown as yuan at 10000 per yuan with one decimal:
                    // 25000 gives "2.5" 元, while exactly 10000 stays "10000" 金币. The default
                    // locale may print a comma as the decimal separator.
                    if (coin > 10000) {
                        format = String.format(Locale.getDefault(), "%.1f", Float.valueOf(((float) coin) / 10000.0f));
                        traceInt(0.057611763f, 7634562854520454627L, false);
                        unit = "元";
                    } else {
                        format = String.format(Locale.getDefault(), "%d", Integer.valueOf(coin));
                        unit = "金币";
                    }
                    traceName();
                    Activity activity = NewcomerCheckInActivity.this.selfRef.get();
                    RewardInfo rewardInfo = new RewardInfo().setTitle("获得奖励").setRewardCount(format);
                    traceInt(0.039675117f, -5223286830100113410L, true);
                    RewardInfo rewardInfo1 = rewardInfo.setRewardUnit(unit).setDesc(feedPosId).setText1("奖励到账中")
                            .setText2("收下奖励");
                    traceInt(0.97657466f, -6824028504511927010L, false);
                    // Closing this dialog finishes the activity through onDialogClosed.
                    CheckinResultDialog.startWithCallback(activity, rewardInfo1.setCountdownTime(1).setNoCache(true), NewcomerCheckInActivity.this.getActivityName(), result -> onDialogClosed(result));
                } else {
                    traceLong(false, 1534879406783803344L);
                    // Zero or negative coins show a failure toast and close the activity without a
                    // dialog.
                    ToastHelper.showToast("奖励失败, 请稍后再试");
                    NewcomerCheckInActivity.this.finish();
                }
                traceText("liiitpr");
            }

            public static String traceText(String s) {
                return "qdnrbx";
            }

            public static long traceLong(boolean z, long l) {
                return -7106319742233034045L;
            }

            public static int traceInt(float f, long l, boolean z) {
                return -1238070392;
            }

            public static float traceFloat() {
                return 0.4497255f;
            }

            public static String traceName() {
                return "iomkk";
            }

            @Override
            public void onExtResponse(JSONObject jSONObject) {
                // Extended responses and finish notices are forwarded to RequestCallbackUtils with
                // this callback.
                RequestCallbackUtils.notifyExtResponse(this, jSONObject);
            }

            @Override
            public void onFinish(boolean z) {
                RequestCallbackUtils.notifyFinish(this, z);
            }
        });
        stamp();
    }

    private void onNormalButtonClicked() {
        doNormalCheckIn(false);
    }

    /**
     * Shows the button only when normalEnabled is set and either there is no red packet or a
     * check-in is available. For example, normalEnabled with a red packet and no check-in
     * available hides it, while with no red packet it shows whatever canCheckIn returns.
     */
    private void updateNormalButton() {
        CheckInInfo info = this.checkInInfo;
        if (info.normalEnabled && (!info.hasRedPacket || info.canCheckIn())) {
            if (this.checkInInfo.hasRedPacket) {
                stamp();
                // Next to a red packet the button loses its image and becomes text: normalCoins 50
                // shows "普通签到(50金币)", and 0 or less shows just "普通签到".
                this.normalButton.setBackground(null);
                int normalCoins = this.checkInInfo.normalCoins;
                if (normalCoins > 0) {
                    this.normalButton.setText(String.format("普通签到(%d金币)", Integer.valueOf(normalCoins)));
                } else {
                    this.normalButton.setText("普通签到");
                }
            } else {
                stamp();
                if (!this.checkInInfo.canCheckIn()) {
                    this.normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
                } else {
                    // With no red packet this button owns the countdown: it pulses, shows the
                    // normal image and, when countdownEnabled, posts tickNormalCountdown from
                    // retryCount 5.
                    animScaleIn(this.normalButton);
                    this.normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                    if (this.checkInInfo.countdownEnabled) {
                        stamp();
                        this.retryCount = 5;
                        this.handler.post(this.delayedTask = () -> tickNormalCountdown());
                    }
                }
                stamp();
                // The image carries the label here, so any text left from an earlier red-packet
                // layout is cleared.
                this.normalButton.setText((CharSequence) null);
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.normalButton.getLayoutParams();
            // The top margin is 2 dp below a red-packet button and 18 dp when this button is
            // alone.
            layoutParams.topMargin = ScreenUtils.dpToPx(this, this.checkInInfo.hasRedPacket ? 2.0f : 18.0f);
            stamp();
            this.normalButton.setLayoutParams(layoutParams);
            this.normalButton.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(this.normalButton, () -> onNormalButtonClicked());
            return;
        }
        stamp();
        this.normalButton.setVisibility(View.GONE);
    }

    /**
     * Handles pause and countdown cleanup the same way doNormalCheckIn does. It then chooses by
     * countdownSeconds: 0 or less starts the throttled red-packet flow, while a wait still running
     * reports "赚取更多金币点击" and closes.
     */
    private void doRedPacketCheckIn(boolean timeout) {
        if (this.paused) {
            stamp();
            if (timeout) {
                this.loaded = true;
            }
            return;
        }
        this.loaded = false;
        stamp();
        Runnable runnable = this.delayedTask;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        if (this.checkInInfo.countdownSeconds <= 0L) {
            reportCheckIn(0, "红包签到点击");
            stamp();
            checkInPacket();
        } else {
            reportCheckIn(0, "赚取更多金币点击");
            finish();
        }
    }

    @Override
    public void finish() {
        // Every close path in this class goes through this override, so resetState runs before the
        // activity ends.
        resetState();
        stamp();
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        stamp();
        // Runs only when a timed-out attempt was deferred (loaded set) and the activity is no
        // longer paused. It takes the red-packet path whenever hasRedPacket is true.
        if (!this.paused && this.loaded) {
            String log = "checkin onresue isDisplayRPBtn:" + this.checkInInfo.hasRedPacket;
            if (this.checkInInfo.hasRedPacket) {
                doRedPacketCheckIn(true);
            } else {
                doNormalCheckIn(true);
            }
        }
        stamp();
    }

    @Override
    public void onDataReady() {
        // The buttons must be looked up before updateButtons, which dereferences both fields.
        this.redPacketButton = (ImageButton) findViewById(R.id.btn_red_packet);
        stamp();
        this.normalButton = (Button) findViewById(R.id.btn_normal);
        updateBroadcast();
        updateButtons();
        stamp();
    }

    @Override
    public void onCheckInSuccess(boolean z, JSONObject jSONObject) {
        // Hides the check-in panel so only the result dialog stays visible.
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        stamp();
        // jSONObject is read directly, so this expects a non-null response.
        int coin = jSONObject.optInt("coin");
        if (z) {
            // The key and multiple come from the "mutiple" object, spelled as the response spells
            // it. When that object is missing they fall back to "" and 0.
            JSONObject optJSONObject = jSONObject.optJSONObject("mutiple");
            String key = optJSONObject != null ? optJSONObject.optString("key") : "";
            stamp();
            int mutiple = optJSONObject != null ? optJSONObject.optInt("mutiple") : 0;
            Activity activity = this.selfRef.get();
            RewardInfo rewardInfo = new RewardInfo().setTitle("获得奖励").setRewardCount(coin);
            stamp();
            RewardInfo rewardInfo1 = rewardInfo.setDesc("checkin_result_feed").setTopButtonText("奖励翻倍")
                    .setText1("奖励到账中").setText2("收下奖励");
            stamp();
            // "double" set as the top-button data is the value onResultDialogEvent checks to
            // request the multiplied reward.
            RewardInfo rewardInfo2 = rewardInfo1.setCountdownTime(1).setMultipleCount(mutiple).setTopButtonData2("double").setCloseOnTop(true);
            stamp();
            CheckinResultDialog.startWithCallback(activity, rewardInfo2.setNoCache(true), getActivityName(), source -> onResultDialogEvent(key, coin, source));
            stamp();
        } else {
            // Without z the dialog has no doubling button, and closing it finishes the activity.
            Activity activity = this.selfRef.get();
            RewardInfo rewardInfo = new RewardInfo().setTitle("获得奖励");
            stamp();
            RewardInfo rewardInfo1 = rewardInfo.setRewardCount(coin).setDesc("checkin_multiple_feed").setText1("奖励到账中")
                    .setText2("收下奖励");
            stamp();
            CheckinResultDialog.startWithCallback(activity, rewardInfo1.setCountdownTime(1).setNoCache(true), getActivityName(), result -> onResultDialogClosed(result));
        }
    }

    @Override
    public void setupDayViews() {
        super.setupDayViews();
        stamp();
        // The info line is hidden only when there is no wait and check-ins remain. With none
        // remaining it shows "明日再来吧"; otherwise a countdown runs.
        TextView infoView = (TextView) findViewById(R.id.tv_check_in_info);
        CheckInInfo info = this.checkInInfo;
        long seconds = info.countdownSeconds;
        if (seconds <= 0L && info.remainingTimes > 0) {
            infoView.setVisibility(View.GONE);
        } else {
            stamp();
            infoView.setVisibility(View.VISIBLE);
            if (this.checkInInfo.remainingTimes <= 0) {
                infoView.setText("明日再来吧");
            } else {
                // The previous timer is cancelled so two timers never write to the same view.
                if (this.countDownTimer != null) {
                    stamp();
                    this.countDownTimer.cancel();
                }
                // 300 ms is added to the wait, so 65 s becomes 65300 ms and the first tick shows
                // about 65 s instead of 64.
                CountDownTimer timer = new CountDownTimer(300L + seconds * 1000L, 1000L) {
                    @Override
                    public void onFinish() {
                        // Zeroing countdownSeconds lets the button refresh, and
                        // doRedPacketCheckIn, take the check-in path again.
                        NewcomerCheckInActivity.getCheckInInfo(NewcomerCheckInActivity.this).countdownSeconds = 0L;
                        traceText(0.5198203190252123);
                        NewcomerCheckInActivity.callUpdateButtons(NewcomerCheckInActivity.this);
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Converts milliseconds to whole seconds before formatting, e.g. 64900
                        // becomes 64.
                        infoView.setText("距离下次签到：" + NewcomerCheckInActivity.this.formatTime((int) millisUntilFinished / 1000));
                        traceText(0.21947355279714997);
                    }

                    public static String traceText(double d) {
                        return "nsewu";
                    }

                    public static int traceInt(boolean z, long l, float f) {
                        return 1106561759;
                    }
                };
                stamp();
                this.countDownTimer = timer.start();
            }
        }
    }

    @Override
    public void bindDayReward(int day, int coins) {
        // day is 1-based, so day 1 binds dayViews[0].
        View view = this.dayViews[day - 1];
        stamp();
        TextView titleView = (TextView) view.findViewById(R.id.tv_day_title);
        ImageView bgView = (ImageView) view.findViewById(R.id.iv_day_bg);
        int bigDay;
        if (day == 7) {
            bigDay = 1;
        } else {
            bigDay = 0;
        }
        // Days 3 and 7 get no coin text; they use their own five and ten background images.
        if (day != 3 && day != 7) {
            stamp();
            ((TextView) view.findViewById(R.id.tv_day_coin)).setText(String.valueOf(coins));
        }
        CheckInInfo info = this.checkInInfo;
        int currentDay = info.currentDay;
        // Three states follow. The current day with check-ins left is green, shows "可领N次" and
        // loops its Lottie view. A later day is orange with "第N天". Anything else, including the
        // current day with none left, is gray with "已领取".
        if (day == currentDay && info.remainingTimes > 0) {
            titleView.setBackgroundResource(bigDay != 0 ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            titleView.setText("可领" + this.checkInInfo.remainingTimes + "次");
            stamp();
            LottieAnimationView lottieView = (LottieAnimationView) view.findViewById(R.id.lv_day);
            // Starting the Lottie view only when it is idle keeps a rebind from restarting a
            // running animation.
            if (!lottieView.isAnimating()) {
                lottieView.setVisibility(View.VISIBLE);
                lottieView.playAnimation();
                lottieView.setRepeatCount(-1);
            }
            stamp();
            bgView.setImageResource(bigDay != 0 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else if (day > currentDay) {
            titleView.setText(String.format("第%d天", Integer.valueOf(day)));
            titleView.setBackgroundResource(bigDay != 0 ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            bgView.setImageResource(day == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else {
            stamp();
            titleView.setText("已领取");
            titleView.setBackgroundResource(bigDay != 0 ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            bgView.setImageResource(day == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray
                    : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
        }
        stamp();
    }

    @Override
    public int getLayoutResId() {
        // Supplies the dialog layout to the base activity.
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    /** Returns a fixed value; callers ignore the result. */
    public static int stamp() {
        return 1747729195;
    }

    @Override
    public void onFeedLoaded() {
    }
}
