/*
 * Shows the saving-pot screen, with the shared MoneyBoxStore model driving the coin text, the
 * claim button and a countdown until the award unlocks. The countdown ticks once a second on
 * mainHandler and measures elapsed time from a fixed baseline, so late ticks do not drift. Tapping
 * an available button requests the award. On success the game's JS side is notified and a reward
 * popup is shown that closes the screen; a failure or a refused award re-enables claiming. Store
 * observers are released in onDestroy.
 */
package pub.core.egret.moneybox;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import dnp6.xob3.vfroyu3.http.HttpRequest;
import dnp6.xob3.vfroyu3.adbridge.AdFacade;

import org.json.JSONObject;

import cn.talrolor.promotion.R;
import pub.core.egret.moneybox.bean.MoneyBoxModel;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.moneybox.state.MoneyBoxStore;

import app.egret2.EgretGameManager;

import ad.listener.RewardDialogInfo;

import app.network.ApiConfig;

import app.ads5.ToastUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

@SensorsDataFragmentTitle(title = "MoneyBoxActivity")
public class MoneyBoxActivity extends BaseActivity {

    /**
     * Seconds left as delivered by the model; tick subtracts elapsed time from this value instead
     * of decrementing it.
     */
    private long remainingSeconds;
    /**
     * elapsedRealtime baseline taken each time the countdown starts or restarts.
     */
    private long startTime;
    /**
     * Created lazily once and then reused, so removeCallbacks always targets the same instance
     * that was posted.
     */
    private Runnable tickRunnable;
    /**
     * Gate for the claim tap: set from the model, set again when the countdown reaches zero, and
     * cleared and restored around the award request.
     */
    private boolean isRedPacketAvailable;

