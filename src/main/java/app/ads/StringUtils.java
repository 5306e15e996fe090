package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sdk.ad.core.download.ApkDownloadService;
import com.tencent.mmkv.MMKV;

import java.util.Random;

import ad.payload.PkgDownloadInfo;
import ads.config.AdSdkManager;
import ads.config.model.AdInfo;
import ads.request.ProgressListener;
import app.ads5.AppInfoUtils;

/**
 * Small helpers of the ad layer: text checks, ad network names, device ids, app and store links.
 */
public class StringUtils {

    private static final String PARTNER_PACKAGE = "vip.qufenqian.crayfish";

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(String text) {
        return JsonUtils.isBlank(text);
    }

    /**
     * Mediation (GroMore) show info names the network, or "-1" with the custom network's name.
     */
    public static String resolvePlatform(String adnName, String customAdnName) {
        if (isBlank(adnName) || "-1".equals(adnName)) {
            return customAdnName;
        }
        return adnName;
    }

    /**
     * TopOn network firm id to the channel name used in reports and records.
     */
    public static String normalize(int networkFirmId) {
        switch (networkFirmId) {
            case 6:
                return "mintegral";
            case 8:
                return "gdt";
            case 15:
                return "csj";
            case 22:
                return "baidu";
            case 28:
                return "ks";
            case 29:
                return "sigmob";
            default:
                return String.valueOf(networkFirmId);
        }
    }

    /**
     * Ads may be loaded and shown: the ad layer has started and has its config.
     */
    public static boolean isSdkReady() {
        return AdSdkManager.getInstance().getInitializedRef().get();
    }

    public static boolean isAdInfoValid(AdInfo adInfo) {
        return adInfo != null && !isEmpty(adInfo.getChannel()) && !isEmpty(adInfo.getAdId());
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getImei(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = manager == null ? null : manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getMacAddress(Context context) {
        try {
            WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            String mac = manager == null || manager.getConnectionInfo() == null ? null : manager.getConnectionInfo().getMacAddress();
            return mac == null ? "" : mac;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAppVersion(Context context) {
        return AppInfoUtils.getVersionName(context);
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Old system WebViews need the client set on the inner view.
     */
    public static boolean needsWebViewFix() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1;
    }

    public static String getAppLabel(Activity activity) {
        return activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A lower-case path with no blanks and no trailing slash.
     */
    public static String normalizePath(String rawPath) {
        if (isBlank(rawPath)) {
            return "";
        }
        String path = rawPath.trim().replace(" ", "").toLowerCase();
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path;
    }

    public static void openScheme(String scheme) {
        startView(Uri.parse(scheme), null);
    }

    public static void openMarketUrl(String path, String packageName) {
        String url = isBlank(path) ? "market://details?id=" + packageName : path;
        startView(Uri.parse(url), null);
    }

    private static void startView(Uri uri, String packageName) {
        Context context = AdSdkManager.getInstance().getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!isBlank(packageName)) {
            intent.setPackage(packageName);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the payload to the partner app when it is installed; otherwise the caller downloads it.
     */
    public static void launchWithPayload(Activity activity, String payload) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(PARTNER_PACKAGE);
        if (intent == null) {
            return;
        }
        intent.putExtra("payload", payload);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads and installs the package through ApkDownloadService, and hands each progress step
     * of this URL to the listener until the download ends (100) or fails (-1).
     */
    public static void downloadApk(Activity activity, String url, ProgressListener listener) {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(activity);
        manager.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PkgDownloadInfo info = intent.getParcelableExtra(ApkDownloadService.EXTRA_INFO);
                if (info == null || !url.equals(info.pkUrl)) {
                    return;
                }
                if (info.progress > 99 || info.progress < 0) {
                    manager.unregisterReceiver(this);
                }
                listener.onProgress(info.progress);
            }
        }, new IntentFilter(ApkDownloadService.ACTION_DOWNLOAD));
        ApkDownloadService.launch(activity, new PkgDownloadInfo(url, null, null, null, 0));
    }

    public static void storeValue(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static String getStoredValue(String key) {
        return MMKV.defaultMMKV().decodeString(key, "");
    }

    public static void removeStoredValue(String key) {
        MMKV.defaultMMKV().removeValueForKey(key);
    }

    /**
     * 32 random hex digits.
     */
    public static String generateTraceCode() {
        Random random = new Random();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            builder.append(Integer.toHexString(random.nextInt(16)));
        }
        return builder.toString();
    }

    /**
     * Translucent: the content goes under a transparent status bar. Otherwise the bar takes the
     * given colour. Dark asks for dark status bar icons.
     */
    public static void setStatusBarStyle(Activity activity, boolean translucent, String color, boolean dark) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = window.getDecorView().getSystemUiVisibility();
        if (translucent) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (!isBlank(color)) {
            try {
                window.setStatusBarColor(Color.parseColor(color));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
