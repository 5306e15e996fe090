/*
 * Implements UserService as a URL and page router. Each base-URL getter picks a staging or
 * production host by the SDK config's debug flag. login() opens a web page in an explicit activity
 * class or through AppRouter, and each onUser* hook opens a fixed page via WebViewNavigator.
 * activityClass, set through setActivityClass, is the default target shared by login() and
 * onUserStop().
 */
package app.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import sdk.login.SdkLoginManager;

import app.service.UserService;
import app.service.UserServiceHelper;

import app.web.toolbar.ToolbarConfig;
import app.page.PageConfig;
import app.ads5.ActivityNavigator;
import app.ads5.WebViewNavigator;

import app.ads.AppRouter;

public class RouterModule implements UserService {

    /**
     * This stays null until setActivityClass is called. It is read by getUserClass, login and
     * onUserStop.
     */
    private Class activityClass;

    /**
     * This is evaluated on every getter call; no URL is cached here.
     */
    private boolean isTestEnv() {
        return SdkLoginManager.getInstance().getConfig().isDebugMode();
    }

    /**
     * Every base URL returned by these getters ends with a slash, so callers append paths without
     * a leading one.
     */
    @Override
    public String getSiteBaseUrl() {
        if (isTestEnv()) {
            return "https://stage-a.example/";
        } else {
            return "https://site-a.example/";
        }
    }

    @Override
    public String getWithdrawListBaseUrl() {
        // Several staging values here and below use plain http, while every production value uses
        // https.
        if (isTestEnv()) {
            return "http://stage-g.example/api/";
        } else {
            return "https://site-g.example/api/";
        }
    }

    @Override
    public String getWithdrawBaseUrl() {
        if (isTestEnv()) {
            return "http://stage-d.example/api/";
        } else {
            return "https://site-d.example/api/";
        }
    }

    @Override
    public String getApiV2BaseUrl() {
        // The production value shares its host with getUserInfoBaseUrl and adds a /v2/ path. The
        // staging hosts of the two differ.
        if (isTestEnv()) {
            return "http://stage-f.example/v2/";
        } else {
            return "https://site-c.example/v2/";
        }
    }

    @Override
    public String getWithdrawPageBaseUrl() {
        if (isTestEnv()) {
            return "https://stage-e.example/";
        } else {
            return "https://site-e.example/";
        }
    }

    @Override
    public String getOtherApiBaseUrl() {
        if (isTestEnv()) {
            return "http://stage-b.example/api/";
        } else {
            return "https://site-b.example/api/";
        }
    }

    @Override
    public String getUserInfoBaseUrl() {
        if (isTestEnv()) {
            return "http://stage-c.example/";
        } else {
            return "https://site-c.example/";
        }
    }

    /**
     * Null is allowed. login() then falls back to AppRouter.openPageByType unless the config
     * names its own target.
     */
    public void setActivityClass(Class clc) {
        activityClass = clc;
    }

    @Override
    public Class getUserClass() {
        return activityClass;
    }

    @Override
    public void login(Context context, ToolbarConfig config) {
        // This mutates the caller's config: a missing target is filled from activityClass and
        // stays set afterwards.
        if (config.getTargetClass() == null) {
            config.setTargetClass(activityClass);
        }
        if (config.getTargetClass() != null) {
            // The url and the config's toString() travel as two string extras under fixed keys,
            // which the receiving activity has to read by the same names.
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", config.getUrl());
            bundle.putString("ext_webView_pageconfig", config.toString());
            Intent intent = new Intent(context, config.getTargetClass());
            intent.putExtras(bundle);
            ActivityNavigator.startActivity(context, intent);
        } else {
            // This branch is reached only when neither the config nor activityClass names a
            // target. Page type 0 is fixed, and context must be an Activity because it is cast.
            AppRouter.openPageByType(0, config.getUrl(), config.toString(), (Activity) context);
        }
    }

    @Override
    public void onUserCreate(final Activity activity) {
        WebViewNavigator.openCashOutList(activity);
    }

    @Override
    public void onUserResume(final Activity activity) {
        WebViewNavigator.openPrivacyPage(activity);
    }

    @Override
    public void onUserPause(final Activity activity) {
        WebViewNavigator.openUserAgreement(activity);
    }

    @Override
    public void onUserDestroy(final Activity activity) {
        WebViewNavigator.openSpeedTest(activity);
    }

    @Override
    public void onUserAttach(final Activity activity) {
        WebViewNavigator.openAbout(activity);
    }

    @Override
    public void onUserStart(final Activity activity) {
        WebViewNavigator.openDebugPage(activity);
    }

    @Override
    public void onUserStop(final Activity activity) {
        PageConfig config = new PageConfig();
        // getWithdrawPageBaseUrl() ends with "/", so the path is appended without a separator. Back
        // and refresh are disabled. The target is activityClass, which may be null.
        WebViewNavigator.openWebPage(activity, config.setUrl(getWithdrawPageBaseUrl() + "account/newwithdraw").setBackable(false).setRefreshable(false).setTargetClass(activityClass));
    }



    @Override
    public void onUserRestart(Activity activity) {
        WebViewNavigator.openPrivacyPolicy(activity);
    }

    @Override
    public void onUserLogin(Activity activity) {
        WebViewNavigator.openFeedback(activity);
    }

    @Override
    public String getName() {
        return UserServiceHelper.resolveServiceName(this);
    }

    @Override
    public String getVersion() {
        // This returns null, unlike the "1.0.0" returned by the other modules.
        return null;
    }
}
