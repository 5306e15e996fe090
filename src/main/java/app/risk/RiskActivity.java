/*
 * Shows a full-screen risk notice to a flagged user, optionally with a native feed ad. On exit it
 * can send the user home and end the app's processes. Static show methods pick a risk type, a
 * message and flags, and startRiskActivity packs them into the launch intent together with a
 * persistent error code. onCreate reads these values back, reports a risk_dialog event and fills
 * the layout. While an instance is alive it receives application lifecycle callbacks, so creating
 * any activity other than itself or MainEgretGameActivity launches another local-risk notice.
 */
package app.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import cn.talrolor.promotion.R;
import lib.ad.popwindow.base.ui.activity.ScreenOrientationActivity;
import cn.talrolor.promotion.function.egret.MainEgretGameActivity;
import ads.config.model.AdRequest;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import app.ads.AdConstants;
import app.util4.ScreenUtils;

import app.event.AdEventBus;
import app.ads.AppRouter;

import app.ads3.AdSdk;
import app.ads3.BannerAdLoader;

import ads.config.AdSdkManager;

public class RiskActivity extends ScreenOrientationActivity implements Application.ActivityLifecycleCallbacks {
    /**
     * Risk type codes travel in the TYPE extra, appear in the info line and are mapped to text by
     * getRiskDescription; a type of 0 means no risk and makes onCreate close the screen.
     */
    private static final int TYPE_SHIELD_RISK = 1;
    private static final int TYPE_AD_SHOW_LIMIT = 2;
    private static final int TYPE_CLICK_LIMIT = 3;
    private static final int TYPE_HIGH_CLICK_RATE = 4;
    private static final int TYPE_HIGH_ECPM = 5;
    private static final int TYPE_LOCAL_RISK = 7;
    private static final int TYPE_INTERFACE_RISK = 8;
    private static final int TYPE_DAILY_SHOW_LIMIT = 9;
    private static final int TYPE_SAME_AD_CLICK_LIMIT = 10;

    private String tips;
    private String errorCode;
    private int riskType;
    /**
     * These defaults match the defaults used when the intent extras are read, so they also apply
     * when the intent is null.
     */
    private boolean showFeed = true;
    private boolean quitOnExit = true;

    /**
     * This is the only entry point that keeps the app running on exit (quitOnExit false), which
     * also hides the feedback link; it shows no feed ad.
     */
    public static void showClickTooFrequent(Context context) {
        startRiskActivity(context, false, "点击太频繁，请歇一会吧！", TYPE_SAME_AD_CLICK_LIMIT, false);
    }

    public static void showHighEcpm(Context context) {
        startRisk(context, false, null, TYPE_HIGH_ECPM);
    }

    public static void showPlayTimeLimit(Context context) {
        String text = "【健康系统】您今日的游戏时间已经很长了，为了您的身心健康，请合理安排游戏时间，更多奖励等您明日来领哦。";
        startRisk(context, false, text, TYPE_DAILY_SHOW_LIMIT);
    }

    /**
     * This is the only risk entry point that asks for the feed ad.
     */
    public static void showShieldRisk(Context context) {
        startRisk(context, true, null, TYPE_SHIELD_RISK);
    }

    public static void showAdShowLimit(Context context) {
        startRisk(context, false, null, TYPE_AD_SHOW_LIMIT);
    }

    public static void showClickLimit(Context context) {
        startRisk(context, false, null, TYPE_CLICK_LIMIT);
    }

    public static void showInterfaceRisk(Context context) {
        startRisk(context, false, null, TYPE_INTERFACE_RISK);
    }

    public static void showHighClickRate(Context context) {
        startRisk(context, false, null, TYPE_HIGH_CLICK_RATE);
    }

    public static void showLocalRisk(Context context) {
        startRisk(context, false, null, TYPE_LOCAL_RISK);
    }

    /**
     * Shared path for the preset notices; closing any of them always quits the app.
     */
    private static void startRisk(Context context, boolean showFeed, String tips, int riskType) {
        startRiskActivity(context, showFeed, tips, riskType, true);
    }

