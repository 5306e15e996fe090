/*
 * Implements ChargeCallback as a device-risk controller for the ad SDK. It gathers environment
 * signals (signature hash, SIM description, root, stack hooks, emulator, USB debugging, charging,
 * Wi-Fi, accessibility services, Xposed caches) into a DeviceSecurityInfo, sends that and a
 * security-SDK token to backend endpoints through EventReporter, and keeps the verdicts in MMKV
 * keys. The synchronous getters isEnabled, setEnabled, isBusy and isReady only read those keys or
 * local counts, and some of them schedule RiskActivity screens. Control runs loadConfig to
 * SecurityDevice init to startDeviceReport to checkRiskStatus, onDismiss to RiskDeviceCheck to
 * checkRiskDays, and reportRisk to handleAdRiskLimit or reportDeviceInfo. Delayed work goes
 * through one main-looper Handler, and network callbacks write the shared fields scheduled and
 * adRiskTimes.
 */
package app.charge.api;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.accessibility.AccessibilityManager;

import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.mmkv.MMKV;

import app.risk.RiskActivity;
import ads.config.AdSdkManager;
import ads.config.model.AdConfigResponse;
import ads.config.model.AppConfig;
import ads.config.model.DeviceSecurityInfo;
import ads.report.AdRecordManager;
import app.ads.RequestSigner;
import app.ads.ReceiverCompat;
import app.ads.SignatureUtils;
import app.ads.SimInfoUtil;
import app.ads.StringUtils;
import app.net.Response2;
import app.track.EventReporter;
import app.error.AdError2;
import app.event.AdEventBus;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateful: one instance holds the pending-check flag and the last day count, so callers should
 * keep using the same object.
 */
public class DialogManager implements ChargeCallback {

    /**
     * MMKV key for the cached shield verdict. When loadConfig reads it as 1 it answers at once
     * without starting the security SDK; checkRiskStatus writes it when the server reports a risk.
     */
    private static final String CHECK_RISK_KEY = "check_risk";

    /**
     * All delayed UI posts (risk screens and the start of the device report) go through this
     * main-looper handler, so they run on the UI thread whatever thread queued them.
     */
    private final Handler mainHandler;
    /**
     * Last "days" value returned by the server. It is mirrored into the MMKV key AD_RISK_TIMES so
     * the value outlives this instance.
     */
    private int adRiskTimes = 0;
    /**
     * Keeps onDismiss from queuing a second RiskDeviceCheck while one is waiting. It is set before
     * the 3 s post and cleared in the RiskDeviceCheck response and error callbacks.
     */
    private boolean scheduled = false;

    public DialogManager() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Builds the full snapshot that startDeviceReport uploads. The probes defined in this class
     * catch their own throwables and fall back to false or null, so one failing probe does not
     * stop the others. It runs on the worker thread from startDeviceReport because it touches the
     * file system, reflection and PackageManager. The Xposed step runs last and only adds fields
     * to the already filled object.
     */
    public DeviceSecurityInfo collectDeviceInfo(Context context) {
        DeviceSecurityInfo info = new DeviceSecurityInfo();
        info.setMd5(SignatureUtils.getSignatureHash(context, "MD5"));
        info.setOpt(SimInfoUtil.getSimDescription(context));
        info.setOsVersion(Build.VERSION.SDK_INT);
        info.setHook(isHooked());
        info.setRoot(isRooted());
        info.setCharging(isCharging(context));
        info.setUsbDebug(isAdbEnabled(context));
        info.setWifi(isWifi(context));
        info.setSimulator(isEmulator(context));
        info.setAccessibility(isAccessibilityEnabled(context));
        info.setAccessibilityServices(getAccessibilityServices(context));
        collectXposedInfo(info);
        return info;
    }

