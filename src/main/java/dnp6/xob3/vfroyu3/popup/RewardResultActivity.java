/*
 * Shows a reward result dialog as an activity whose content comes from a JSON string passed in the
 * intent. startPopup and startPopupWithFrom launch it, and the latter also registers a
 * TextCallback under a key that reportAndFinish dispatches to when the dialog closes. initData
 * parses the JSON, and bindViews fills the title, reward, buttons and a feed ad from it. bindViews
 * chooses either a multiplier button with a delayed close icon or a countdown that unlocks the
 * main button. The back key is swallowed, so closing goes through the close icon or the main
 * button, each of which calls reportAndFinish.
 */
package dnp6.xob3.vfroyu3.popup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.talrolor.promotion.R;
import app.base.BaseThemeActivity;
import app.ui.ad.FeedAdView;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.CallbackRegistry;

import ad.listener.TextCallback;
import ad.listener.RewardDialogInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseThemeActivity {

    private JSONObject model;

    private String secondaryText;

    /**
     * Seconds before the close icon or the main button unlocks. It defaults to 3, is overwritten
     * from the close-button config, and is counted down to zero by the runnable in bindViews.
     */
    private int countdown = 3;
    /**
     * True only when the config sets visible to 1; otherwise the close icon starts hidden.
     */
    private boolean closeVisible;
    private String buttonText;
    private String actionData;

    public static void startPopup(Activity activity, RewardDialogInfo item) {
        Intent intent = new Intent(activity, RewardResultActivity.class);
        intent.putExtra("ext_popwindow_model", item.toString());
        activity.startActivity(intent);
    }

    public static void startPopupWithFrom(Activity activity, RewardDialogInfo item, String from, TextCallback onTextCallback) {
        // The callback is registered before the activity starts and is keyed by from. The same key
        // travels in the intent so reportAndFinish can dispatch to it.
        CallbackRegistry.register(from, onTextCallback);

        Intent intent = new Intent(activity, RewardResultActivity.class);
        intent.putExtra("ext_popwindow_model", item.toString());
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            // A missing or malformed extra leaves model null, which finishes the activity before
            // any view is bound.
            model = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(model == null){
            finish();
            return;
        }
        bindViews();
    }

    private void bindViews() {
        TextView positiveTextView = (TextView)findViewById(R.id.tv_positive_text);
        LinearLayout positiveButton = (LinearLayout) findViewById(R.id.btn_positive);
        View closeButton = findViewById(R.id.iv_close);

        setTextView(R.id.tv_title, model.optString("title", "恭喜获得"));

        // topCloseButton wins over closeButton. With neither, the defaults stay: 3 seconds, a
        // hidden close icon and null texts.
        JSONObject closeJsonObject = model.optJSONObject("topCloseButton");
        if(closeJsonObject == null){
            closeJsonObject = model.optJSONObject("closeButton");
        }
        if(closeJsonObject != null){
            countdown = closeJsonObject.optInt("time", 3);

            closeVisible = closeJsonObject.optInt("visible") == 1;
            buttonText = closeJsonObject.optString("text");
            secondaryText = closeJsonObject.optString("text2");

            actionData = closeJsonObject.optString("data");
        }
        closeButton.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);

        boolean hasReward = model.optInt("hasReward")==1;
        String rewardCount = model.optString("rewardCount").replaceAll(" ", "");
        if(hasReward){
            String rewardUnit = model.optString("rewardUnit");

            // Spaces are stripped, a plus sign is added if absent, and the unit is drawn at 20 dp.
            // For example, rewardCount "1 000" with rewardUnit "coins" becomes "+1000coins".
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            if(!rewardCount.startsWith("+")){
                spannableStringBuilder.append("+");
            }
            spannableStringBuilder.append(rewardCount);
            spannableStringBuilder.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(R.id.tv_reward, spannableStringBuilder);
        }else{
            setTextView(R.id.tv_reward, model.optString("desc", ""));
        }

        JSONObject topButtonInfo = model.optJSONObject("topButtonInfo");
        if(topButtonInfo != null){
            int multipleCount = topButtonInfo.optInt("multipleCount");

            findViewById(R.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo")==1 ? View.VISIBLE : View.GONE);
            positiveTextView.setText(topButtonInfo.optString("text", "奖励翻倍"));
            setTextView(R.id.tv_multi, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);

            positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);

            // The close button appears after the configured number of seconds
            if(!closeVisible && countdown > 0){
                // With countdown 3 the close icon appears after 3000 ms. A visible close icon or a
                // zero-second config skips this delay.
                positiveButton.postDelayed(() -> {
                    closeButton.setVisibility(View.VISIBLE);
                }, countdown * 1000L);
            }
            // In this branch the main button is clickable at once and reports the "data" value of
            // topButtonInfo.
            QfqFunctionUtil.setClickEvent(positiveButton, () -> onTopButtonClick(topButtonInfo));

        }else{
            // Counts down once per second before the button becomes clickable
            positiveTextView.post(new Runnable() {
                @Override
                public void run() {
                    // Each run shows the remaining seconds and reschedules itself one second
                    // later. With countdown 3 the label reads 3s, 2s and 1s. The fourth run, about
                    // 3 s after the first, shows secondaryText, reveals the close icon and only
                    // then attaches the click handler.
                    if(countdown > 0){
                        positiveTextView.setText(String.format("%s (%ds)", buttonText, countdown));
                        positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        positiveButton.postDelayed(this, 1000);

                    }else{
                        positiveTextView.setText(secondaryText);
                        closeButton.setVisibility(View.VISIBLE);
                        positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(positiveButton, () -> reportAndFinish(actionData));
                    }
                }
            });
        }

        FeedAdView feedAdView = findViewById(R.id.view_feed);
        // The second argument is true unless noCache is present and non-zero.
        feedAdView.reloadAd(model.optString("adCode"), model.optInt("noCache", 0)==0);
    }

    private void onCloseClick() {
        // Closing reports an empty string as the result data.
        reportAndFinish("");
    }

    private void onTopButtonClick(JSONObject item) {
        reportAndFinish(item.optString("data"));
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean useCustomTransition() {
        return true;
    }

    // Back navigation is disabled while the dialog is shown
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so it never reaches the default handling. Other
        // keys go to the superclass.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void reportAndFinish(String data) {
        // Without a from key, as after startPopup, nothing is dispatched and the activity just
        // finishes.
        String from = getIntent()!=null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        if(!TextUtils.isEmpty(from)){
            CallbackRegistry.dispatch(from, data);
        }
        finish();
    }
}