    public MoneyBoxActivity() {
        startTime = 0;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_money_box;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        //文本显示
        int colorPrimary = Color.parseColor("#fdd529");
        SpannableStringBuilder descSpan = new SpannableStringBuilder("每");
        descSpan.append("观看一个视频", new ForegroundColorSpan(colorPrimary), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//专用单一颜色
        descSpan.append("，都会有");
        descSpan.append("一笔红包", new ForegroundColorSpan(colorPrimary), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        descSpan.append("收入存钱罐，\n记得");
        descSpan.append("明天来领哦！", new ForegroundColorSpan(colorPrimary), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setViewText(R.id.desc_tv, descSpan);

        //操作按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.get_redpacket_pnl), () -> onGetRedPacketClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), () -> closeActivity());

        //绑定模型
        MoneyBoxStore.getInstance().observeModel(this, this::bindModel);
        MoneyBoxStore.getInstance().loadDetail();

        // The light sweep starts 1.5 s after the view is built.
        mainHandler.postDelayed(this::showLightAnimation, 1500);
    }

    /**
     * 显示光幕动画
     */
    private void showLightAnimation() {
        ImageView bgAnimIv = findViewById(R.id.bg_anim);
        bgAnimIv.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.money_box_light_anim);
        bgAnimIv.startAnimation(animation);
    }

    /**
     * 绑定模型
     */
    private void bindModel(MoneyBoxModel model) {
        setViewText(R.id.coin_tv, String.valueOf(model.savingPot));//码币
        //红包按钮
        updateRedPacketButton(model.isCanAward);
        //倒计时
        startCountDown(model.countDownTime);
    }

    /**
     * 更新领取红包按钮
     */
    private void updateRedPacketButton(boolean isAvailable) {
        isRedPacketAvailable = isAvailable;
        View container = findViewById(R.id.get_redpacket_pnl);
        container.setBackgroundResource(isRedPacketAvailable ? R.drawable.bg_money_box_4_get_redpacket_yes : R.drawable.bg_money_box_4_get_redpacket_no);
        // setViewText returns the TextView, which is then sized 24 sp when claimable and 18 sp
        // otherwise; the hint and countdown texts hide while claimable.
        TextView btnTv = setViewText(R.id.get_redpacket_tv, isAvailable ? "红包可领" : "明天可领");
        btnTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, isAvailable ? 24 : 18);
        findViewById(R.id.get_redpacket_desc_tv).setVisibility(isAvailable ? View.GONE : View.VISIBLE);
        findViewById(R.id.remain_time_tv).setVisibility(isAvailable ? View.GONE : View.VISIBLE);
    }

    private void closeActivity() {
        finish();
        // Passing 0, 0 removes the exit transition animation.
        overridePendingTransition(0, 0);
    }

    /**
     * 领取红包时点击
     */
    private void onGetRedPacketClick() {
        if (isRedPacketAvailable) {
            // Clearing the flag before the request blocks a second tap from sending a duplicate
            // award request. onFailure and a refused award restore it.
            isRedPacketAvailable = false;
            requestAward();
        } else {
            ToastUtil.showShortToast(getApplicationContext(), "明天才能领哦!");
        }
    }

    /**
     * 开启倒计时
     */
    private void startCountDown(long countDownTime) {
        // Cancels any pending tick so that re-binding the model never leaves two tick chains
        // running.
        if (tickRunnable != null) {
            mainHandler.removeCallbacks(tickRunnable);
        }
        this.remainingSeconds = countDownTime;
        startTime = SystemClock.elapsedRealtime();
        // A zero or negative time posts no tick, so the button keeps the state the model set.
        if (remainingSeconds > 0) {
            if (tickRunnable == null) {
                tickRunnable = () -> tick();
            }
            mainHandler.post(tickRunnable);
        }
    }

    /**
     * 计时
     */
    private void tick() {
        // Example: remainingSeconds 10 with 3500 ms elapsed gives 10 − 3 = 7; integer division
        // drops the fraction of a second.
        long remainingTime = remainingSeconds - (SystemClock.elapsedRealtime() - startTime) / 1000;
        if (remainingTime <= 0) {
            // At zero the button becomes claimable locally and the chain stops without waiting for
            // the model to refresh.
            updateRedPacketButton(true);
            mainHandler.removeCallbacks(tickRunnable);
        } else {
            setViewText(R.id.remain_time_tv, formatRemainTime(remainingTime));
            mainHandler.postDelayed(tickRunnable, 1000);
        }
    }

    //格式化剩余时间 00:00:00
    private String formatRemainTime(long time) {
        if (time < 0) {
            time = 0;
        }
        // Example: 3725 s gives 62 total minutes, so hour 1, minute 2, second 5, formatted as
        // 01:02:05; hours are not wrapped at 24.
        long totalMin = time / 60;
        long hour = totalMin / 60;
        long min = totalMin % 60;
        long second = time % 60;
        return String.format("%02d:%02d:%02d", hour, min, second);
    }

    public void requestAward() {
        HttpRequest.get(ApiConfig.getCommonUrl(), "SavingPot/Award")//领取存钱罐的现金奖励时调用这个接口
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // A reply that arrives after the screen is destroyed is dropped, leaving
                        // isRedPacketAvailable false.
                        if (isActivityDestroyed()) {
                            return;
                        }
                        if (response != null && response.optBoolean("result")) {
                            RewardDialogInfo model = new RewardDialogInfo()
                                    .setAdCode("savemoney_feed")
                                    .setRewardCount(MoneyBoxStore.getInstance().currentModel().savingPot);
                            JSONObject ext = response.optJSONObject("ext");
                            if (ext != null && ext.has("coin")) {
                                model.setCoinDesc(ext.optString("coin"));
                            }
                            // Sends a refreshMoneyBox message to the JS side through
                            // EgretGameManager before the popup opens.
                            EgretGameManager.getInstance().sendToJs("qfqPassiveSendToJS",
                                    "QFQ2019", "refreshMoneyBox", "");
                            // The popup's close callback finishes this screen; its string argument
                            // is ignored.
                            AdFacade.showPopWindow(MoneyBoxActivity.this, getClassName(), model, s -> closeOnAward(s));
                        } else {
                            // A reply without result true re-enables claiming so the user can tap
                            // again.
                            isRedPacketAvailable = true;
                        }
                    }

                    private void closeOnAward(String s) {
                        finish();
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        isRedPacketAvailable = true;
                    }
                });
    }

    @Override
    public void onDestroy() {
        MoneyBoxStore.getInstance().clearObservers(this);
        super.onDestroy();
    }
}
