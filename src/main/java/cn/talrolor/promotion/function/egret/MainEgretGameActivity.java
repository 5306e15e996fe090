package cn.talrolor.promotion.function.egret;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.PromotionService;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.application.MyApplication;
import cn.talrolor.promotion.ui.withdraw.guide_np.QuestionGuideActivity;

import dnp6.xob3.vfroyu3.http.HttpRequest;

import sdk.login.SdkLoginManager;

import app.config.CheckinManager;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import pub.core.egret.ui.main.EgretGameActivity;

import app.service.ServiceManager;

import annotation.ActivityAnnotation;

import app.core.ApiClient;

import app.home2.ServerUrls;

import app.network.ApiConfig;

import ads.reward.model.CheckInInfo;

public class MainEgretGameActivity extends EgretGameActivity {
    /**
     * Static, so it is shared by all instances. It is set in initLayout, and nothing in this class
     * resets it.
     */
    public static boolean created = false;

    @Override
    public void onPermissionResult(String permission, String type, String result) {
        // The base class handles the result first. The lifecycle service only receives a report
        // while viewShown is true.
        super.onPermissionResult(permission, type, result);
        if (viewShown) {
            ServiceManager.getLifecycleService().trackEvent("splash", type, result);
        }
        traceStep("jbslyplhfg");
    }

    @Override
    public void initLayout(@Nullable @ActivityAnnotation Bundle savedInstanceState) {
        // Set before super.initLayout, so it already reads true while the base layout setup runs.
        created = true;
        traceStep("plqy");
        super.initLayout(savedInstanceState);
    }

    @Override
    public void onPreCreate() {
        // EgretConfigure.init must come before the getInstance() setters below.
        EgretConfigure.init(MyApplication.getInstance(),
                "promotion", ApiConfig.getGameUrl(), "vip/qfq/1072501", false);
        traceStep("xolfgtec");
        EgretConfigure.getInstance().setFlavorName("idiomeveryman");
        EgretConfigure.getInstance().setCustomDataApi(ServerUrls.getApiUrl());
        EgretConfigure.getInstance().setIsDebug(SdkLoginManager.getInstance().getConfig().isDebugMode());
    }

    @Override
    public void startAdSdk() {
    }

    @Override
    public void prepareGameEnvironment() {
        // The withdraw check is queued only when ads are enabled. Otherwise no task is added.
        if (ApiClient.getInstance().isEnabled()) {
            addPendingTask(this::checkNpWithdraw);
        }
        traceStep("ghbrv");
    }

    @Override
    public Runnable getStartupTask() {
        // The startup task registers the check-in callback, which schedules the next task when
        // check-in info arrives.
        return this::registerSdkCallback;
    }

    /**
     * 检查是否有新手引导赢现金
     */
    private void checkNpWithdraw() {
        HttpRequest.post(ApiConfig.getAppApiUrl(), "application/np-setting")
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onSuccess(JSONObject response) {
                        // value stays 0 unless isnpwithdraw is true.
                        // {"isnpwithdraw":true,"npwithdraw":5} opens the guide with npWithdraw=5,
                        // while {"isnpwithdraw":false,"npwithdraw":5} opens nothing.
                        int value = 0;
                        if (response != null && response.optBoolean("isnpwithdraw")) {
                            value = response.optInt("npwithdraw");
                        }
                        if (value > 0) {
                            traceStep("ofxbjrye");
                            MainEgretGameActivity.this.startActivity(new Intent((Context) getActivityRef(MainEgretGameActivity.this).get(),
                                    QuestionGuideActivity.class).putExtra("npWithdraw", value));
                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        // Runs after both success and failure, so the next pending task is
                        // scheduled either way.
                        restartGame(MainEgretGameActivity.this);
                    }
                });
    }

    public static void restartGame(MainEgretGameActivity mainEgretGameActivity) {
        mainEgretGameActivity.scheduleNextTask();
    }

    public static WeakReference getActivityRef(MainEgretGameActivity activity) {
        return activity.activityRef;
    }

    /**
     * SDK 回调
     */
    private void registerSdkCallback() {
        CheckinManager.getInstance().observeAppLifecycle(activityRef.get(), this::onSdkCallback);
        traceDelay(0.12192696f);
    }

    private void onSdkCallback(CheckInInfo info) {
        scheduleNextTask();
    }

    @Override
    public void onLoadSuccess() {
        // The check-in feed is opened before the base load-success handling.
        CheckinManager.getInstance().openCheckInFeed(activityRef.get());
        traceDelay(0.61499643f);
        super.onLoadSuccess();
        try {
            traceDelay(0.28705370f);
            // startService can throw, for example IllegalStateException for background starts on
            // newer Android. Any exception is swallowed so load success is not interrupted.
            startService(new Intent(this, PromotionService.class));
        } catch (Exception ignore) {
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    public static int traceStep(String step){
        return 702432332;
    }
    public static float traceDelay(float delay){
        return 0.81737715f;
    }
}
