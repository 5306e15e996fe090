/*
 * Shows the check-in reward dialog. startActivity packs the reward count, multiplier and
 * multiplier code into the intent, and initContent reads them with the current check-in setting to
 * fill the layout and wire the buttons. When a multiplier exists, the action button leads to
 * onCheckinClick, which either requests doubling at once or first plays a video ad.
 * requestMultipleDouble posts the code to the server and opens RewardReceivedActivity with the
 * doubled amount. Without a multiplier the button, like the close button, schedules the next
 * check-in and finishes. The back key is swallowed, so only these buttons leave the dialog.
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
import app.service.RequestCallbackUtils;
import app.service.RequestService;
import app.service.ServiceManager;
import app.util4.HttpRequest;
import app.util4.ToastHelper;

import java.util.Locale;

import org.json.JSONObject;

import ad.listener.ResponseCallback;

import ads.reward.model.CheckInInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import android.text.TextUtils;

/**
 * 签到奖励弹窗
 */
public class CheckinResultActivity extends BaseToolbarActivity {

    /**
     * Check-in setting read in initContent; reportCheckinStatistics reads its counters, so it must
     * be set before any click handler can run.
     */
    private CheckInInfo checkinInfo;

    /**
     * The three extras keyed here are the ones initContent reads back, with 0 as the default for
     * the two ints.
     */
    public static void startActivity(Activity activity, int rewardCount, int multiple, String multipleCode) {
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        intent.putExtra("rewardCount", rewardCount);
        intent.putExtra("multiple", multiple);
        intent.putExtra("multipleCode", multipleCode);
        activity.startActivity(intent);
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // A missing setting ends the dialog before any view is filled, since the click paths and
        // statistics dereference checkinInfo.
        checkinInfo = CheckinManager.getInstance().getSetting();
        if (null == checkinInfo) {
            finish();
            return;
        }
        int rewardCount, multiple;
        boolean isReported, isFullscreen;
        String posId, multipleCode;

        // When the multiplier is already unlocked, the push registration below and the video ad in
        // onCheckinClick are both skipped.
        isReported = checkinInfo.isMultipleUnlocked();
        isFullscreen = checkinInfo.useFullscreen();
        // The same posId is used for the impression report and the loadVideoAd call, so both refer
        // to the same placement.
        posId = isFullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
        rewardCount = getIntent().getIntExtra("rewardCount", 0);
        multiple = getIntent().getIntExtra("multiple", 0);
        multipleCode = getIntent().getStringExtra("multipleCode");
        String unit;
        setToolbarTitleView(R.id.tv_title, "获得奖励");

        // Counts above 10000 are shown in 元 as count / 10000 with one decimal, e.g. 25000 shows
        // 2.5 元, while 10000 itself still shows as 10000 金币.
        if (rewardCount > 10000) {
            unit = "元";
            setToolbarTitleView(R.id.tv_money, String.format(Locale.getDefault(), "%.1f", rewardCount / 10000f));
        } else {
            unit = "金币";
            setToolbarTitleView(R.id.tv_money, String.format(Locale.getDefault(), "%d", rewardCount));
        }

        setToolbarTitleView(R.id.tv_unit, unit);
        // Shows the lifecycle service's count and elapsed value, e.g. 1200≈0.12元 when those return
        // 1200 and 0.12.
        setToolbarTitleView(R.id.tv_desc, String.format("%d≈%.2f元", ServiceManager.getLifecycleService().getCount(),
                ServiceManager.getLifecycleService().getElapsed()));
        // 可翻倍
        if (multiple > 0) {
            TextView tvMultiple = (TextView) findViewById(R.id.tv_multiple);
            // The label shows multiple + 1, so a multiple of 1 reads x2倍.
            tvMultiple.setText(String.format("x%d倍", multiple + 1));
            tvMultiple.setVisibility(View.VISIBLE);
            // Not yet unlocked: registers posId with the push service, as a tag for fullscreen or
            // as an alias otherwise, each time the dialog starts.
            if (!isReported) {
                if (isFullscreen) {
                    ServiceManager.getPushService().setTag(selfRef.get(), posId);
                } else {
                    ServiceManager.getPushService().bindAlias(selfRef.get(), posId);
                }
            }
        }
        ImageView btnAction = (ImageView) findViewById(R.id.btn_action);
        // Image and caption use the same multiple > 0 test as onCheckinClick, so the double-reward
        // art always pairs with the doubling path.
        btnAction.setImageResource(multiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei :
                R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        ((TextView) findViewById(R.id.btn_action_word)).setText(multiple > 0 ? R.string.image_word_double_reward
                : R.string.image_word_take_red_packet);
        // The lambda captures the values read at start, so a later change to the setting does not
        // alter what this click does.
        QfqFunctionUtil.setClickEvent(btnAction, () -> onCheckinClick(multiple, isReported, multipleCode, isFullscreen, posId, rewardCount));
        FeedAdView qfqFeed = (FeedAdView) findViewById(R.id.qfq_feed);
        qfqFeed.setAdCode("checkin_multiple_feed");
        // 关闭按钮
        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);
        // 1秒后才显示关闭按钮
        handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 1000);
    }

    /**
     * 点击关闭结束页面
     */
    private void onCloseClicked() {
        // Schedules the next check-in before finishing, the same as the no-multiplier path in
        // onCheckinClick.
        closeAfterReward();
        finish();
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
        // The back key is consumed here and onBackPressed is empty, so the dialog can only be left
        // through its buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Parameters are the values initContent captured; multiple decides between the doubling path,
     * which keeps the dialog open until the request finishes, and an immediate close.
     */
    private void onCheckinClick(int multiple, boolean isReported, String multipleCode, boolean isFullscreen,
                                String posId, int rewardCount) {
        // When already reported, doubling is requested directly. Otherwise it is requested only
        // after loadVideoAd succeeds. The click statistic is sent right away, whatever the
        // request's outcome.
        if (multiple > 0) {
            // 可翻倍
            if (isReported) {
                // The topic name is the same string as the feed ad code used in
                // RewardReceivedActivity; on the ad path it is unsubscribed only when the ad
                // callback sends a message.
                ServiceManager.getPushService().unsubscribeTopic(selfRef.get(), "checkin_result_feed");
                requestMultipleDouble(multipleCode);
            } else {
                ServiceManager.getAdService().loadVideoAd(new AdDisplayConfig(selfRef.get())
                                .setLandscape(isFullscreen)
                                .setPosId(posId)
                        , new ResponseCallback() {
                            @Override
                            public void onResponse(boolean success, String tag) {
                                // On failure only a toast is shown and the dialog stays open, so
                                // the button can be tried again.
                                if (success) {
                                    requestMultipleDouble(multipleCode);
                                } else {
                                    ToastHelper.showToast("无效视频, 请稍后再试");
                                }
                            }

                            @Override
                            public void onMessage(String msg) {
                                ServiceManager.getPushService().unsubscribeTopic(selfRef.get(), "checkin_result_feed");
                            }
                        });
            }
            // Sent as soon as the doubling path starts, with the original reward count as the gold
            // number.
            reportCheckinStatistics(rewardCount, "普通签到-翻倍奖励点击");
        } else {
            // Passing 0 leaves the gold-earned parameter out of the event.
            reportCheckinStatistics(0, "普通签到-继续赚钱");

            closeAfterReward();

            finish();
        }

    }

    /**
     * Posts the multiplier code to Charge/MultipleDo under the API v2 base URL; the outcome is
     * handled by the callback below.
     */
    private void requestMultipleDouble(String multipleCode) {
        HttpRequest.newAsyncAt(ServiceManager.getUserService().getApiV2BaseUrl(), "Charge/MultipleDo")
                .addParam("code", multipleCode)
                .send(new RequestService.RequestCallback<JSONObject>() {

                    @Override
                    public Class<JSONObject> getResultType() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String msg) {
                        ToastHelper.showToast(msg);
                        // A failed request still schedules the next check-in; closing the dialog
                        // is left to onFinish.
                        closeAfterReward();
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Closes the dialog regardless of the success flag.
                        finish();
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        RequestCallbackUtils.notifyExtResponse(this, response);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // Null data counts as coin 0 and so falls into the failure branch.
                        final int coin = (null != data) ? data.optInt("coin") : 0;
                        if (coin > 0) {
                            String rewardCount;
                            String rewardUnit;
                            // Same 10000 threshold and formatting as initContent, e.g. coin 30000
                            // becomes 3.0 元 and coin 800 stays 800 金币.
                            if (coin > 10000) {
                                rewardCount = String.format(Locale.getDefault(), "%.1f", coin / 10000f);
                                rewardUnit = "元";
                            } else {
                                rewardCount = String.format(Locale.getDefault(), "%d", coin);
                                rewardUnit = "金币";
                            }
                            // No closeAfterReward here, because RewardReceivedActivity.finish
                            // schedules the next check-in when that dialog closes.
                            RewardReceivedActivity.startActivity(selfRef.get(), rewardCount, rewardUnit);
                        } else {
                            ToastHelper.showToast("奖励失败, 请稍后再试");
                            closeAfterReward();
                        }
                    }
                });
    }

    private void closeAfterReward() {
        CheckinManager.getInstance().scheduleNextCheckIn();
    }

    private void reportCheckinStatistics(int goldNum, String event) {
        // Every event carries the check-in count, continuous days, current coin count and whether
        // check-in is still possible.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.checkinTimes)
                .params("continuous_checkin_days", checkinInfo.continuousDays)
                .params("account_coins", ServiceManager.getLifecycleService().getCount())
                .params("windows_type", checkinInfo.canCheckIn() ? "可签到" : "不可签到");
        // A zero gold number and an empty event are left out rather than sent as 0 or an empty
        // string.
        if (goldNum != 0) {
            statistics.params("checkin_goldearned_number", goldNum);
        }
        if (!TextUtils.isEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

}