    /**
     * 可访问服务检测
     */
    public static List<DeviceSecurityInfo.AccessibilityInfo> getAccessibilityServices(Context context) {
        try {
            AccessibilityManager amanager = context.getSystemService(AccessibilityManager.class);
            // The enabled list is requested for every feedback type, so it holds every running
            // service and can be matched by id below.
            List<AccessibilityServiceInfo> enabledAccessibilityServiceList = amanager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
            List<AccessibilityServiceInfo> installedAccessibilityServiceList =   amanager.getInstalledAccessibilityServiceList();
            List<DeviceSecurityInfo.AccessibilityInfo> infos = new ArrayList<DeviceSecurityInfo.AccessibilityInfo>();
            // The loop walks the installed list rather than the enabled one, so disabled
            // third-party services are reported too, with enabled set to false.
            for (AccessibilityServiceInfo info : installedAccessibilityServiceList) {
                String id = info.getId();
                // Service ids have the form package/class, for example
                // "com.example.app/.MyService", which gives pkg "com.example.app" and service
                // ".MyService". An id without a slash makes indexOf return -1, substring throws,
                // and the outer catch makes the whole method return null.
                int i1 = id.indexOf("/");
                String pkg = id.substring(0, i1);
                // System and updated-system packages are left out, so the list holds only
                // user-installed services.
                if (isSystemApp(context, pkg)) {
                    continue;
                }
                DeviceSecurityInfo.AccessibilityInfo mAccessibilityInfo = new DeviceSecurityInfo.AccessibilityInfo();
                mAccessibilityInfo.setPackageName(pkg);
                mAccessibilityInfo.setServiceName(info.getId().substring(i1 + 1));
                mAccessibilityInfo.setDesc(info.getDescription());
                // The label is null when the package lookup fails. The entry is still added.
                mAccessibilityInfo.setAppName(getAppLabel(context, pkg));
                boolean enabled = false;
                // The enabled list was requested for all feedback types, so any enabled service
                // matches here.
                for (AccessibilityServiceInfo serviceInfo : enabledAccessibilityServiceList) {
                    if (TextUtils.equals(serviceInfo.getId(), info.getId())) {
                        enabled = true;
                        break;
                    }
                }
                mAccessibilityInfo.setEnabled(enabled);
                infos.add(mAccessibilityInfo);
            }
            return infos;
        } catch (Throwable e) {
        }
        // Null here means the scan failed, for example when the manager is unavailable or an id is
        // malformed, which differs from an empty list meaning no third-party services.
        return null;
    }

