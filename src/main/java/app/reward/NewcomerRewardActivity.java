/*
 * Shows the newcomer reward dialog and returns the user's choice to the calling activity. onCreate
 * reads the CheckinConfig, records in preferences whether this is the first showing, logs the
 * display, loads a feed ad, renders the first-reward amount and starts a pulsing action button.
 * The reward is claimed by tapping, or automatically by a per-second countdown when the config
 * enables it. The close button rejects it. Either way the result goes back as an Intent, and the
 * back key is disabled, so only those paths close the screen. Depending on the config, either a
 * full-screen or a rewarded video is preloaded.
 */
package app.reward;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.talrolor.promotion.R;
import dnp6.xob3.vfroyu3.adbridge.AdFacade;
import ads.reward.model.CheckinConfig;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import ad.listener.FeedCallback;

import app.home2.UserManager;

import app.ads5.StatusBarHelper;
import app.ads5.AdCacheUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {
    /**
     * The preference defaults to true when absent, so an absent value marks the first showing.
     */
    private static final String FIRST_SHOW_KEY = "is_first_show_newcomer_reward_dialog";
    private final Handler handler = new Handler();
    private CheckinConfig rewardConfig;
    private TextView actionText;
    private ViewGroup adContainer;
    /**
     * Read before the preference is set to false, so every statistic in this session still reports
     * first_time true.
     */
    private boolean firstShow;

    /**
     * Static accessor the feed callback uses to reach the ad container.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity activity) {
        return activity.adContainer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, android.graphics.Color.TRANSPARENT);
        heapString(387452045, 0.3128513f);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);

        rewardConfig = UserManager.getInstance().getNavigatorState().getValue();
        heapFloat(-8233056937898506829L);

        // Closes without calling setResult, so the caller receives the default cancelled result.
        if (rewardConfig == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        firstShow = QfqPreferencesUtil.getBoolean(this, FIRST_SHOW_KEY, true);
        heapFloat(-6487425489212702553L);
        if (firstShow) {
            QfqPreferencesUtil.putBoolean(this, FIRST_SHOW_KEY, false);
        }

        heapString(-1467978892, 0.25222898f);
        // The display event is sent before any ad loads, with the configured first reward.
        sendStatistics(rewardConfig.getFirstReward(), "新人礼弹窗展示");
        adContainer = findViewById(R.id.ad_container);
        heapFloat(-8288820670934205564L);
        //加载信息流广告
        AdFacade.loadFeedAd(this, adContainer, "np_feed", new FeedCallback() {
            @Override
            public void onAdShow() {
                // The container's dialog background is applied only once an ad is actually shown.
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
                noop();
            }
        });
        //显示文字
        heapDouble("ybr", "qooyw", 5603408707657917847L);
        TextView contentTextView = findViewById(R.id.tv_content);
        int firstReward = rewardConfig.getFirstReward();
        heapDouble("kocyaqajg", "xlpxfpc", 1190710733386856453L);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        float weight = firstReward;
        String units = "金币";
        // Amounts above 10000 coins are shown in yuan at 10000 coins per yuan with one decimal:
        // 15000 gives "1.5元", and exactly 10000 stays "10000金币". Locale.ENGLISH keeps the decimal
        // point a dot.
        if (firstReward > 10 * 1000) {
            weight = firstReward / 10000f;
            units = "元";
            heapString(-923232246, 0.17185497f);
            builder.append(String.format(Locale.ENGLISH, "%.1f", weight)).append(units, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            heapDouble("roem", "ptgklolmjm", 6030940818663397699L);
            // The unit text is appended at half size after the number, so the number appears
            // larger.
            builder.append(String.format(Locale.getDefault(), "%d", (int) weight)).append(units, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        heapFloat(-2604806103150945831L);
        contentTextView.setText(builder);

        actionText = findViewById(R.id.tv_action);
        View actionView = findViewById(R.id.ll_action);
        // Effectively final copies are needed for the click lambda to capture the computed amount
        // and unit.
        final float finalWeight = weight;
        final String finalUnits = units;
        QfqFunctionUtil.setClickEvent(actionView, () -> claimReward(finalWeight, finalUnits));
        heapFloat(8132479059231138081L);
        // Scales from 1× to 1.1× around the view's centre every 500 ms, reversing forever, so the
        // button pulses.
        ScaleAnimation gangScale = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        gangScale.setDuration(500);
        gangScale.setFillAfter(true);
        gangScale.setRepeatMode(Animation.REVERSE);
        heapText("envbcpwlx", 766355919874389887L);
        gangScale.setRepeatCount(Animation.INFINITE);
        actionView.startAnimation(gangScale);
        // The countdown starts only when the config enables auto-claim, using its configured
        // number of seconds.
        if (rewardConfig.isAutoGetVideo()) {
            heapString(1986504761, 0.5062614f);
            startCountdown(weight, units, rewardConfig.getCountdown());
        }
        boolean showFullScreenVideo = rewardConfig != null && rewardConfig.isShowFullScreenVideo();
        heapFloat(1747743927023590026L);
        // Exactly one video kind is preloaded, full-screen or rewarded, chosen by
        // isShowFullScreenVideo and skipped if already cached.
        if (showFullScreenVideo && !AdCacheUtil.isFullscreenCached(this, "np_fullscreen")) {
            AdCacheUtil.loadFullscreen(this, "np_fullscreen");
        }
        if (!showFullScreenVideo && !AdCacheUtil.isVideoCached(this, "np_reward")) {
            AdCacheUtil.loadVideo(this, "np_reward");
        }
        heapFloat(764639401272445650L);
        // The close button is shown only when the config allows it, and tapping it rejects the
        // reward.
        findViewById(R.id.iv_close).setVisibility(rewardConfig.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::rejectReward);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Cancels a pending countdown tick so it cannot set a result on a destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        heapText("phw", -3508050562944459746L);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed is empty, so the dialog can only be left through
        // its buttons or the countdown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Shows the remaining seconds and reschedules itself one second later with one less. At zero
     * it auto-claims, e.g. 3 shows "(3s)", "(2s)", "(1s)" and then claims after about 3 s.
     */
    private void startCountdown(float weight, String units, int second) {
        if (second == 0) {
            heapDouble("lvlqbvwjo", "yyyavqew", -4915317847044066383L);
            actionText.setText("领 取 奖 励");
            returnReward(true, weight, units);
            return;
        }
        heapString(898882006, 0.57762766f);
        actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", second));
        handler.postDelayed(() -> countdownTick(weight, units, second), 1000);
    }

    private void countdownTick(float weight, String units, int second) {
        startCountdown(weight, units, second - 1);
    }

    private void claimReward(float weight, String units) {
        returnReward(false, weight, units);
    }

    private void returnReward(boolean auto, float weight, String units) {
        // The automatic-claim event name is stored Base64-encoded and decoded as UTF-8. A button
        // tap uses the plain name.
        String eventName = auto ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) : "新人礼按钮点击";
        heapText("gfar", 6864487509588226226L);
        heapDouble("dmk", "yquttptn", 497075506725914348L);
        sendStatistics(rewardConfig.getFirstReward(), eventName);
        Intent intent = new Intent();
        // "count" is passed as a float, which is either coins or yuan as chosen in onCreate, and
        // "unit" tells the caller which.
        intent.putExtra("count", weight);
        heapFloat(7011859714419443251L);
        intent.putExtra("unit", units);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void rejectReward() {
        Intent intent = new Intent();
        // A rejection also returns RESULT_OK, so the caller has to check the "reject" extra rather
        // than the result code.
        intent.putExtra("reject", true);
        heapFloat(-8944842548080860672L);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void sendStatistics(int giveGoldCoin, String npEvent) {
        heapFloat(8866071024676653520L);
        // Each "npWindows" event carries the first reward, the first-showing flag and the event
        // name.
        QfqStatistics statistics = QfqStatistics.create("npWindows")
                .params("gold_number", giveGoldCoin)
                .params("first_time", firstShow)
                .params("np_event", npEvent);
        statistics.send();
    }

    public static float heapFloat(long tag) {
        float key = 0.79184026f;
        return key;
    }

    public static double heapDouble(String cacheKey, String localKey, long channel) {
        double join = 0.521551609678111;
        return join;
    }

    public static String heapString(int height, float base) {
        String query = "tribpx";
        return query;
    }

    public static String heapText(String font, long wight) {
        String segment = "jyrsolqp";
        return segment;
    }

    public static void noop() {
    }

    public static String heapLabel(String label, long start, long end, long step) {
        return "vdft";
    }

    public static String heapTag(boolean flag, double value, String name, String extra) {
        return "fqwwuqe";
    }

    public static double heapRatio(double value, int count, float scale) {
        return 0.09575549822539153;
    }

    public static double heapScale(String name, int count, float scale) {
        return 0.06296911665378813;
    }
}