    /**
     * A null context is ignored. The error code is created once: the first call stores a random
     * UUID under RISK_ERR_CODE in the default MMKV, and later calls reuse it, so every notice
     * shows the same code until that key is cleared.
     */
    private static void startRiskActivity(Context context, boolean showFeed, String tips, int riskType, boolean quitOnExit) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RiskActivity.class);
        // 如果不是从Activity启动，则必须加此flag
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("SHOW_FEED", showFeed);
        intent.putExtra("TIPS", tips);
        intent.putExtra("TYPE", riskType);
        // 错误码只生成一次，之后从缓存中读取
        String code = MMKV.defaultMMKV().decodeString("RISK_ERR_CODE");
        if (TextUtils.isEmpty(code)) {
            code = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode("RISK_ERR_CODE", code);
        }
        intent.putExtra("ERR_CODE", code);
        intent.putExtra("QUIT", quitOnExit);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        // When quitOnExit is true, the home screen is started first so the user lands there. Each
        // process reported by getRunningAppProcesses is then killed, and System.exit(0) ends the
        // current process if it is still running after that loop. When quitOnExit is false, only
        // this screen closes.
        super.finish();
        // 回到桌面并退出应用
        if (quitOnExit) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // 结束所有运行中的进程
            ActivityManager activityManager = getSystemService(ActivityManager.class);
            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
                if (runningProcesses != null && !runningProcesses.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                        android.os.Process.killProcess(processInfo.pid);
                    }
                }
            }
            System.exit(0);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Runs for every activity created in the app while this screen is registered. Skipping
        // RiskActivity itself stops each new notice from triggering another one, and
        // MainEgretGameActivity is exempt. Any other activity starts a local-risk notice that
        // quits the app on exit.
        String riskActivityName = RiskActivity.class.getName();
        String launcherActivityName = MainEgretGameActivity.class.getName();
        String activityName = activity.getClass().getName();
        if (!riskActivityName.equals(activityName) && !launcherActivityName.equals(activityName)) {
            // 本地风控
            showLocalRisk(AdSdkManager.getInstance().getContext());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qfq_activity_risk);
        Intent intent = getIntent();
        // Extras are copied into fields before anything else uses them; finish reads quitOnExit,
        // so it must be set here.
        if (intent != null) {
            showFeed = intent.getBooleanExtra("SHOW_FEED", true);
            tips = intent.getStringExtra("TIPS");
            errorCode = intent.getStringExtra("ERR_CODE");
            riskType = intent.getIntExtra("TYPE", 0);
            quitOnExit = intent.getBooleanExtra("QUIT", true);
        }
        if (TextUtils.isEmpty(tips)) {
            tips = "系统检测异常用户";
        }
        // device_key comes from the default MMKV under risk_device_key. For an unknown type,
        // getRiskDescription returns null, and JSONObject.put with a null value removes risk_desc
        // instead of storing it.
        JSONObject params = new JSONObject();
        try {
            params.put("device_key", MMKV.defaultMMKV().decodeString("risk_device_key"));
            params.put("risk_code", errorCode);
            params.put("risk_type", riskType);
            params.put("risk_desc", getRiskDescription(riskType));
        } catch (Exception e) {

        }
        AdEventBus.trackEvent("risk_dialog", params);
        // 退出
        findViewById(R.id.tv_action).setOnClickListener(v -> {
            finish();
        });

        ((TextView) findViewById(R.id.tv_tips)).setText(tips);
        if (showFeed) {
            // The ad width is the screen width minus a 76dp margin. For example, 1080px on a
            // density-3 screen gives 1080 - 228 = 852px; 0 is passed as the accepted height.
            int width = ScreenUtils.getScreenWidth(this) - ScreenUtils.dpToPx(this, 76.0F);
            AdRequest adRequest = new AdRequest.Builder()
                    .adCode("risk_feed")
                    .adViewAcceptedSize(width, 0)
                    .userId(AppRouter.getUserId())
                    .build();
            BannerAdLoader loader = AdSdk.getAdManager().createNativeAd(adRequest, this);
            // A null loader leaves the ad container empty; the listener callbacks below take no
            // action.
            if (loader != null) {
                ViewGroup containerView = findViewById(R.id.ad_container);
                loader.showBannerWithOptions(containerView, new BannerAdLoader.BannerAdListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                }, false);
            }
        }
        TextView tvInfo = findViewById(R.id.tv_info);
        // Joins the type and the error code with a dash, e.g. type 5 shows the label followed by
        // 5-<stored UUID>.
        String riskInfo = "异常信息：" + riskType + "-" + errorCode;
        tvInfo.setText(riskInfo);

        TextView feedbackView = findViewById(R.id.tv_feedback);
        // The link is only hidden, not disabled; the click listener below is still attached.
        if (!quitOnExit) {
            // 不退出应用时隐藏反馈入口
            feedbackView.setVisibility(View.GONE);
        }
        // 意见反馈
        feedbackView.setOnClickListener(v -> {
            AppRouter.openPageByType(0, AdConstants.PROD_BASE_URL + "page/help/feedbacklist", "{\"toolbar\":{\"toolbarBgColor\":\"#ee4235\",\"title\":\"联系客服\"},\"statusbar\":{\"isPenetrable\":false},\"buttonInfo\":{\"hasBack\":true,\"hasPullToRefresh\":false,\"hasRefresh\":true,\"hasClose\":true,\"hasInterceptBackBtn\":false}}", RiskActivity.this);
        });
        // Registration starts the watch that onActivityCreated performs, and it lasts until
        // onDestroy unregisters it.
        getApplication().registerActivityLifecycleCallbacks(this);
        // A missing or zero TYPE closes the screen at once; with the default quitOnExit of true,
        // this also ends the app.
        if (riskType == 0) {
            // 没有风控
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering stops this instance's activity-creation watch, so later activities no
        // longer trigger local-risk notices through it.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    /**
     * Maps a type code to the text sent as risk_desc; any unlisted code, including 0, yields null.
     */
    private String getRiskDescription(int riskType) {
        switch (riskType) {
            case TYPE_SHIELD_RISK:
                return "阿里盾检测有风险";
            case TYPE_AD_SHOW_LIMIT:
                return "广告展示次数过多";
            case TYPE_CLICK_LIMIT:
                return "广告点击次数过多";
            case TYPE_HIGH_CLICK_RATE:
                return "点击率过高";
            case TYPE_HIGH_ECPM:
                return "高频出现高ecpm值";
            case TYPE_LOCAL_RISK:
                return "本地检测有风险";
            case TYPE_INTERFACE_RISK:
                return "接口检测有风险";
            case TYPE_DAILY_SHOW_LIMIT:
                return "今日广告展示次数到达上限";
            case TYPE_SAME_AD_CLICK_LIMIT:
                return "同一个广告点击次数过多";
            default:
                return null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }
}