    /**
     * 是否可访问服务已启用
     */
    private boolean isAccessibilityEnabled(Context context) {
        try {
            AccessibilityManager amanager = context.getSystemService(AccessibilityManager.class);
            // True when at least one accessibility service is running. Any failure to get the
            // manager is reported as false.
            return amanager.isEnabled();
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * 是否为系统安装的应用
     */
    private static boolean isSystemApp(Context context, String packageName) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            ApplicationInfo appInfo = pm.getPackageInfo(packageName, 0).applicationInfo;
            // FLAG_SYSTEM has bit value 1, so comparing the masked value with 1 tests that bit.
            // Updated system apps also count as system. If the package lookup throws, the method
            // returns false and the service is kept in the list.
            if (((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1) || ((appInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0)) {
                return true;
            }
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * 收集xposed hook证据
     */
    private static void collectXposedInfo(DeviceSecurityInfo info) {
        if (info == null) {
            return;
        }
        try {
            // Loads the class through the system class loader and instantiates it. Reaching the
            // next line means the class is present and constructible, and that alone sets
            // runInXposed. Any failure leaves the flag and xposedInfo unset.
            Object xposedHelpers = ClassLoader.getSystemClassLoader().loadClass("de.robv.android.xposed.XposedHelpers").newInstance();
            info.setRunInXposed(true);
            List<String> extraInfo = new ArrayList<String>();
            // The three caches are scanned in turn into one shared list, so names from all of them
            // end up in a single xposedInfo entry.
            collectHookedNames(xposedHelpers, "fieldCache", extraInfo);
            collectHookedNames(xposedHelpers, "methodCache", extraInfo);
            collectHookedNames(xposedHelpers, "constructorCache", extraInfo);
            // xposedInfo is set only when at least one name survives the prefix filter. An empty
            // result leaves the field as it was.
            if (!extraInfo.isEmpty()) {
                info.setXposedInfo(extraInfo);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * 获取被hook的方法名
     */
    private static void collectHookedNames(Object obj, String cacheName, List<String> result) {
        try {
            // Reads the named field reflectively from the instance's own class. A missing field
            // throws NoSuchFieldException, which is caught, and nothing is added for that cache.
            Field cacheField = obj.getClass().getDeclaredField(cacheName);
            cacheField.setAccessible(true);
            Object o = cacheField.get(obj);
            Set<Object> keyset = null;
            // Only HashMap values are read. Any other type, or null, leaves keyset null and the
            // method returns.
            if (o instanceof HashMap) {
                keyset = ((HashMap) o).keySet();
            }
            if (keyset == null) {
                return;
            }
            if (keyset.isEmpty()) {
                return;
            }
            for (Object key : keyset) {
                if (key == null) {
                    continue;
                }
                // Keys are cast to String. A non-String key throws ClassCastException, which ends
                // the scan, but the names already added stay in result.
                if (((String) key).length() <= 0) {
                    continue;
                }
                // These prefix checks drop framework and JDK members, compared in lower case, so
                // only other hooked names are reported. For example "javax.crypto.Cipher#doFinal"
                // is skipped and "com.example.Foo#bar" is kept.
                if (((String) key).toLowerCase().startsWith("android.support")) {
                    continue;
                }
                if (((String) key).toLowerCase().startsWith("javax.")) {
                    continue;
                }
                if (((String) key).toLowerCase().startsWith("android.webkit")) {
                    continue;
                }
                if (((String) key).toLowerCase().startsWith("java.util")) {
                    continue;
                }
                if (((String) key).toLowerCase().startsWith("android.widget")) {
                    continue;
                }
                if (((String) key).toLowerCase().startsWith("sun.")) {
                    continue;
                }
                result.add((String) key);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Inspects the call stack of a throwaway exception for frames that hooking frameworks insert
     * above normal app code. The first match returns true.
     */
    private static boolean isHooked() {
        try {
            Exception exception = new Exception("findhook");
            int cnt = 0;
            StackTraceElement stackTrace[] = exception.getStackTrace();
            int len = stackTrace.length;
            for (int i = 0; i < len; i++) {
                StackTraceElement stackTraceElement = stackTrace[i];
                // The counter grows only when the class name matches, because && skips ++cnt
                // otherwise. The first ZygoteInit frame gives cnt 1, and a second one gives cnt 2
                // and returns true. A normal stack has just one such frame.
                if (stackTraceElement.getClassName().equals("com.android.internal.os.ZygoteInit") && ++cnt == 2) {
                    return true;
                }
                if (stackTraceElement.getClassName().equals("com.saurik.substrate.MS$2") && stackTraceElement.getMethodName().equals("invoked")) {
                    return true;
                }
                if (stackTraceElement.getClassName().equals("de.robv.android.xposed.XposedBridge") && stackTraceElement.getMethodName().equals("main")) {
                    return true;
                }
                if (stackTraceElement.getClassName().equals("de.robv.android.xposed.XposedBridge") && stackTraceElement.getMethodName().equals("handleHookedMethod")) {
                    return true;
                }
            }
        } catch (Exception | Error ignored) {
        }
        return false;
    }

    private boolean isRooted() {
        // Each directory gets "su" appended, for example "/system/xbin/" becomes
        // "/system/xbin/su". The first file that exists and is executable returns true. A
        // SecurityException from the file checks ends the scan with false.
        String[] paths = new String[]{"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/", "/su/bin/"};
        try {
            for (int i = 0; i < paths.length; i++) {
                String path = paths[i] + "su";
                File file = new File(path);
                if (file.exists() && file.canExecute()) {
                    return true;
                }
            }
        } catch (Throwable e) {
        }
        return false;
    }

    private boolean isCharging(Context context) {
        try {
            // A null receiver with the sticky ACTION_BATTERY_CHANGED filter asks only for the last
            // battery broadcast without listening for new ones. A null intent means no sticky data
            // and gives false.
            Intent batteryInfo = ReceiverCompat.registerReceiver(context, null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), false);
            if (batteryInfo != null) {
                // EXTRA_PLUGGED is 0 on battery and non-zero for any power source. A missing extra
                // returns the -1 default, which also counts as charging because -1 != 0.
                return batteryInfo.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) != 0;
            }
        } catch (Throwable e) {
        }
        return false;
    }

    private boolean isAdbEnabled(Context context) {
        try {
            // Reads ADB_ENABLED with the Global key name through Settings.Secure. The default 0
            // means an absent setting counts as off, and any positive value means on.
            return Settings.Secure.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) > 0;
        } catch (Throwable e) {
        }
        return false;
    }

    private boolean isWifi(Context context) {
        try {
            ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
            // With no active network, getActiveNetworkInfo returns null, the call throws, and the
            // catch reports false. Mobile and other network types also give false.
            return connectivityManager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable ignored) {
        }
        return false;
    }

    private static boolean isEmulator(Context context) {
        try {
            // Any throwable from EmulatorDetectUtil gives false, so a failed check counts as not
            // an emulator.
            return EmulatorDetectUtil.ཛྷ(context);
        } catch (Throwable e) {
        }
        return false;
    }

    private static String getAppLabel(Context context, String packageName) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            // Loads the user-visible label of another package. A missing package or label gives
            // null, not an exception.
            return pm.getPackageInfo(packageName, 0).applicationInfo.loadLabel(pm).toString();
        } catch (Throwable e) {
        }
        return null;
    }

    private AppConfig.RiskIndicator loadRiskIndicator() {
        // Null from this method means no config, no template or no indicator. Every caller treats
        // that as the risk feature being off.
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            AppConfig appConfig = config.getTemplate();
            if (appConfig != null) {
                return appConfig.getRiskIndicator();
            }
        }
        return null;
    }

    private String generateDeviceKey(String androidID, String mac, String oaid, String fingerprint) {
        // The first key stored under risk_device_key is returned on every later call, so the
        // arguments matter only until a key is stored. After that, changes to the OAID, MAC or
        // fingerprint leave the key unchanged.
        String key = MMKV.defaultMMKV().decodeString("risk_device_key");
        if (!TextUtils.isEmpty(key)) {
            return key;
        }
        String finger;
        // An empty OAID, or the all-zero one, is treated as unavailable. The key then comes from
        // the concatenation androidID+fingerprint+mac, for example "a1"+"f"+"m" hashed as
        // md5("a1fm"). Otherwise the OAID alone is hashed.
        if (TextUtils.isEmpty(oaid) || "00000000-0000-0000-0000-000000000000".equals(oaid)) {
            finger = androidID + fingerprint + mac;
            key = RequestSigner.md5(finger);
            MMKV.defaultMMKV().encode("risk_device_key", key);
            return key;
        }
        key = RequestSigner.md5(oaid);
        MMKV.defaultMMKV().encode("risk_device_key", key);
        return key;
    }

    private String[] getTodayTimeRange() {
        Calendar calendar = Calendar.getInstance();
        // Uses the device's default time zone, so "today" is the local calendar day, not a UTC
        // day.
        calendar.setTimeZone(TimeZone.getDefault());
        // 设置当前时间
        calendar.setTimeInMillis(System.currentTimeMillis());
        // 调整到当天的 00:00:00
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // 获取开始时间戳
        String startTime = String.valueOf(calendar.getTimeInMillis());
        // 获取结束时间戳
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        String endTime = String.valueOf(calendar.getTimeInMillis());
        return new String[]{startTime, endTime};
    }

    /**
     * Runs only while the SDK is not in test mode and no check is pending. It waits 3 s on the main
     * thread, then calls RiskDeviceCheck.
     */
    @Override
    public void onDismiss() {
        if (!scheduled && !AdSdkManager.getInstance().isTestMode()) {
            scheduled = true;
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A missing indicator ends the run before any request, and scheduled stays set
                    // because the callbacks below are the places that clear it.
                    AppConfig.RiskIndicator indicator = loadRiskIndicator();
                    if (indicator == null) {
                        return;
                    }
                    Context context = AdSdkManager.getInstance().getContext();
                    // Null identifiers become "" so the key derivation and the JSON params never
                    // carry null values.
                    String androidId = StringUtils.getAndroidId(context);
                    if (androidId == null) {
                        androidId = "";
                    }
                    String mac = StringUtils.getMacAddress(context);
                    if (mac == null) {
                        mac = "";
                    }
                    String oaid = AdSdkManager.getInstance().getOaid();
                    if (oaid == null) {
                        oaid = "";
                    }
                    String fingerprint = Build.FINGERPRINT;
                    if (fingerprint == null) {
                        fingerprint = "";
                    }
                    String key = generateDeviceKey(androidId, mac, oaid, fingerprint);
                    final JSONObject params = new JSONObject();
                    try {
                        params.put("device_key", key);
                        // exitNow carries the indicator flag to the server. The same params object
                        // is reused by checkRiskDays, so both requests send identical fields.
                        params.put("exitNow", indicator.isShowExitNow());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    EventReporter.getInstance().sendGetRequest(null, "RiskDeviceCheck", params,
                            new Response2.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    // Cleared first, so the next onDismiss can schedule a new
                                    // check however this response turns out.
                                    scheduled = false;
                                    if (response != null) {
                                        JSONObject model = response.optJSONObject("model");
                                        if (model != null) {
                                            boolean hasRisk = model.optBoolean("hasRisk");
                                            // hasRisk true stores is_risk_device=true, which
                                            // setEnabled later reads, and shows the interface risk
                                            // screen without a days check. hasRisk false stores
                                            // false and goes on to the days check.
                                            if (hasRisk) {
                                                MMKV.defaultMMKV().encode("is_risk_device", true);
                                                RiskActivity.showInterfaceRisk(AdSdkManager.getInstance().getContext());
                                            } else {
                                                MMKV.defaultMMKV().encode("is_risk_device", false);
                                                checkRiskDays(params);
                                            }
                                            return;
                                        }
                                    }
                                    // A null response or a missing model still falls through to
                                    // the days check, so a malformed RiskDeviceCheck reply does
                                    // not skip it.
                                    checkRiskDays(params);
                                }
                            }, new Response2.ErrorListener() {
                                @Override
                                public void onError(AdError2 adError) {
                                    scheduled = false;
                                    // After a failed RiskDeviceCheck the days check is still
                                    // attempted, and the failure is also logged through trackEvent
                                    // with a null reason and desc.
                                    checkRiskDays(params);
                                    trackEvent("设备检测接口请求失败[1]:" + adError.getMessage(), null, null);
                                }
                            });
                }
            }, 3000);
        }
    }

