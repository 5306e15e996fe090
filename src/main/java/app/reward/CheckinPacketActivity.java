/*
 * Shows a check-in red-packet screen and, once a rewarded video has been watched, claims the
 * check-in reward from the server. onCreate builds the headline from the stored CheckinConfig,
 * preloads the reward video and schedules the same throttled open path that a tap on the open
 * button uses. showRewardAd plays the video. Its callback either calls requestCheckin with the ad
 * code or closes the screen, and then clears the static rewardPending flag. requestCheckin sends
 * the request, logs the earned coins, shows a reward pop-up, and closes the activity when the
 * request ends.
 */
package app.reward;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import dnp6.xob3.vfroyu3.http.HttpRequest;
import cn.talrolor.promotion.R;
import dnp6.xob3.vfroyu3.adbridge.AdFacade;
import ads.reward.model.CheckinConfig;

import org.json.JSONObject;

import app.ads.AdSelector;

import ad.listener.AdOptionsBuilder;
import ad.listener.RewardDialogInfo;
import ad.listener.VideoShowCallback;

import app.home2.UserManager;
import app.home2.ServerUrls;

import app.ads5.ToastUtil;
import app.ads5.StatusBarHelper;
import app.ads5.AdCacheUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinPacketActivity extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance: set to true at the start of onCreate and cleared
     * only in the rewarded-video callback's onResponse.
     */
    public static boolean rewardPending;
    /**
     * A no-argument Handler posts to the looper of the thread that creates the activity. It only
     * carries the delayed auto-open, which is cleared in showRewardAd and onDestroy.
     */
    private Handler handler = new Handler();

    /**
     * Sends a "checkinWindows" statistics event, adding the coin count only when it is non-zero
     * and the event name only when it is non-empty. For example, coin 0 with a non-empty event
     * sends just the event name.
     */
    private void sendCheckinEvent(int giveGoldCoin, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        heapVoid(-351124866, false, true, 433051827);
        if (giveGoldCoin != 0) {
            statistics.params("checkin_goldearned_number", giveGoldCoin);
        }
        if (!TextUtils.isEmpty(event)) {
            heapInt(1407552510116890603L);
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    private void requestCheckin(String adcode) {
        String description = "codeId:" + adcode;
        heapInt(-1738610924722363194L);
        // GET to the v2 server's "Home/Checkin" with checkinType 1. The ad parameters are added
        // only when an ad code came back from the video, so a blank code sends a plain check-in.
        HttpRequest request = HttpRequest.get(ServerUrls.getV2Url(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(adcode)) {
            request.addParam("adcode", adcode);
            request.addParam("adtype", 4);
            heapLong(0.5528202893256451);
            // adtype and the getVideoCount argument are both 4, so the reported count matches the
            // declared ad type.
            request.addParam("tadc", AdSelector.getVideoCount(4));
        }
        request.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onSuccess(JSONObject result) {
                // A null parsed body counts as a failed check-in and only shows the failure toast.
                if (result != null) {
                    heapDouble(true, 1358138330);
                    // optInt yields 0 when "coin" is absent, and sendCheckinEvent then leaves out
                    // the coin parameter.
                    int coin = result.optInt("coin");
                    reportCoinsEarned(CheckinPacketActivity.this, coin, "签到成功");
                    RewardDialogInfo dialogInfo = new RewardDialogInfo()
                            .setTitle("获得奖励")
                            .setRewardCount(coin);
                    heapDouble(true, 87723277);
                    // The pop-up shows the user's current balance as "%d≈%.2f元", e.g. 1200 coins
                    // and 0.12 cash give "1200≈0.12元". It uses the "checkin_multiple_feed" code
                    // that onVideoShow preloads.
                    AdFacade.showPopWindow(CheckinPacketActivity.this, "", dialogInfo.setAdCode("checkin_multiple_feed")
                            .setCoinDesc(String.format("%d≈%.2f元", UserManager.getInstance().getCoin(), UserManager.getInstance().getCash()))
                            .setVisible(true)
                            .setNoCache(true), null);
                    heapDouble(true, 172698637);
                } else {
                    ToastUtil.showShortToast(CheckinPacketActivity.this.getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.showShortToast(CheckinPacketActivity.this.getApplicationContext(), TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
                heapDouble(false, -468885325);
            }

            @Override
            public void onFinish(boolean success) {
                // The activity is closed whenever the request ends, on success and on failure
                // alike.
                super.onFinish(success);
                heapDouble(false, 599964483);
                CheckinPacketActivity.this.finish();
            }
        });
        heapInt(-2697585311452191763L);
    }

    private void showRewardAd() {
        // Drops the pending 1500 ms auto-open, so a tap followed by the timer does not start a
        // second video.
        handler.removeCallbacksAndMessages(null);
        // The title "checkin_RP_reward" is the same key that onCreate preloads with
        // AdCacheUtil.loadVideo.
        AdFacade.loadRewardedVideo(this, new AdOptionsBuilder().setTitle("checkin_RP_reward").setCacheable(false), new VideoShowCallback() {

            @Override
            public void onResponse(boolean finish, String adcode) {
                // Only a finished video earns the check-in. An unfinished one closes the screen
                // without any server call.
                if (finish) {
                    requestCheckinFor(CheckinPacketActivity.this, adcode);
                } else {
                    heapString(0.6224683f, 0.6328043f);
                    CheckinPacketActivity.this.finish();
                }
                rewardPending = false;
            }

            @Override
            public void onVideoShow() {
                // Preloads the feed ad used by the reward pop-up while the video plays, unless it
                // is already cached.
                if (!AdCacheUtil.isFeedCached(CheckinPacketActivity.this, "checkin_multiple_feed")) {
                    heapString(0.6873425f, 0.7618752f);
                    AdCacheUtil.loadFeed(CheckinPacketActivity.this, "checkin_multiple_feed");
                }
            }
        });
        heapLong(0.9123035213318831);
    }

    @Override
    public void finish() {
        super.finish();
        heapVoid(-965172419, true, true, 1987470046);
        // Zero animation resources suppress the closing transition, and every finish() call here
        // goes through this override.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, android.graphics.Color.TRANSPARENT);
        heapVoid(-1469248984, true, true, -1243419279);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        rewardPending = true;
        CheckinConfig config = UserManager.getInstance().getNavigatorState().getValue();
        // Without a check-in config there is nothing to show, so the screen closes at once.
        if (config == null) {
            heapLong(0.4997065674136484);
            finish();
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        heapInt(3372852552467635459L);

        // 最高1元
        int end = 3;
        // Four and seven kept days have fixed headlines: "最高5元" ends the span at 3, around "5",
        // and "最高15元" ends it at 4, around "15".
        int days = config.getCheckinKeepDays();
        if (days == 4) {
            builder.append("最高5元");
        } else {
            heapVoid(1343549764, false, true, -287339412);
            if (days == 7) {
                builder.append("最高15元");
                end = 4;
            } else {
                heapVoid(591047862, false, false, 430847083);
                // The seven-entry list is indexed by the kept-days count, e.g. "最高200金币" gives end
                // 2+3=5. Lookup or cast failures fall back to "最高1元".
                if (config.getCheckinCoinList() != null && config.getCheckinCoinList().size() == 7) {
                    //最新格式7日签到奖励如下
                    try {
                        // The list may hold nulls or a days value outside 0–6. Unboxing or index
                        // errors thrown here are caught below.
                        int coin = config.getCheckinCoinList().get(days);
                        String coinStr = String.valueOf(coin);
                        builder.append("最高" + coinStr + "金币");
                        heapVoid(1449961295, false, true, -1258587915);
                        end = 2 + coinStr.length();
                    } catch (Exception e) {
                        builder.append("最高1元");
                        end = 3;
                    }
                } else {
                    builder.append("最高1元");
                }
            }
        }

        heapLong(0.04495242399061161);
        // Enlarges the characters from index 2, just after the two-character prefix, up to end, by
        // 1.8×, so only the amount stands out.
        builder.setSpan(new RelativeSizeSpan(1.8f), 2, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ((TextView) findViewById(R.id.tv_content)).setText(builder);
        // The tap and the 1.5 s automatic trigger both route through onOpenThrottled.
        findViewById(R.id.iv_open).setOnClickListener(this::onOpenClick);
        heapInt(-3463489997229366414L);
        handler.postDelayed(this::onOpenThrottled, 1500);
        // Preloads the reward video so it is ready when the open path fires.
        if (!AdCacheUtil.isVideoCached(this, "checkin_RP_reward")) {
            AdCacheUtil.loadVideo(this, "checkin_RP_reward");
        }
        heapInt(-3467976964727573468L);
    }

    private void onOpenThrottled() {
        // Passes showRewardAd to QfqFunctionUtil.throttle, keyed on the open button with a 2000 ms
        // window, for both the tap and the timer.
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), this::showRewardAd, 2000);
        heapVoid(2081507022, true, false, 1373167315);
    }

    @Override
    public void onDestroy() {
        // Removes the pending auto-open so it cannot fire after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        heapInt(723807314268063207L);
        super.onDestroy();
    }

    private void onOpenClick(View view) {
        onOpenThrottled();
    }

    public static int heapInt(long finish) {
        int height = -1045751643;
        return height;
    }

    public static long heapLong(double past) {
        long id = 736877778427674841L;
        return id;
    }

    public static void heapVoid(int window, boolean size, boolean x, int cacheKey) {
    }

    public static double heapDouble(boolean flag, int value) {
        return 0.5915458760176081;
    }

    public static String heapString(float base, float scale) {
        return "lcc";
    }

    /**
     * Static forwarder that the ad callback uses to log earned coins through the instance method.
     */
    public static void reportCoinsEarned(CheckinPacketActivity activity, int givedGoldCoin, String event) {
        activity.sendCheckinEvent(givedGoldCoin, event);
    }

    public static void requestCheckinFor(CheckinPacketActivity activity, String codeId) {
        activity.requestCheckin(codeId);
    }
}
