package app.base2;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import ads.feed.FeedAdProvider;
import app.bridge.SdkCallbackBridge;
import app.home.AppHolder;
import app.process.SplashConfig;
import app.process.SplashManager;
import app.sdk.ActivityTrackerModule;
import app.sdk.LoginModule;
import app.sdk.ParamModule;
import app.sdk.RequestModule;
import app.sdk.RouterModule;
import app.sdk.SdkInfoModule;
import app.sdk.UserInfoModule;
import app.service.ServiceManager;
import app.settings2.AdConfig;
import sdk.login.SdkLoginManager;
import startup.SdkPreloader;

/**
 * The start of the app: sets up storage, the process lifecycle and the services, then hands the
 * app's settings to the login SDK and the splash, and starts the SDK.
 */
public abstract class BaseApplication extends Application {

    /** Settings of the login/ad SDK. */
    public abstract AdConfig createPushConfig();

    /** Texts and times of the splash. */
    public abstract SplashConfig createLoadingConfig();

    /** The screen opened after the splash. */
    public abstract Class getMainActivityClass();

    @Override
    public void onCreate() {
        super.onCreate();
        AppHolder.instance = this;
        AppHolder.context = this;
        MMKV.initialize(this);
        SdkPreloader.preload(this);
        registerServices();
        initFramework();
        SdkLoginManager.getInstance().init(this, createPushConfig());
        SplashManager.getInstance().initWithConfig(this, createLoadingConfig());
        initSdk();
        initTasks();
    }

    private void registerServices() {
        ServiceManager serviceManager = ServiceManager.getInstance();
        serviceManager.setApplication(this);
        serviceManager.addService(new ActivityTrackerModule());
        serviceManager.addService(new LoginModule());
        serviceManager.addService(new ParamModule());
        serviceManager.addService(new RequestModule());
        serviceManager.addService(new RouterModule());
        serviceManager.addService(new SdkInfoModule());
        serviceManager.addService(new UserInfoModule());
        serviceManager.addService(new FeedAdProvider());
    }

    public void initFramework() {
    }

    /** Starts the SDK; its result comes back to {@link #setupSdk}. */
    public void initSdk() {
        SdkLoginManager.getInstance().addCallback(new SdkCallbackBridge(this));
        SdkLoginManager.getInstance().initSdk(this);
    }

    /** The SDK start ended, with success or not. */
    public void setupSdk(boolean success) {
    }

    public void initTasks() {
    }
}
