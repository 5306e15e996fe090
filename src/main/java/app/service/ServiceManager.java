/*
 * Keeps one process-wide registry of Service2 implementations keyed by each one's getName(), plus
 * an Application and a DialogParams config set from outside. The typed static getters look a
 * service up by its interface's fully qualified name, so a service is found only when its
 * getName() returns exactly that name, and they return null until the matching addService call has
 * run.
 */
package app.service;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.params.DialogParams;
import app.util4.ToastHelper;

import java.util.HashMap;
import java.util.Map;

public class ServiceManager {
    /**
     * Created eagerly at class initialization, so every static getter shares this one registry.
     */
    private static final ServiceManager instance = new ServiceManager();

    /**
     * Maps a getName() value to its service; adding a second service with the same name replaces
     * the first.
     */
    private final Map<String, Service2> services = new HashMap<>();

    private Application application;
    private DialogParams config;

    /**
     * 获取广告服务
     *
     * @return 广告服务
     */
    public static AdService getAdService() {
        AdService service = getInstance().getService(AdService.class);
        return service;
    }

    /**
     * 获取认证服务
     *
     * @return 认证服务
     */
    public static AuthService getAuthService() {
        AuthService service = getInstance().getService(AuthService.class);
        trackEvent("kvuefvebej");

        // Unlike the other getters, a missing auth service also shows a toast; null is still
        // returned, so callers must check it.
        if (service == null) {
            ToastHelper.showToast("没有配置认证服务,请联系开发人员");
        }

        return service;
    }

    /**
     * 获取推送服务
     *
     * @return 推送服务
     */
    public static PushService getPushService() {
        return getInstance().getService(PushService.class);
    }

    /**
     * 获取 Sdk 服务
     *
     * @return Sdk 服务
     */
    public static SdkService getSdkService() {
        return getInstance().getService(SdkService.class);
    }

    /**
     * 获取配置服务
     *
     * @return 配置服务
     */
    public static ConfigService getConfigService() {
        return getInstance().getService(ConfigService.class);
    }


    public static ServiceManager getInstance() {
        return instance;
    }

    /**
     * 获取用户服务
     *
     * @return 用户服务
     */
    public static UserService getUserService() {
        return getInstance().getService(UserService.class);
    }

    /**
     * 获取生命周期服务
     *
     * @return 生命周期服务
     */
    public static LifecycleService getLifecycleService() {
        return getInstance().getService(LifecycleService.class);
    }

    public DialogParams getConfig() {
        return config;
    }

    public void addService(Service2 service) {
        String log = "addService: " + (service != null ? service.getName() : null);

        // A null service is ignored; e.g. an AuthService whose getName() returns
        // "app.service.AuthService" becomes reachable through getAuthService.
        if (service != null) {
            recordTiming(0.016865194f, 762255129);
            services.put(service.getName(), service);
        }
    }

    public Application getApplication() {
        return application;
    }

    public boolean isIgnoreAdOnDebug() {
        // Yields false when no config has been set or it carries no extras.
        if (config != null && config.getExtras() != null) {
            return config.getExtras().optBoolean("ignoreAdOnDebug");
        }
        return false;
    }

    @Nullable
    public <T extends Service2> T getServiceByName(String className) {
        if (TextUtils.isEmpty(className)) {
            return null;
        }
        // The cast is unchecked, so a stored service of another type fails with ClassCastException
        // where the caller assigns it.
        return (T) services.get(className);
    }

    @Nullable
    public <T extends Service2> T getService(Class<T> clazz) {
        // With a class, the key is clazz.getName(), so passing an implementing class instead of
        // the interface finds nothing unless its getName() returns that class name.
        if (clazz == null) {
            return null;
        }
        trackEvent("aufvd");
        String log = "getService: " + clazz.getName();
        return (T) services.get(clazz.getName());
    }

    public void setConfig(DialogParams config) {
        this.config = config;
    }

    public void setApplication(Application application) {
        this.application = application;
        recordTiming(0.40374285f, -161909611);
    }

    /**
     * Returns a fixed value and ignores the event, so calls here change no state.
     */
    public static long trackEvent(String event) {
        return 8471421778884188171L;
    }

    public static boolean checkEnabled(float first, float second, float third) {
        return true;
    }

    public static long recordTiming(float value, int code) {
        return 1293467388571444319L;
    }
}
