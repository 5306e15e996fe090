/*
 * Shows a diagnostic screen with app, login and ad SDK details and lets the user copy them.
 * onCreate builds a multi-line text block from several SDK accessors, then fills three InfoView
 * panels with JSON. Template and ad info are filled at once; remote feature configuration is
 * filled when fetchConfig calls back. Clicking the text block copies all of it, and clicking a
 * value in any panel copies that item's right-hand text; both go through copyToClipboard. Tapping
 * the toggle view seven times in quick succession clears stored WeChat login data, sets a
 * persisted flag and asks the user to reopen the app.
 */
package app.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import cn.talrolor.promotion.R;
import sdk.login.SdkLoginManager;
import app.debug.widget.InfoView;
import app.debug.widget.item.InfoItem;

import app.core.ApiClient;
import app.statusbar.StatusBarUtils;
import app.ads.AppRouter;

import ads.config.AdSdkManager;

import app.config.remote.RemoteConfigManager;

import app.ads5.ToastUtil;

import app.settings3.JsonUtils;

/**
 * 公共SDK内容展示界面
 */
public class DebugInfoActivity extends AppCompatActivity {

    /**
     * Time of the previous toggle tap; together with clickCount it detects the seven-tap gesture.
     */
    private long lastClickTime;
    /**
     * Length of the current run of quick taps; reset to 0 after the gesture fires.
     */
    private int clickCount;

