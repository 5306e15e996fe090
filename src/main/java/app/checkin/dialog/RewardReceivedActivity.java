/*
 * Shows the received-reward dialog with the count string and unit given by its starters, and holds
 * the take button back behind a per-second countdown. When the countdown reaches zero, the
 * runnable gives the button its take-reward action and reveals the close button, whose click
 * replays the action button's click. With the autoClose setting on, taking the reward first plays
 * a fullscreen video and finishes from its callback; otherwise it finishes directly. Every finish
 * schedules the next check-in, and the back key is swallowed.
 */
package app.checkin.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ad.config.AdDisplayConfig;
import ad.feed.FeedAdView;
import app.base.dialog.BaseToolbarActivity;
import cn.talrolor.promotion.R;
import app.config.CheckinManager;
import app.service.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardReceivedActivity extends BaseToolbarActivity {


    /**
     * Seconds left in the countdown; the runnable decrements it after each display and acts once
     * it reaches 0.
     */
    private int countdownSeconds;

    /**
     * Shortcut that uses 金币 as the unit.
     */
    public static void startWithCount(Activity activity, String countStr) {
        startActivity(activity, countStr, "金币");
    }

    public static void startActivity(Activity activity, String countStr, String unit) {
        Intent intent = new Intent(activity, RewardReceivedActivity.class);
        intent.putExtra("rewardCount", countStr);
        intent.putExtra("rewardUnit", unit);
        activity.startActivity(intent);
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        String rewardCount = getIntent().getStringExtra("rewardCount");
        String rewardUnit = getIntent().getStringExtra("rewardUnit");
        // The autoClose setting chooses whether the take action goes through a fullscreen video
        // first.
        boolean isFullscreen = CheckinManager.getInstance().getSetting().autoClose;
        // The starters in this file put no countdown extra, so this defaults to 1 and the button
        // unlocks after one second.
        countdownSeconds = getIntent().getIntExtra("countdown", 1);
        setToolbarTitleView(R.id.tv_title, "获得奖励");
        setToolbarTitleView(R.id.tv_money, rewardCount);
        setToolbarTitleView(R.id.tv_unit, rewardUnit);
        setToolbarTitleView(R.id.tv_desc, String.format("%d≈%.2f元", ServiceManager.getLifecycleService().getCount(),
                ServiceManager.getLifecycleService().getElapsed()));
        ImageView btnAction = (ImageView) findViewById(R.id.btn_action);

        if (countdownSeconds > 0) {
            TextView tvCountdown = (TextView) findViewById(R.id.tv_countdown);
            tvCountdown.setVisibility(View.VISIBLE);
            // 每秒刷新倒计时, 结束后显示收下按钮和关闭按钮
            tvCountdown.post(new Runnable() {
                @Override
                public void run() {
                    // Post-decrement shows the current value first: with 3 the label reads 3s, 2s,
                    // 1s at one-second steps, then the next run sees 0 and swaps in the button.
                    if (countdownSeconds > 0) {
                        tvCountdown.setText(String.format("红包到账中(%ds)", countdownSeconds--));
                        handler.postDelayed(this, 1000);
                    } else {
                        btnAction.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        ((TextView) findViewById(R.id.btn_action_word)).setText(R.string.image_word_take_red_packet);
                        QfqFunctionUtil.setClickEvent(btnAction, () -> {
                            if (isFullscreen) {
                                // finishActivity matches the callback's (boolean, String) shape,
                                // so the dialog finishes once the video reports back, whatever its
                                // success.
                                ServiceManager.getAdService().loadFullScreenVideo(new AdDisplayConfig(selfRef.get())
                                        .setPosId("checkin_close_fullscreen")
                                        .setShowTimer(false), this::finishActivity);
                            } else {
                                finish();
                            }
                        });
                        tvCountdown.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                private void finishActivity(boolean success, String msg) {
                    finish();
                }
            });
        }

        // Close delegates to the action button, so it gets the same video-or-finish behaviour once
        // the countdown has set that click event.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            btnAction.performClick();
        });

        FeedAdView qfqFeed = (FeedAdView) findViewById(R.id.qfq_feed);
        qfqFeed.setAdCode("checkin_result_feed");

        // Registers the fullscreen close placement with the push service only when that path is
        // on.
        if (isFullscreen) {
            ServiceManager.getPushService().setTag(selfRef.get(), "checkin_close_fullscreen");
        }

    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public boolean shouldSkipTransition() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and onBackPressed is empty, so only the buttons close the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void finish() {
        // Runs on every finish, covering both the direct close and the one after the video; the
        // doubled-reward path in CheckinResultActivity opens this dialog without scheduling the
        // next check-in itself.
        super.finish();
        CheckinManager.getInstance().scheduleNextCheckIn();
    }

}
