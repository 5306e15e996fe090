/*
 * Runs a seven-day daily withdrawal dialog. initContent fetches the day list, binds each day to
 * one of seven day views, keeps the current day's CoinInfo and shows the dialog, or closes it when
 * the list is unusable. The confirm button requires that response: it either goes straight to the
 * Alipay binding check or first plays a video ad whose success leads to that check. A bound
 * account withdraws at once; otherwise WithdrawFailureDialog is opened, and its RESULT_OK triggers
 * the withdrawal. The withdrawal opens WithdrawResultDialog and closes this one, while other exits
 * go through finishAndReturn, which restarts the check-in flow.
 */
package withdraw.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import ad.config.AdDisplayConfig;
import annotation.ActivityAnnotation;
import app.base.dialog.BaseToolbarActivity;
import ad.feed.FeedAdView;
import cn.talrolor.promotion.R;
import app.config.CheckinManager;
import app.reward.view.WithdrawDayView;
import app.callback4.ResponseForwarder;
import ads.reward.model.CheckInInfo;
import app.model.CoinInfo;
import app.model.CoinListPage;
import app.service.RequestCallbackUtils;
import app.service.RequestService;
import app.service.ServiceManager;
import app.util4.HttpRequest;
import app.util4.ToastHelper;

import java.util.ArrayList;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawDialog extends BaseToolbarActivity implements ResponseReceiver {

    /**
     * Day views in display order: index 0 holds day 1, so index i matches items.get(i) and
     * currentDay i + 1.
     */
    private ArrayList<WithdrawDayView> dayViews = new ArrayList<>();
    /**
     * Entry for the current day, set only while binding a valid list; openRewardConfirm and
     * triggerWithdraw read coinAmount and additionalInfo from it, so they rely on a successful
     * load.
     */
    private CoinInfo rewardInfo;
    /**
     * Set on any successful list response, even one that then closes the dialog, and never on
     * error; requestDayReward refuses to proceed while it is false.
     */
    private boolean rewardLoaded;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_day_withdraw;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldSkipTransition() {
        return true;
    }

    /**
     * Left empty, and onKeyDown consumes the back key, so the dialog can only be left through its
     * buttons or the request outcomes.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        recordClick();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initContent(@Nullable @ActivityAnnotation Bundle savedInstanceState) {
        CheckinManager.getInstance().suppressPrompt();
        recordEvent(true, -1355995750, -731612140);
        dayViews.add(findViewById(R.id.view_day_1));
        dayViews.add(findViewById(R.id.view_day_2));
        dayViews.add(findViewById(R.id.view_day_3));
        dayViews.add(findViewById(R.id.view_day_4));
        recordEvent(true, 176766004, 694106017);
        dayViews.add(findViewById(R.id.view_day_5));
        dayViews.add(findViewById(R.id.view_day_6));
        dayViews.add(findViewById(R.id.view_day_7));

        recordClick();
        HttpRequest.newSyncAt(ServiceManager.getUserService().getWithdrawListBaseUrl(), "application/alipay-every-day-withdraw-list")
                .send(new RequestService.RequestCallback<CoinListPage>() {
                    @Override
                    public void onSuccess(CoinListPage rewardListPage) {
                        rewardLoaded = true;
                        // Closes the dialog unless the list is non-empty, the activity is alive
                        // and the current day is withdrawable. For example, with 7 items and
                        // currentDay 3, items.get(2).alipayWithdrawEnum must equal 3; with
                        // currentDay 8 the size check closes before get is reached.
                        if (rewardListPage == null || rewardListPage.items == null || rewardListPage.items.isEmpty() ||
                                isActivityDestroyed() || rewardListPage.currentDay > rewardListPage.items.size() ||
                                rewardListPage.items.get(rewardListPage.currentDay - 1).alipayWithdrawEnum != 3) {
                            finishAndReturn();
                            return;
                        }
                        for (int i = 0; i < rewardListPage.items.size(); i++) {
                            // The response may hold more days than the seven views; extra items
                            // are skipped.
                            if (i < dayViews.size()) {
                                CoinInfo rewardInfo = rewardListPage.items.get(i);
                                boolean currentDay = rewardListPage.currentDay == i + 1;
                                if (currentDay) {
                                    WithdrawDialog.this.rewardInfo = rewardInfo;
                                }
                                // The label reads "Day N" with the 1-based day number, and the
                                // first argument marks the current day's view.
                                dayViews.get(i).bindDay(rewardListPage.currentDay == i + 1,
                                        String.format("第%d天", i + 1), rewardInfo);
                            }
                        }
                        // The root is made visible only here, after binding succeeded; every
                        // rejected response has already closed the dialog.
                        findViewById(R.id.root).setVisibility(View.VISIBLE);
                        FeedAdView fdv = ((FeedAdView)findViewById(R.id.qfq_feed));
                        fdv.loadAd();
                    }

                    @Override
                    public void onError(String msg) {
                        finishAndReturn();
                    }

                    @Override
                    public Class<CoinListPage> getResultType() {
                        return CoinListPage.class;
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        RequestCallbackUtils.notifyExtResponse(this, object);
                    }

                    @Override
                    public void onFinish(boolean finished) {
                        RequestCallbackUtils.notifyFinish(this, finished);
                    }
                });

        recordEvent(true, -1038795665, 206925651);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirmClicked);
    }

    public static int recordClick(){return 2145490466; }

    private void onCloseClicked() {
        finishAndReturn();
    }

    private void onConfirmClicked() {
        requestDayReward();
    }

    private void requestDayReward() {
        // Shows a "data loading" toast and stays open, so the user can press confirm again once
        // the list has arrived.
        if (!rewardLoaded){
            recordEvent(false, 1287192441, -945435584);
            ToastHelper.showToast("数据加载中");
            return;
        }
        CheckInInfo checkInInfo = CheckinManager.getInstance().getSetting();
        // Status -1 skips the video ad entirely and goes straight to the binding check.
        if (checkInInfo != null && checkInInfo.status == -1) {
            recordEvent(false, -1307096548, -959608191);
            checkAlipayBinding();
            return;
        }
        AdDisplayConfig adDisplayConfig = new AdDisplayConfig(selfRef.get());
        trackAction(0.9450466620227908, "yyle", false, "pgot");
        // Status 2 plays a landscape ad on the full position; any other status, or no setting at
        // all, uses the portrait reward position.
        if (checkInInfo != null && checkInInfo.status == 2) {
            adDisplayConfig.setLandscape(true);
            adDisplayConfig.setPosId("daywithdraw_full");
        } else {
            trackAction(0.43653763215129393, "pjshlba", false, "aquwgs");
            adDisplayConfig.setLandscape(false);
            adDisplayConfig.setPosId("daywithdraw_reward");
        }
        // The forwarder reports the ad outcome back through onAdResult
        ServiceManager.getAdService().loadVideoAd(adDisplayConfig, new ResponseForwarder(this));
    }

    private void openRewardConfirm() {
        Intent intent = new Intent(selfRef.get(),WithdrawFailureDialog.class);
        recordClick();
        intent.putExtra("reward", rewardInfo.coinAmount);
        // Request code 18; onActivityResult handles the outcome of this dialog.
        startActivityForResult(intent, 18);
    }

    private void checkAlipayBinding() {
        HttpRequest.newSyncAt(ServiceManager.getUserService().getUserInfoBaseUrl(), "v1/getuser").send(new RequestService.RequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // optInt yields 0 when the key is absent, so a missing field counts as unbound,
                // like any value other than 1.
                if (jsonObject != null && jsonObject.optInt("alipay") == 1) {
                    triggerWithdraw();
                } else {
                    openRewardConfirm();
                }
            }

            @Override
            public void onError(String msg) {
                // A failed user lookup also takes the confirmation path rather than withdrawing
                // directly.
                openRewardConfirm();
            }

            @Override
            public Class<JSONObject> getResultType() {
                return JSONObject.class;
            }

            @Override
            public void onExtResponse(JSONObject object) {
                RequestCallbackUtils.notifyExtResponse(this, object);
            }

            @Override
            public void onFinish(boolean finished) {
                RequestCallbackUtils.notifyFinish(this, finished);
            }
        });
        recordClick();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ActivityAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        recordEvent(true, -1313601617, 5977312);
        // Decides only on resultCode: RESULT_OK from WithdrawFailureDialog withdraws, and a cancel
        // or any other result closes this dialog.
        if (resultCode == RESULT_OK) {
            triggerWithdraw();
        } else {
            trackAction(0.3914711630770795, "iourok", true, "vjta");
            finishAndReturn();
        }
    }

    /**
     * Used for every exit that does not reach a withdrawal; it restarts check-in with auto
     * countdown only when a setting exists and enables it.
     */
    private void finishAndReturn() {
        finish();
        recordClick();
        CheckInInfo setting = CheckinManager.getInstance().getSetting();
        CheckinManager.getInstance().startCheckIn(selfRef.get(), setting != null && setting.autoCountdown);
    }

    private void triggerWithdraw() {
        recordClick();
        // The amount is sent as an int scaled by 10000 and truncated, e.g. coinAmount 0.5 gives
        // 5000; drawtype is fixed at 2.
        HttpRequest.newSyncAt(ServiceManager.getUserService().getWithdrawBaseUrl(), "Withdraw/Withdraw")
                .addParam("additional", rewardInfo.additionalInfo)
                .addParam("coin", (int) (rewardInfo.coinAmount * 10000.0))
                .addParam("drawtype", 2)
                .send(new RequestService.RequestCallback<String>() {
                    @Override
                    public void onSuccess(String o) {
                        // The result dialog receives only the success flag; on error the server
                        // message is forwarded as errorMsg so it can be shown.
                        startActivity(new Intent(selfRef.get(), WithdrawResultDialog.class).putExtra("success", true));
                    }

                    @Override
                    public void onError(String msg) {
                        startActivity(new Intent(selfRef.get(), WithdrawResultDialog.class).putExtra("success", false)
                                .putExtra("errorMsg", msg));
                    }

                    // Closes this dialog once the request ends, whatever the outcome; the check-in
                    // restart then comes from WithdrawResultDialog.finish rather than
                    // finishAndReturn.
                    @Override
                    public void onFinish(boolean success) {
                        finish();
                    }

                    @Override
                    public Class<String> getResultType() {
                        return String.class;
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        RequestCallbackUtils.notifyExtResponse(this, object);
                    }
                });
       trackAction(0.33254003203491644, "mnv", false, "yrvpdyikve");
    }

    /**
     * A successful ad continues to the binding check; a failed one shows a "video invalid, try
     * again later" toast and leaves the dialog open for another attempt.
     */
    public void onAdCallback(boolean success, String message) {
        if (success) {
            checkAlipayBinding();
        } else {
            recordClick();
            ToastHelper.showToast("视频播放无效,请稍后重试");
        }
    }

    /**
     * Delegates unchanged to onAdCallback.
     */
    public void onAdResult(boolean success, String message) {
        onAdCallback(success, message);
    }

    public static void trackAction(double weight, String tag, boolean enabled, String label) {

    }

    public static int recordEvent(boolean flag, int first, int second) {
        return -783028856;
    }
}