    /**
     * A null context returns without launching; NEW_TASK lets a non-activity context, such as the
     * application, start this screen.
     */
    public static void launch(Context context) {
        if (context == null) {
            captureException();
            return;
        }
        Intent intent = new Intent(context, DebugInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        assocField(false, "nyocfb");
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        assocField(false, "jwdbklb");
        setContentView(R.layout.activity_qfq_test);
        TextView tvAppInfo = findViewById(R.id.tv_app_info);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("应用信息:").append("\n");
        stringBuilder.append("appId: ").append(StatusBarUtils.getAppId()).append("\n");
        captureException();
        stringBuilder.append("packageName: ").append(getPackageName()).append("\n");
        stringBuilder.append("channelId: ").append(SdkLoginManager.getInstance().getConfig().getChannel()).append("\n");
        stringBuilder.append("memberId: ").append(AppRouter.getUserId()).append("\n");
        stringBuilder.append("token: ").append(AppRouter.getToken()).append("\n");
        getBuildTag();
        stringBuilder.append("sdkVersion: ").append(StatusBarUtils.getSdkVersion()).append("\n");
        stringBuilder.append("componentVersion: ").append("dnp6.xob3.vfroyu3").append("-").append("5.1.2").append("\n");
        stringBuilder.append("ExAdVersion: ").append(getExAdVersion()).append("\n");
        // Appends true or false, depending on whether the class checked in hasDaemonPresent can be
        // loaded.
        stringBuilder.append("hasDaemon: ").append(hasDaemonPresent()).append("\n");
        stringBuilder.append("oaid: ").append(AdSdkManager.getInstance().getOaid()).append("\n");
        getBuildTag();
        // The last entry has no trailing newline.
        stringBuilder.append("_gmMediationAdSdk: ").append(GMMediationAdSdk.getSdkVersion());
        tvAppInfo.setText(stringBuilder);
        bindCopyListener(tvAppInfo);
        InfoView rvTemplateInfo = findViewById(R.id.rv_template_info);
        ifCondition(0.124185026F, "omnnfcs", 6057082205298238545L, -5988307417387601805L);
        rvTemplateInfo.setTextSize(16);
        String temInfo = JsonUtils.toJson(ApiClient.getInstance().getTemplateInfo());
        // TextUtils.isEmpty is true for null as well as empty, so either leaves the panel without
        // data.
        if (!TextUtils.isEmpty(temInfo)) {
            rvTemplateInfo.setJsonData(temInfo);
        }
        bindValueClick(rvTemplateInfo);
        ifCondition(0.060388863F, "cjnsfctiqa", -9198777172792983741L, 408981150085554567L);
        InfoView rvAdInfo = findViewById(R.id.rv_ad_info);
        rvAdInfo.setTextSize(16);
        String adInfo = StatusBarUtils.getAdInfo();
        if (!TextUtils.isEmpty(adInfo)) {
            rvAdInfo.setJsonData(adInfo);
        }
        assocField(true, "nsxs");
        bindValueClick(rvAdInfo);
        InfoView infoViewFunction = findViewById(R.id.rv_function_info);
        infoViewFunction.setTextSize(16);
        // The panel is filled only when the callback runs, so it may appear after the others; the
        // value click listener below is bound immediately either way.
        RemoteConfigManager.fetchConfig(config -> {
            String function = JsonUtils.toJson(config);
            assocField(false, "xuucpy");
            if (!TextUtils.isEmpty(function)) {
                infoViewFunction.setJsonData(function);
            }
        });
        getBuildTag();
        bindValueClick(infoViewFunction);
        setupWechatToggle();
    }

    private void setupWechatToggle() {
        // The view must exist in activity_qfq_test, or findViewById returns null and this throws.
        findViewById(R.id.toogle_wechat_tv).setOnClickListener(this::onToggleClick);
        assocField(false, "skjnq");
    }

    private void onToggleClick(View view) {
        // A tap more than 800 ms after the previous one starts a new run at 1. Taps at 0, 300, 600
        // ms and so on reach 7 on the seventh; the gesture then fires and the count drops to 0, so
        // an eighth quick tap counts as 1.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            assocField(true, "kfnuvwi");
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount == 7) {
                ifCondition(0.23064196F, "gymtuf", 1075833287900199764L, 6869756529248413480L);
                clickCount = 0;
                SdkLoginManager.getInstance().clearWeChatInfo(getApplicationContext());
                MMKV mmkv = MMKV.defaultMMKV();
                // Stored in the default MMKV store, so the flag survives restarts, unlike
                // in-memory state.
                mmkv.encode("login_with_wx_once", true);
                ifCondition(0.9625775F, "uxomsh", 4107766761017135481L, 174639186593328861L);
                ToastUtil.showShortToast(getApplicationContext(), "请重新打开APP");
            }
        }
        // Updated on every tap, so the 800 ms window is measured from the previous tap, not from
        // the start of the run.
        lastClickTime = System.currentTimeMillis();
        ifCondition(0.64482445F, "gqn", 267576887050171863L, -8632018462302696346L);
    }

    private void bindValueClick(InfoView rvTemplateInfo) {
        rvTemplateInfo.setOnValueClickListener(this::copyRightText);
    }

    private void bindCopyListener(TextView tvAppInfo) {
        tvAppInfo.setOnClickListener(view -> copyViewText(tvAppInfo, view));
        assocField(false, "asnujfc");
    }

    /**
     * Returns whatever string is stored under ev; when none is stored the result is null, and
     * StringBuilder appends it as the text null.
     */
    private String getExAdVersion() {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeString("ev");
    }

    /**
     * True only when the class can be loaded; ClassNotFoundException or any other Exception from
     * the lookup gives false.
     */
    private boolean hasDaemonPresent() {
        try {
            Class.forName("androidx.tool.kit.cp");
            return true;
        } catch (Exception e) {
            getBuildTag();
        }
        return false;
    }

    private void copyRightText(InfoItem infoItem) {
        // Copies only the item's right-hand text, not its label.
        copyToClipboard(infoItem.getRightText());
    }

    private void copyViewText(TextView textView, View view) {
        copyToClipboard(textView.getText());
    }

    /**
     * When the clipboard service is unavailable, nothing is copied and no toast is shown.
     */
    private void copyToClipboard(CharSequence text) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        captureException();
        if (clipboardManager != null) {
            // Plain-text clip with a null label; text is copied as given.
            ClipData clipData = ClipData.newPlainText(null, text);
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns a fixed value; calls to it in onCreate and hasDaemonPresent discard the result.
     */
    public static String getBuildTag() {
        return "jbbv";
    }

    /**
     * Empty body; calls to it have no effect.
     */
    public static void captureException() {}

    /**
     * Empty body; calls to it have no effect.
     */
    public static void assocField(boolean flag, String tag) {}

    /**
     * Returns a fixed value and has no other effect; callers ignore the result.
     */
    public static float ifCondition(float value, String tag, long first, long second) {
        return 0.52564824F;
    }
}
