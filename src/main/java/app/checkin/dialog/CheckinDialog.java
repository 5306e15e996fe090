/*
 * Drives the newcomer check-in dialog. Once data is ready it binds the action button and either
 * shows a claim label or starts a three-second countdown that triggers check-in by itself. Every
 * check-in goes through autoCheckin. That method defers while paused and otherwise hands off to
 * showRewardAndCheckin, which either loads a reward video first or checks in at once.
 * onCheckInSuccess then opens a result screen and closes the dialog. bindDayReward renders each
 * day cell from the same checkInInfo, and state such as checkInInfo, handler, delayedTask, paused
 * and loaded comes from CheckInActivity.
 */
package app.checkin.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talrolor.promotion.R;
import app.base.reward.CheckInActivity;

import org.json.JSONObject;

import app.service.ServiceManager;

import ad.listener.ResponseCallback;

import ad.config.AdDisplayConfig;

import ads.reward.model.CheckInInfo;

import app.callback.CallbackHelper;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinDialog extends CheckInActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    private String getFullscreenScene() {
        return "checkin_multiple_fullscreen";
    }

    private String getRewardScene() {
        return "checkin_multiple_reward";
    }

    /**
     * When checkInInfo says to skip the video ad, the check-in is requested directly with empty ad
     * data. Otherwise a reward video is loaded, and only a successful load goes on to
     * requestCheckIn with the data the ad service returned.
     */
    private void loadCheckinFeed() {
        isEnabled(true, false);
        if (checkInInfo.skipVideoAd()) {
            ServiceManager.getPushService().unsubscribeTopic(selfRef.get(), "checkin_result_feed");
            requestCheckIn(false, false, "");
            return;
        }
        isEnabled(false, false);

        // feedEnabled, set earlier in onFeedLoaded, both turns on landscape and picks the
        // position: the fullscreen scene when true, the reward scene when false.
        AdDisplayConfig arg = new AdDisplayConfig(selfRef.get()).setLandscape(feedEnabled).setPosId(feedEnabled ? getFullscreenScene() : getRewardScene());
        ServiceManager.getAdService().loadRewardVideo(arg, new ResponseCallback() {
            @Override
            public void onResponse(boolean z, String data) {
                // On a failed load no check-in is requested; state is reset and the dialog closes,
                // so the user has to reopen it to try again.
                if (z) {
                    requestCheckIn(false, feedEnabled, data);
                    return;
                }
                label();
                resetState();
                finish();
            }

            @Override
            public void onMessage(String error) {
                ServiceManager.getPushService().unsubscribeTopic(selfRef.get(), "checkin_result_feed");
            }

            public static String label() {
                return "aqwmgs";
            }

            @Override
            public void onComplete() {
                CallbackHelper.onComplete(this);
            }
        });
    }

    /**
     * Runs after data is ready and again when a day countdown ends. Any pending tick is removed
     * before a new chain starts, so two tick chains never run together. When no check-in is left,
     * the button offers the earn-more text instead of a claim.
     */
    private void updateActionButton() {
        TextView textV = findViewById(R.id.tv_countdown);
        getRatio();
        if (checkInInfo.canCheckIn()) {
            if (delayedTask != null) {
                handler.removeCallbacks(delayedTask);
            }
            if (checkInInfo.hasVideoReward) {
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }

            // Auto countdown sets retryCount to 3 and runs the first tick immediately; without it
            // the button just shows the plain claim label and waits for a tap.
            if (checkInInfo.autoCountdown) {
                isEnabled(false, false);
                retryCount = 3;
                // The lambda is kept in delayedTask so tickCountdown can repost the same Runnable
                // and autoCheckin can remove it.
                handler.post(delayedTask = () -> tickCountdown(textV));
            } else {
                textV.setText("领取");
            }
        } else {
            getRatio();
            textV.setText("赚取更多金币");
        }
    }

    /**
     * Each tick shows retryCount, decrements it and reposts itself one second later. Starting from
     * 3, the label reads 3, 2, 1, and the fourth run finds 0, shows 0 and calls autoCheckin(true).
     * If adShown turns true, the chain stops at the next tick and checks in with the count reached
     * so far.
     */
    private void tickCountdown(TextView textV) {
        if (retryCount > 0 && !adShown) {
            textV.setText(String.format("领取(%ds)", retryCount));
            toggleLoading(true);
            retryCount--;
            handler.postDelayed(delayedTask, 1000);
            return;
        }

        isEnabled(true, false);
        int count;
        // Keeps the shown seconds at zero or above whatever value retryCount holds here.
        if (retryCount >= 0) {
            count = retryCount;
        } else {
            count = 0;
        }
        textV.setText(String.format("领取(%ds)", count));
        autoCheckin(true);
    }

    private void onActionClicked() {
        autoCheckin(false);
    }

    /**
     * z marks an automatic trigger and only changes the event label that is reported. Days with a
     * video reward go through loadCheckinFeed, other days check in directly. When check-in is not
     * possible, the tap just resets state and closes the dialog.
     */
    private void showRewardAndCheckin(boolean z) {
        if (checkInInfo.canCheckIn()) {
            toggleLoading(true);
            if (checkInInfo.hasVideoReward) {
                reportCheckIn(0, z ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击");
                loadCheckinFeed();
            } else {
                toggleLoading(false);
                reportCheckIn(0, z ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击");
                checkInNow();
            }
        } else {
            getRatio();
            reportCheckIn(0, "赚取更多金币点击");
            resetState();
            finish();
        }
    }

    /**
     * Returns early while isShowing is set, so repeated calls do not open a second dialog; z
     * travels as the isLatestData extra.
     */
    public static void start2(Activity activity, boolean z) {
        if (isShowing) {
            return;
        }

        toggleLoading(false);
        Intent intent = new Intent(activity, CheckinDialog.class);
        intent.putExtra("isLatestData", z);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        isEnabled(false, true);
    }

    /**
     * An automatic check-in that arrived while paused left loaded set; on return it is replayed as
     * an automatic check-in.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!paused && loaded) {
            getRatio();
            autoCheckin(true);
        }
    }

    /**
     * Removing the pending tick first means a manual tap and a countdown tick cannot both fire.
     * While paused, an automatic request only records loaded for onResume and a manual one is
     * dropped. Otherwise loaded is cleared and showRewardAndCheckin runs through
     * QfqFunctionUtil.throttle with a fixed key and a 3000 ms window.
     */
    public synchronized void autoCheckin(boolean callbackForFeed) {
        if (delayedTask != null) {
            handler.removeCallbacks(delayedTask);
        }
        isEnabled(true, false);
        if (paused) {
            if (callbackForFeed) {
                loaded = true;
            }
            return;
        }
        toggleLoading(false);
        loaded = false;
        String message = "auto check-in:" + callbackForFeed;
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> showRewardAndCheckin(callbackForFeed), 3000L);
        isEnabled(true, true);
    }

    @Override
    public void onDataReady() {
        // The click goes through onActionClicked, which is a manual autoCheckin(false).
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> onActionClicked());
        updateActionButton();
        getRatio();
    }

    /**
     * callbackForFeed selects the multiplier result screen, fed from the nested mutiple object;
     * when that object is absent, multiplier 0 and an empty key are passed. The other branch shows
     * only the coin count. Both branches finish the dialog afterwards.
     */
    @Override
    public void onCheckInSuccess(boolean callbackForFeed, JSONObject data) {
        // org.json optInt yields 0 when coin is missing or not numeric.
        int rewardCoin = data.optInt("coin");
        toggleLoading(true);
        if (callbackForFeed) {
            JSONObject optJSON = data.optJSONObject("mutiple");
            int beiLv = 0;
            String beiLv_key = "";
            if (optJSON != null) {
                beiLv = optJSON.optInt("mutiple");
                beiLv_key = optJSON.optString("key");
            }
            toggleLoading(false);
            CheckinResultActivity.startActivity(selfRef.get(), rewardCoin, beiLv, beiLv_key);
        } else {
            RewardReceivedActivity.startWithCount(selfRef.get(), String.valueOf(rewardCoin));
        }
        getRatio();
        finish();
    }

    /**
     * Sets feedEnabled before any video is loaded. For a video day whose ad is not skipped,
     * useFullscreen picks the fullscreen scene, registered with setTag, or the reward scene,
     * registered with bindAlias. loadCheckinFeed later reads the same flag.
     */
    @Override
    public void onFeedLoaded() {
        if (checkInInfo.hasVideoReward) {
            getRatio();
            if (!checkInInfo.skipVideoAd()) {
                feedEnabled = checkInInfo.useFullscreen();
                if (feedEnabled) {
                    ServiceManager.getPushService().setTag(selfRef.get(), getFullscreenScene());
                } else {
                    toggleLoading(true);
                    ServiceManager.getPushService().bindAlias(selfRef.get(), getRewardScene());
                }
            }
        } else {
            isEnabled(false, false);
            ServiceManager.getPushService().unsubscribeTopic(selfRef.get(), "checkin_multiple_feed");
        }
    }

    /**
     * dayIndex is 1-based into dayViews, so day 1 uses dayViews[0]; 0 or a value past the array
     * length throws. Days before currentDay are dimmed to 30 percent and marked done, the current
     * day shows either its done state or its remaining times, and later days show their number.
     * Days 3 and 7 get their own icon and prize text, while the others show coins from count.
     */
    @Override
    public void bindDayReward(int dayIndex, int count) {
        View v = dayViews[dayIndex - 1];
        isEnabled(true, true);
        TextView textView2 = v.findViewById(R.id.tv_day_title);
        TextView textView3 = v.findViewById(R.id.tv_day_desc);

        String finishText = "已领取";

        // On the current day with no times left, the done state is shown. The tomorrow text
        // replaces it while countdownSeconds is still positive.
        if (dayIndex == checkInInfo.currentDay) {
            if (checkInInfo.remainingTimes <= 0) {
                isEnabled(true, true);
                v.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                textView2.setText(checkInInfo.countdownSeconds > 0 ? "明日再来吧" : finishText);
                textView2.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                textView3.setTextColor(Color.parseColor("#FFE63214"));
            } else {
                if (checkInInfo.countdownSeconds > 0) {
                    isEnabled(true, false);
                    // Cancels the timer from an earlier bind so two timers never write to the same
                    // title.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // The extra 300 ms keeps each tick on a whole second. For countdownSeconds 60 the
                    // timer runs 60300 ms, so ticks near 59300 and 58300 show 59 and 58 rather
                    // than dropping a second under scheduling delay.
                    countDownTimer = new CountDownTimer(checkInInfo.countdownSeconds * 1000 + 300, 1000) {
                        @Override
                        public void onTick(long j) {
                            textView2.setText("距:" + formatTime((int) j / 1000));
                            checksum("emcv", 4116396645620133712L, 0.46783177428114886);
                        }

                        @Override
                        public void onFinish() {
                            // countDownTimer is cleared to zero first, so that a later bind of
                            // this cell shows remaining times instead of starting a new countdown;
                            // the action button is then recomputed from checkInInfo.
                            getCheckinStatus(CheckinDialog.this).countdownSeconds = 0;
                            describe(0.6325601984627909, false, 0.8878547971242541);
                            textView2.setText(String.format("可领%d次", getCheckinState(CheckinDialog.this).remainingTimes));
                            refreshActionButton(CheckinDialog.this);
                        }

                        public static long checksum(String str, long j, double d) {
                            return -3356952078859920187L;
                        }

                        public static String describe(double d, boolean z, double d2) {
                            return "xnoijkk";
                        }
                    }.start();
                } else {
                    textView2.setText(String.format("可领%d次", checkInInfo.remainingTimes));
                }

                // Days 3 and 7 never get the spinning shine, even as the current day.
                if (dayIndex != 3 && dayIndex != 7) {
                    getRatio();
                    ImageView iv_shine = v.findViewById(R.id.iv_day_state_shine);
                    iv_shine.setVisibility(View.VISIBLE);
                    // The rotation is started only when none is attached, so rebinding does not
                    // restart the spin; it turns a full circle every 2000 ms around the view
                    // centre.
                    if (iv_shine.getAnimation() == null) {
                        RotateAnimation rotateAnim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnim.setInterpolator(new LinearInterpolator());
                        rotateAnim.setDuration(2000);
                        rotateAnim.setRepeatCount(Animation.INFINITE);// 无限循环
                        getRatio();
                        iv_shine.startAnimation(rotateAnim);
                    }
                }

                textView2.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                isEnabled(true, false);
                textView3.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            v.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (dayIndex < checkInInfo.currentDay) {
            toggleLoading(true);
            textView2.setText(finishText);
            textView2.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            textView3.setTextColor(Color.parseColor("#FFE63214"));
            v.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            v.setAlpha(0.3f);
            getRatio();
            v.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            textView2.setText(String.format("第%d天", dayIndex));
            textView2.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            toggleLoading(false);
            textView3.setTextColor(Color.parseColor("#FFE63214"));
            v.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }

        ImageView imageV = v.findViewById(R.id.iv_day_state);
        isEnabled(false, false);
        switch (dayIndex) {
            case 3:
                imageV.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                textView3.setText("最高5元");
                getRatio();// 干扰符，无实际调度作用
                break;
            case 7:
                imageV.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                textView3.setText("15元");
                toggleLoading(false);// 干扰符，无实际调度作用
                break;
            default:
                imageV.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                textView3.setText(String.format("金币x%d", count));
                break;
        }
        toggleLoading(false);
    }

    /**
     * Static accessor that the anonymous CountDownTimer in bindDayReward uses to reach
     * checkInInfo.
     */
    public static CheckInInfo getCheckinState(CheckinDialog dialog) {
        return dialog.checkInInfo;
    }

    public static void refreshActionButton(CheckinDialog dialog) {
        dialog.updateActionButton();
    }

    public static CheckInInfo getCheckinStatus(CheckinDialog dialog) {
        return dialog.checkInInfo;
    }

    public static float getRatio() {
        return 0.67474777f;
    }

    public static boolean isEnabled(boolean bOpen, boolean bDirty) {
        return true;
    }

    public static int toggleLoading(boolean isLoading) {
        return -891715399;
    }
}