    private void checkRiskDays(JSONObject params) {
        final AppConfig.RiskIndicator indicator = loadRiskIndicator();
        // A limit of 0 turns the days check off, as does a missing indicator.
        if (indicator == null || indicator.getLimit() == 0) {
            return;
        }
        EventReporter.getInstance().sendGetRequest(null, "RiskDeviceDaysCheck", params,
                new Response2.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            JSONObject model = response.optJSONObject("model");
                            if (model != null) {
                                adRiskTimes = model.optInt("days");
                                MMKV.defaultMMKV().encode("AD_RISK_TIMES", adRiskTimes);
                                // The request has effects only when the server's updateTime falls
                                // on today and exit-now is on. It then sets today's AD_RISK_TODAY
                                // flag, which isEnabled reads. Otherwise only the day count is
                                // stored.
                                if (DateUtils.isToday(model.optLong("updateTime")) && indicator.isShowExitNow()) {
                                    String prefix = "AD_RISK_TODAY:";
                                    // Formatted with Locale.US so the yyyyMMdd digits of the key
                                    // do not depend on the device locale. The same key shape is
                                    // built in isEnabled and handleAdRiskLimit.
                                    String ymd = new SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis());
                                    MMKV.defaultMMKV().encode(prefix + ymd, true);
                                    // For example, with limit 3 a days value of 5 reaches the
                                    // limit and reports plus shows the interface risk screen,
                                    // while a days value of 2 shows the play-time-limit screen.
                                    if (adRiskTimes >= indicator.getLimit()) {
                                        // The limit is greater than 0 here and this tag is one of
                                        // the three counted tags, so reportRisk routes this call
                                        // through handleAdRiskLimit rather than uploading
                                        // directly.
                                        reportRisk(true, "广告展示次数过多",
                                                String.format(Locale.getDefault(), "riskTimes:%d limit:%d",
                                                        MMKV.defaultMMKV().decodeInt("AD_RISK_TIMES"),
                                                        indicator.getLimit()));
                                        RiskActivity.showInterfaceRisk(AdSdkManager.getInstance().getContext());
                                    } else {
                                        RiskActivity.showPlayTimeLimit(AdSdkManager.getInstance().getContext());
                                    }
                                }
                            }
                        }
                    }
                }, new Response2.ErrorListener() {
                    @Override
                    public void onError(AdError2 adError) {
                        trackEvent("设备检测接口请求失败[2]:" + adError.getMessage(), null, null);
                    }
                });
    }

    /**
     * Result codes: 0 means not checked or failed, 1 means risk found, 2 means checked with no
     * risk. The listener is not called when context is null or the SDK is in test mode.
     */
    @Override
    public void loadConfig(final Context context, String vendor, final ResultListener listener) {
        // A null context or test mode returns without calling the listener, so the caller gets no
        // result at all in those cases.
        if (context == null || AdSdkManager.getInstance().isTestMode()) {
            return;
        }
        // An empty vendor cannot start the security SDK, so the method reports 0.
        if (TextUtils.isEmpty(vendor)) {
            if (listener != null) {
                listener.onResult(0);
            }
            return;
        }
        final Context applicationContext = context.getApplicationContext();
        // A cached value of 1 answers at once with 1, so a device once flagged skips SDK init and
        // the network calls. Any other stored value runs the full check again.
        int check = MMKV.defaultMMKV().decodeInt(CHECK_RISK_KEY);
        if (check == 1) {
            if (listener != null) {
                listener.onResult(check);
            }
            return;
        }
        // Initialised with the application context. The original context is captured separately
        // and later passed to collectDeviceInfo.
        SecurityDevice.getInstance().init(applicationContext, vendor,
                new SecurityInitListener() {
                    @Override
                    public void onInitFinish(int code) {
                        // Only code 10000 starts the report. Any other init code reports 0 at
                        // once.
                        if (code == 10000) {
                            //延时2秒上报
                            mainHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    startDeviceReport(context, listener);
                                }
                            }, 2 * 1000);
                        } else {
                            if (listener != null) {
                                listener.onResult(0);
                            }
                        }
                    }
                });
    }

    /**
     * Starts a new thread on each call, so that device probing and the fetchDefenceConfig call
     * leave the main thread. Overlapping loadConfig calls can run several reports in parallel.
     */
    private void startDeviceReport(Context context, final ResultListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                DeviceSecurityInfo deviceInfo = collectDeviceInfo(context);
                EventReporter.getInstance().fetchDefenceConfig(deviceInfo,
                        new Response2.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                JSONObject model = response.optJSONObject("model");
                                // A missing model or isImplement false means the check is off on
                                // the server, and the result is 0.
                                if (model == null || !model.optBoolean("isImplement")) {
                                    if (listener != null) {
                                        listener.onResult(0);
                                    }
                                    return;
                                }
                                // checkTime caps how many checks may run, and -1 means no cap.
                                // With no cap, cached stays -1, which tells checkRiskStatus not to
                                // store a counter.
                                int checkTime = model.optInt("checkTime", -1);
                                int cached = -1;
                                if (checkTime > -1) {
                                    cached = MMKV.defaultMMKV().decodeInt("checkTime", 0);
                                    // When the stored counter has reached the cap, the method
                                    // returns without calling the listener. For example, cap 3 and
                                    // stored 3 stop here, while stored 1 goes on and a successful
                                    // check stores 2.
                                    if (cached >= checkTime) {
                                        return;
                                    }
                                }
                                // Passes the counter value read above. checkRiskStatus stores it
                                // plus one only after a successful reply.
                                checkRiskStatus(listener, cached);
                            }
                        },
                        new Response2.ErrorListener() {
                            @Override
                            public void onError(AdError2 adError) {
                                if (listener != null) {
                                    listener.onResult(0);
                                }
                            }
                        });
            }
        }).start();
    }

    private void checkRiskStatus(final ResultListener listener, int checkCount) {
        // Sends the security SDK's current device token. SDK init finished with code 10000 before
        // this runs.
        SecurityToken token = SecurityDevice.getInstance().getDeviceToken();
        EventReporter.getInstance().reportRisk(token,
                new Response2.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A reply counts only with status 0 and a model. Anything else, including
                        // a non-zero status, reports 0 and leaves the counter as it was.
                        if (response.optInt("status") == 0) {
                            JSONObject model = response.optJSONObject("model");
                            if (model != null) {
                                // The counter moves forward only when a cap exists and the server
                                // answered, so failed requests do not use up allowed checks.
                                if (checkCount > -1) {
                                    MMKV.defaultMMKV().encode("checkTime", checkCount + 1);
                                }
                                // isImplement true means risk: the listener gets 1 and
                                // CHECK_RISK_KEY is stored, so later loadConfig calls can answer
                                // from the cache. False gives 2 and stores nothing.
                                if (model.optBoolean("isImplement")) {
                                    if (listener != null) {
                                        listener.onResult(1);
                                    }
                                    MMKV.defaultMMKV().encode(CHECK_RISK_KEY, true);
                                } else {
                                    if (listener != null) {
                                        listener.onResult(2);
                                    }
                                }
                                return;
                            }
                        }
                        if (listener != null) {
                            listener.onResult(0);
                        }
                    }
                }, new Response2.ErrorListener() {
                    @Override
                    public void onError(AdError2 adError) {
                        if (listener != null) {
                            listener.onResult(0);
                        }
                    }
                });
    }

    @Override
    public boolean isEnabled() {
        // Builds today's flag key in the same yyyyMMdd Locale.US form used by the writers in
        // checkRiskDays and handleAdRiskLimit. A flag from an earlier day has a different key, so
        // it no longer applies.
        String ymd = new SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis());
        boolean enable = MMKV.defaultMMKV().decodeBool("AD_RISK_TODAY:" + ymd);
        // When the flag is set, the method returns true at once and the play-time-limit screen
        // follows 2 s later on the main thread.
        if (enable) {
            //延时执行
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskActivity.showPlayTimeLimit(AdSdkManager.getInstance().getContext());
                }
            }, 2000);
        }
        return enable;
    }

    @Override
    public boolean setEnabled(boolean enable) {
        // Defaults to false before any RiskDeviceCheck has stored a verdict. The stored value is
        // returned whatever enable is.
        boolean riskDevice = MMKV.defaultMMKV().decodeBool("is_risk_device", false);
        // The local risk screen is posted only when the device is flagged and the caller passes
        // true.
        if (riskDevice && enable) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskActivity.showLocalRisk(AdSdkManager.getInstance().getContext());
                }
            }, 2 * 1000);
        }
        return riskDevice;
    }

    @Override
    public void reportRisk(boolean showExitNow, String tag, String desc) {
        // After a successful upload, set in reportDeviceInfo on status 0, no further data is sent.
        // Only the local screen can still appear, and only when showExitNow is set.
        if (MMKV.defaultMMKV().decodeBool("had_report_risk_device2", false)) {
            if (showExitNow) {
                //本地展示驱动
                RiskActivity.showLocalRisk(AdSdkManager.getInstance().getContext());
            }
            //已上报过异常设备数据，忽略本次
            return;
        }
        // The params gather device identity fields plus the caller's tag and desc, and the same
        // object is sent by either route below.
        Context context = AdSdkManager.getInstance().getContext();
        JSONObject params = new JSONObject();
        try {
            String androidId = StringUtils.getAndroidId(context);
            if (androidId == null) {
                androidId = "";
            }
            params.put("androidid", androidId);
            String oaid = AdSdkManager.getInstance().getOaid();
            if (oaid == null) {
                oaid = "";
            }
            params.put("oaid", oaid);
            String mac = StringUtils.getMacAddress(context);
            if (mac == null) {
                mac = "";
            }
            params.put("mac", mac);
            params.put("model", Build.MODEL);
            params.put("manufacturer", Build.MANUFACTURER);
            String fingerprint = Build.FINGERPRINT;
            params.put("fingerprint", fingerprint != null ? fingerprint : "");
            // Uses the raw fingerprint here. The stored key wins if one exists, so this rarely
            // recomputes.
            String key = generateDeviceKey(androidId, mac, oaid, fingerprint);
            params.put("device_key", key);
            params.put("tag", tag);
            params.put("desc", desc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppConfig.RiskIndicator indicator = loadRiskIndicator();
        // Only the three ad-activity tags, with a positive limit, go through day counting first.
        // Every other tag, or any tag when the limit is 0 or the indicator is missing, is uploaded
        // at once.
        if (indicator != null && indicator.getLimit() > 0 && ("广告展示次数过多".equals(tag) || "点击率过高".equals(tag) || "广告点击次数过多".equals(tag))) {
            handleAdRiskLimit(params, showExitNow, tag, desc, indicator.getLimit());
        } else {
            reportDeviceInfo(params, showExitNow, tag, desc);
        }
    }

    private void handleAdRiskLimit(JSONObject params, boolean showExitNow, String tag, String desc, int limit) {
        // Records a non-blocking risk event before the request, so an event is logged even when
        // the post fails.
        reportRiskEvent(params, showExitNow, false);
        EventReporter.getInstance().postJson(null,
                "RiskDeviceDaysAdd", params, new Response2.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            JSONObject data = response.optJSONObject("model");
                            if (data != null) {
                                // The server returns the day count after adding today. The count
                                // is kept in memory and in MMKV, and today's flag is set so
                                // isEnabled starts showing the limit screen.
                                adRiskTimes = data.optInt("days");
                                MMKV.defaultMMKV().encode("AD_RISK_TIMES", adRiskTimes);
                                String prefix = "AD_RISK_TODAY:";
                                String ymd = new SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis());
                                MMKV.defaultMMKV().encode(prefix + ymd, true);
                                // Reaching the limit leads to the full upload. For example, with
                                // limit 3 a count of 3 uploads through reportDeviceInfo, which
                                // logs a second event with isBlock true, while a count of 1 only
                                // shows the play-time-limit screen when showExitNow is set.
                                if (adRiskTimes >= limit) {
                                    reportDeviceInfo(params, showExitNow, tag, desc);
                                } else {
                                    //未达到上限异常
                                    if (showExitNow) {
                                        RiskActivity.showPlayTimeLimit(AdSdkManager.getInstance().getContext());
                                    }
                                }
                            }
                        }
                    }
                }, new Response2.ErrorListener() {
                    @Override
                    public void onError(AdError2 adError) {
                        trackEvent("上报接口请求失败[4]:" + adError.getMessage(), tag, desc);
                    }
                });
    }

    private void reportDeviceInfo(JSONObject params, boolean showExitNow, String tag, String desc) {
        // Logs a blocking risk event first, so the event is sent even when the upload below fails.
        reportRiskEvent(params, showExitNow, true);
        EventReporter.getInstance().postJson(null,
                "RiskDeviceCollect", params, new Response2.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // getInt throws when status is missing or not numeric. That path is
                            // logged as failure [2] and leaves the reported flag unset, so a later
                            // reportRisk tries again.
                            int status = response.getInt("status");
                            if (status == 0) {
                                // Setting this flag makes every later reportRisk skip the upload.
                                MMKV.defaultMMKV().encode("had_report_risk_device2", true);
                                if (showExitNow) {
                                    showRiskByTag(AdSdkManager.getInstance().getContext(), tag);
                                }
                            } else {
                                //异常信息上报失败的
                                trackEvent("上报接口请求失败[1]:" + response, tag, desc);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            trackEvent("上报接口请求失败[2]:" + e.getMessage(), tag, desc);
                        }
                    }
                }, new Response2.ErrorListener() {
                    @Override
                    public void onError(AdError2 adError) {
                        trackEvent("上报接口请求失败[3]:" + adError.getMessage(), tag, desc);
                    }
                });
    }

    // 按风险标签展示对应的提示页
    private void showRiskByTag(Context context, String tag) {
        // A null or empty tag shows nothing. Any tag not listed in the switch also falls to the
        // default branch and shows nothing.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        switch (tag) {
            case "高频出现高ecpm值":
                RiskActivity.showHighEcpm(context);
                break;
            case "广告点击次数过多":
                RiskActivity.showClickLimit(context);
                break;
            case "点击率过高":
                RiskActivity.showHighClickRate(context);
                break;
            case "广告展示次数过多":
                RiskActivity.showAdShowLimit(context);
                break;
            default:
                break;
        }
    }

    private void reportRiskEvent(JSONObject params,boolean showExitNow, boolean isBlock) {
        //异常风控记录
        JSONObject data = copyJsonObject(params);
        try {
            data.put("showExitNow", showExitNow);
            data.put("isBlock", isBlock);
            // err_code is generated on first use and stored, so every later risk event from this
            // device carries the same value and the events can be linked together.
            String err_code = MMKV.defaultMMKV().decodeString("RISK_ERR_CODE");
            if (TextUtils.isEmpty(err_code)) {
                err_code = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode("RISK_ERR_CODE", err_code);
            }
            data.put("err_code", err_code);
        } catch (Exception e) {
        }
        AdEventBus.trackEvent("risk_event", data);
    }

    private void trackEvent(String msg, String tag, String desc) {
        // org.json drops a key whose value is null, so a null tag or desc leaves reason or desc
        // out of the payload.
        JSONObject params = new JSONObject();
        try {
            params.put("message", msg);
            params.put("reason", tag);
            params.put("desc", desc);
        }catch (Exception e){
            // On a put failure, the fields already added are still sent, so the failure itself is
            // never lost.
            EventReporter.getInstance().postJsonRaw(null, "InsertTrackDB", params, null, null);
            return;
        }
        EventReporter.getInstance().postJsonRaw(null, "InsertTrackDB", params, null, null);
    }

    private JSONObject copyJsonObject(JSONObject src) {
        // Shallow copy: nested JSONObject or JSONArray values are shared with src. A null src
        // gives an empty object.
        JSONObject dest = new JSONObject();
        if (src != null) {
            Iterator<String> keys = src.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    dest.put(key, src.get(key));
                } catch (Exception e) {
                }
            }
        }
        return dest;
    }

    @Override
    public boolean isBusy() {
        AppConfig.RiskIndicator indicator = loadRiskIndicator();
        // A feed limit of 0, or no indicator, turns the check off and returns false.
        if(indicator == null || indicator.getFeedLimit() == 0){
            return false;
        }
        String[] range = getTodayTimeRange();
        // Counts distinct type-5 impressions between today's local bounds. For example, with a
        // limit of 10, a count of 10 returns true and a count of 9 returns false.
        long count = AdRecordManager.getInstance().countDistinctType5Impressions(range[0],range[1]);
        return count >= indicator.getFeedLimit();
    }

    @Override
    public void showToast(final Context context, String vendor) {
        // Test mode returns before loadConfig. loadConfig also returns early in test mode, so no
        // listener call would come anyway.
        if (AdSdkManager.getInstance().isTestMode()) {
            return;
        }
        loadConfig(context, vendor, new ChargeCallback.ResultListener() {
            @Override
            public void onResult(int status) {
                // Only result 1 (risk found) shows the shield screen. Results 0 and 2 are ignored.
                if (status == 1) {
                    RiskActivity.showShieldRisk(context);
                }
            }
        });
    }

    @Override
    public boolean isReady() {
        AppConfig.RiskIndicator indicator = loadRiskIndicator();
        // A splash limit of 0, or no indicator, turns the check off.
        if(indicator == null || indicator.getSplashLimit() == 0){
            return false;
        }
        String[] range = getTodayTimeRange();
        // Same rule as isBusy, but it counts type-3 impressions and compares them with the splash
        // limit. For example, a limit of 2 with 2 impressions today returns true.
        long count = AdRecordManager.getInstance().countDistinctType3Impressions(range[0],range[1]);
        return count >= indicator.getSplashLimit();
    }

}
