package ads.config;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import com.google.gson.Gson;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicBoolean;

import ads.config.model.AdConfigResponse;
import ads.config.model.UserInfoBean;
import ads.feed.FeedAdProvider;
import ads.report.AdRecordManager;
import app.ads.DailyAdCounter;
import app.ads.StringUtils;
import app.ads3.AdLoadCallback;
import app.ads5.AppInfoUtils;
import app.core.SensorsEventUploader;
import app.ads3.AdRequestConfig;
import app.analytics.EventListener;
import app.error.AdError2;
import app.net.Response2;
import app.service.ServiceManager;
import app.track.EventReporter;

/**
 * The ad layer's state: the app's ad settings from AdSdk.init, the remote ad config, the signed-in
 * user, the device ids and the Pangle manager the csj adapters load with.
 */
public class AdSdkManager {

    private static final AdSdkManager INSTANCE = new AdSdkManager();

    private final AtomicBoolean initializedRef = new AtomicBoolean(false);

    private Context context;

    private AdRequestConfig config;

    private boolean permissionGranted;

    private AdConfigResponse.AdConfigModel adConfig;

    private UserInfoBean adInfo;

    private EventListener eventListener;

    private String deviceId;

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the ad records, registers the app's ad service and loads the remote ad config; the
     * layer is ready once the config has arrived. The flag says whether the user allowed the
     * device permissions (personalised ads).
     */
    public void init(Application application, AdRequestConfig config, boolean permissionGranted, AdLoadCallback callback) {
        this.context = application.getApplicationContext();
        this.config = config;
        this.permissionGranted = permissionGranted;
        AdRecordManager.getInstance().open(this.context);
        app.ads.VideoAdManager.getInstance().setContext(this.context);
        ServiceManager.getInstance().addService(new FeedAdProvider());
        // Sensors gives the events their distinct id and preset properties; the events go to the
        // backend (AdEventBus.postEvent), so the SDK gets no server of its own.
        SensorsDataAPI.startWithConfigOptions(this.context, new SAConfigOptions(""));
        SensorsEventUploader.startUploadThread();
        loadAdConfig(callback);
    }

    /**
     * Asks the backend for the ad config (the path is the stand-in's choice, see the README). A
     * status other than 0 or a failed request reports its message to the callback.
     */
    private void loadAdConfig(final AdLoadCallback callback) {
        EventReporter.getInstance().postJson(null, "AdConfig", new JSONObject(), new Response2.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AdConfigResponse configResponse = response == null ? null : new Gson().fromJson(response.toString(), AdConfigResponse.class);
                if (configResponse == null || configResponse.getStatus() != 0 || configResponse.getModel() == null) {
                    fail(callback, configResponse == null ? "数据返回出错" : configResponse.getMsg());
                    return;
                }
                setAdConfig(configResponse.getModel());
                initializedRef.set(true);
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        }, new Response2.ErrorListener() {
            @Override
            public void onError(AdError2 adError) {
                fail(callback, adError.getMessage());
            }
        });
    }

    private static void fail(AdLoadCallback callback, String message) {
        if (callback != null) {
            callback.onFailure(message);
        }
    }

    public void setPermission(boolean granted, AdLoadCallback callback) {
        this.permissionGranted = granted;
        this.deviceId = null;
        if (callback == null) {
            return;
        }
        if (initializedRef.get()) {
            callback.onSuccess();
        } else {
            callback.onFailure("sdk not initialized");
        }
    }

    public void checkMatchOrAllow(EventListener listener) {
        this.eventListener = listener;
    }

    public EventListener getEventListener() {
        return eventListener;
    }

    /**
     * The SDK runs in test mode (its debug setting): the device risk checks and the reports to the
     * production events host are skipped.
     */
    public boolean isTestMode() {
        return isDebug();
    }

    public AtomicBoolean getInitializedRef() {
        return initializedRef;
    }

    public Context getContext() {
        return context;
    }

    public TTAdManager getAdManager() {
        return initializedRef.get() ? TTAdSdk.getAdManager() : null;
    }

    public AdConfigResponse.AdConfigModel getAdConfig() {
        return adConfig;
    }

    /**
     * A new ad config also starts a new day for the daily ad counters when its day changed.
     */
    public void setAdConfig(AdConfigResponse.AdConfigModel adConfig) {
        this.adConfig = adConfig;
        if (adConfig != null) {
            DailyAdCounter.resetIfNeeded(adConfig);
        }
    }

    public UserInfoBean getAdInfo() {
        return adInfo;
    }

    public UserInfoBean getUserInfo() {
        return adInfo;
    }

    public void setAdInfo(UserInfoBean adInfo) {
        this.adInfo = adInfo;
    }

    /**
     * The signed-in user's id, used as the ad user id; empty before sign-in.
     */
    public String getAdId() {
        if (adInfo != null && adInfo.getModel() != null && adInfo.getModel().getId() != null) {
            return adInfo.getModel().getId();
        }
        return "";
    }

    public String getUserId() {
        return getAdId();
    }

    /**
     * The session token: the user's once signed in, else the one the app was set up with.
     */
    public String getToken2() {
        if (adInfo != null && adInfo.getExt() != null && !StringUtils.isEmpty(adInfo.getExt().getToken())) {
            return adInfo.getExt().getToken();
        }
        return config == null ? null : config.getSdkToken();
    }

    /**
     * The device id: IMEI where the permission allows it, else the Android id.
     */
    public String getDeviceIdValue() {
        if (deviceId == null && context != null) {
            String imei = permissionGranted ? StringUtils.getImei(context) : "";
            deviceId = StringUtils.isEmpty(imei) ? StringUtils.getAndroidId(context) : imei;
        }
        return deviceId == null ? "" : deviceId;
    }

    public String getCachedId() {
        return getDeviceIdValue();
    }

    public String getOaid() {
        return "";
    }

    public String getDeviceVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getAppIdString() {
        return config == null ? null : config.getAppId();
    }

    public String getAppKey() {
        return config == null ? null : config.getAppName();
    }

    public String getAppSecret() {
        return config == null ? null : config.getSdkKey();
    }

    public String getChannel() {
        return config == null ? null : config.getChannel();
    }

    public String getSdkVersion() {
        return config == null ? null : config.getSdkVersion();
    }

    public String getVersionName() {
        return context == null ? "" : AppInfoUtils.getVersionName(context);
    }

    public boolean isDebug() {
        return config != null && config.isDebug();
    }
}
