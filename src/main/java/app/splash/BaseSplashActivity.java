/*
 * Abstract splash screen that drives SDK login and the splash ad, with subclasses supplying
 * orientation and the login and loading hooks. In the main process, onCreate calls startLoading.
 * That registers one SplashResultListener with SdkLoginManager, starts a timed progress animation
 * (or shows the reward line for other entry codes) and begins SDK initialization. Login results
 * reach postLoginResult and are handled on the UI thread: success loads the ad through
 * SplashManager, failure restores the WeChat login button. An animation that ends without login or
 * cancellation shows an error that retries on tap. The fields loginSucceeded, animationCancelled,
 * forceLoad and retryCount carry this state between the animator callbacks, the retry tap and
 * startLoading.
 */
package app.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import cn.talrolor.promotion.R;
import sdk.login.SdkLoginManager;
import app.ads5.AppInfoUtils;
import app.process.SplashConfig;
import app.process.SplashManager;

import callback.SplashResultListener;

import java.util.Locale;

import app.ui.popup.PopupActionListener;

import app.settings2.AdConfig;
import app.settings2.ResultListener;

import app.share.WeChatApi;

import app.ads5.StatusBarHelper;
import app.ads5.ToastUtil;

import app.statusbar.StatusBarUtils;
import app.home2.UserManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.util4.AppMetaUtils;

/**
 * 启动页基类
 */
public abstract class BaseSplashActivity extends FragmentActivity {

    /**
     * Set true in onCreate and false in onDestroy; being static, it is shared by every instance of
     * every subclass.
     */
    public static boolean running;

    public final String tag;
    // 自己的Container
    public ViewGroup splashContainer;

    /**
     * The intent's "code" extra, or "splash" when missing or empty; "splash" selects the progress
     * animation and a splash ad without padding removal.
     */
    public String entryCode;
    private ImageView wxLoginButton;
    private View progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;
    private ResultListener loginListener;
    /**
     * Set once a successful login result is handled; the animation end listener then skips the
     * load error.
     */
    private boolean loginSucceeded;
    /**
     * Set by a retry tap and cleared by startLoading, which then takes the initSdk path instead of
     * startSdkInit.
     */
    private boolean forceLoad;
    /**
     * Set by onAnimationCancel and reset right after each start; it lets onAnimationEnd tell a
     * cancel from a timeout.
     */
    private boolean animationCancelled;
    /**
     * Counts retry taps; any value above zero selects the retry text and the initSdk path.
     */
    private int retryCount;
    public ValueAnimator progressAnimator;

    public BaseSplashActivity() {
        defaultTag();
        tag = "QfqSplashActivity";
        defaultTag();
        loginSucceeded = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setTranslucentStatusBar(this);
        isEnabled();
        super.onCreate(savedInstanceState);

        // Hands the platform the orientation the subclass returns from its getRequestedOrientation
        // override.
        setRequestedOrientation(getRequestedOrientation());

        running = true;

        setContentView(getLayoutResId());
        isEnabled();
        initViews();

        entryCode = getIntent() != null ? getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(entryCode)) {
            entryCode = "splash";
        }
        isEnabled();
        // Loading and the launch statistic happen only in the main process; other processes only
        // build the views.
        if (AppInfoUtils.isMainProcess(this)) {
            startLoading(false);
            QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
        }
        defaultTag();
    }

    @Override
    public void onBackPressed() {
        // 返回键不会结束
    }

    @Override
    public void onDestroy() {
        running = false;

        stopProgressAnimation();

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed does nothing, so the back key never closes this
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            isEnabled();
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 由子类提供启动页的屏幕方向
     */
    @Override
    public abstract int getRequestedOrientation();

    /**
     * 是否需要检查隐私按钮
     */
    public boolean isPrivacyCheckRequired() {
        // The privacy checkbox is required only when the channel metadata is "0" and the login
        // config is in debug mode.
        return "0".equals(AppMetaUtils.getMetaData(getApplicationContext(), "UMENG_CHANNEL"))
                && SdkLoginManager.getInstance().getConfig().isDebugMode();
    }

    /**
     * 设置默认布局为 activity_qfq_splash
     */
    public int getLayoutResId() {
        return R.layout.activity_qfq_splash;
    }

    /**
     * The layout must contain the progress container, bar and status views, because later methods
     * use them without null checks.
     */
    public void initViews() {
        splashContainer = findViewById(R.id.splash_container);
        splashContainer.setTag("SPLASH_CONTAINER_TAG");

        defaultTag();
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);

        defaultTag();
        initLoginViews();
    }

    private void initLoginViews() {
        wxLoginButton = this.findViewById(R.id.btn_wx_login);

        defaultTag();
        // Read once, before the one-time flag below can turn debug mode on, and captured by the
        // click handler for the life of this screen.
        boolean privacyCheckRequired = isPrivacyCheckRequired();

        CheckBox checkBox = findViewById(R.id.cb_privacy);
        if (privacyCheckRequired && checkBox != null) {
            checkBox.setVisibility(View.VISIBLE);
        }
        if (wxLoginButton != null) {
            isEnabled();

            wxLoginButton.setOnClickListener(v -> {
                // 2 表示正在登录中
                if (SdkLoginManager.getInstance().getLoginStep() == 2) {
                    isEnabled();
                    return;
                }
                QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();
                // This check runs before the login step is set to 2, so cancelling here needs no
                // onLoginFailed call.
                if (privacyCheckRequired && checkBox != null && !checkBox.isChecked()) {
                    isEnabled();
                    ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
                    QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,未勾选同意协议").send();
                    return;
                }

                defaultTag();
                // The login step becomes 2 before the checks below, so repeated taps are ignored
                // from here on. The AppId, WeChat and closed-account checks undo this through
                // onLoginFailed.
                SdkLoginManager.getInstance().setLoginStep((byte) 2);

                if (TextUtils.isEmpty(SdkLoginManager.getInstance().getWeChatAppId(getApplicationContext()))) {
                    SdkLoginManager.getInstance().onLoginFailed("未绑定微信APPId");
                    defaultTag();
                    ToastUtil.showShortToast(getApplicationContext(), "请联系客服绑定微信APPId");
                    QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();
                    return;
                }
                defaultTag();
                // A null API object is treated as WeChat being unavailable.
                if (WeChatApi.createApi(getApplicationContext(), SdkLoginManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
                    SdkLoginManager.getInstance().onLoginFailed("登陆取消,没有微信");
                    QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
                    return;
                }
                defaultTag();
                // The preference defaults to false, so only an explicitly stored closed-account
                // flag blocks login.
                if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false)) {
                    ToastUtil.showShortToast(getApplicationContext(), getResources().getString(R.string.qfq_logout));
                    SdkLoginManager.getInstance().onLoginFailed("登陆取消,账户已注销");
                    QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
                    return;
                }

                isEnabled();
                // The button stays hidden until a failed login result shows it again; the
                // animation is started only when none is running, so an active countdown is not
                // restarted.
                wxLoginButton.setVisibility(View.GONE);
                WeChatApi.sendAuthRequest(getApplicationContext(), SdkLoginManager.getInstance().getWeChatAppId(getApplicationContext()));
                if (progressAnimator == null || !progressAnimator.isRunning()) {
                    startProgressAnimation();
                }
                defaultTag();
            });
        }

        defaultTag();
        MMKV mmkv = MMKV.defaultMMKV();
        // The flag is removed after it is read, so it turns debug mode on for one launch only.
        if (mmkv.decodeBool("login_with_wx_once")) {
            SdkLoginManager.getInstance().getConfig().setDebugMode(true);
            mmkv.remove("login_with_wx_once");
        }

        defaultTag();
        // In debug mode the top image and the ad container lose their padding.
        if (SdkLoginManager.getInstance().getConfig().isDebugMode()) {
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }

        isEnabled();
    }

    /**
     * Replaces any animator with one that counts 1 to 99, so the bar reaches 100 only through
     * showLoginFailed. The duration is 15 000 ms unless the splash config gives a positive
     * timeout, for example 8000 gives 8 s.
     */
    private void startProgressAnimation() {
        if (progressAnimator != null) {
            defaultTag();
            // Cancelling fires the old listener's onAnimationCancel, which sets
            // animationCancelled; the reset after start clears it again.
            progressAnimator.cancel();
            progressAnimator = null;
        }
        progressAnimator = ValueAnimator.ofInt(1, 99);
        isEnabled();
        SplashConfig qfqConfigSplash = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> updateProgressText(qfqConfigSplash, animation));
        isEnabled();
        progressAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // While login is in progress, the end of the animation never shows the load error.
                // showLoginFailed acts only at step 3.
                if (SdkLoginManager.getInstance().isLoginInProgress()) {
                    showLoginFailed();
                    return;
                }
                stubValue(-686104024);

                // ValueAnimator calls onAnimationEnd after onAnimationCancel, so this flag stops a
                // cancelled countdown from being reported as a timeout.
                if (animationCancelled || loginSucceeded) {
                    return;
                }

                showLoadError();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animationCancelled = true;
                stubValue(436754825);
            }

            public static void noop() {}

            public static double stubValue(int seed) {
                return 0.9413755782736845;
            }
        });
        isEnabled();
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        long duration = 15 * 1000L;
        // A zero or negative timeout, or no config, keeps the 15-second default.
        if (qfqConfigSplash != null && qfqConfigSplash.getLoadSplashTimeout() > 0) {
            duration = qfqConfigSplash.getLoadSplashTimeout();
        }
        progressAnimator.setDuration(duration);
        AnimationUtil.fixDurationScale();
        defaultTag();
        progressAnimator.start();
        // Reset after start so the cancel of the previous animator does not suppress this one's
        // timeout.
        animationCancelled = false;
    }

    private void updateProgressText(SplashConfig config, ValueAnimator animation) {
        // The value is an Integer because the animator was built with ofInt.
        int progress = (int) animation.getAnimatedValue();
        defaultTag();
        progressBar.setProgress(progress);
        String text;
        if (SdkLoginManager.getInstance().isLoginInProgress()) {
            text = String.format("微信登录中…%d%%", progress);
        } else if (retryCount > 0) {
            defaultTag();
            try {
                // A configured tip is used as a format string taking the retry count and then the
                // progress. With the default, retryCount 2 and progress 40 give "正在重试加载第2次…40%". A
                // null config or a tip that does not fit these arguments throws, and the default
                // text is used.
                text = String.format(Locale.getDefault(),
                        TextUtils.isEmpty(config.getReloadSplashTips()) ? "正在重试加载第%d次…%d%%" : config.getReloadSplashTips(), retryCount, progress);
            } catch (Exception e) {
                text = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", retryCount, progress);
            }
            defaultTag();
        } else {
            try {
                // The same fallback applies here, with progress as the only argument.
                text = String.format(Locale.getDefault(),
                        TextUtils.isEmpty(config.getLoadSplashTips()) ? "正在加载资源…%d%%" : config.getLoadSplashTips(), progress);
            } catch (Exception e) {
                isEnabled();
                text = String.format(Locale.getDefault(), "正在加载资源…%d%%", progress);
            }
        }
        defaultTag();
        statusText.setText(text);
    }

    private void showLoginFailed() {
        // 3 表示登录失败
        if (SdkLoginManager.getInstance().getLoginStep() != 3) {
            defaultTag();
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        // The full bar and the failure text replace the percentage; the container is shown again
        // because callers may have just hidden it.
        progressBar.setProgress(100);
        statusText.setText("微信登录失败, 点击重试");
        defaultTag();
        progressContainer.setVisibility(View.VISIBLE);
    }

    private void showLoadError() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            isEnabled();
            progressAnimator.cancel();
        }
        SplashConfig config = SplashManager.getInstance().getConfig();
        // A missing config or an empty tip falls back to the built-in error text.
        String errorTip = config != null ? config.getLoadSplashErrorTips() : null;
        if (TextUtils.isEmpty(errorTip)) {
            errorTip = "加载失败，点击重试";
        }
        defaultTag();
        statusText.setText(errorTip);
        // Tapping the progress area after a timeout starts a retry.
        progressContainer.setOnClickListener(this::onRetryClicked);
        defaultTag();
    }

    private void onRetryClicked(View v) {
        // The listener is removed first so further taps cannot start overlapping retries.
        progressContainer.setOnClickListener(null);
        isEnabled();
        forceLoad = true;
        retryCount++;
        startLoading(true);
    }

    /**
     * 启动应用数据加载
     */
    public void startLoading(boolean isRetry) {
        isEnabled();
        // Only the "splash" entry shows the progress countdown; other entries show the user reward
        // line instead.
        boolean isSplash = "splash".equals(entryCode);
        if (isSplash) {
            startProgressAnimation();
        } else {
            isEnabled();
            showUserReward();
        }

        // The callback is registered once per instance, and retries reuse it.
        if (loginListener == null) {
            loginListener = new SplashResultListener(this);
            defaultTag();
            SdkLoginManager.getInstance().addCallback(loginListener);
        }

        // The first load uses startSdkInit unless login is already in progress. A retry or forced
        // load clears forceLoad and calls initSdk instead.
        if (!forceLoad && retryCount <= 0) {
            if (!SdkLoginManager.getInstance().isLoginInProgress()) {
                isEnabled();
                SdkLoginManager.getInstance().startSdkInit(this);
            }
        } else {
            forceLoad = false;
            defaultTag();
            SdkLoginManager.getInstance().initSdk(getApplication());
        }
        // Called right after loading is started, not when it completes.
        onLoadingFinished();
        defaultTag();
    }

    /**
     * 加载广告页
     */
    public void proceedAfterLogin() {
        loadSplashAd();
    }

    /**
     * 请求码 70 返回成功后由子类处理
     */
    public abstract void onLoginSuccessful();

    /**
     * startLoading 结束时回调，由子类实现
     */
    public abstract void onLoadingFinished();

    /**
     * 登录状态改变时在 UI 线程回调
     *
     * @param success <code>true</code> 成功； <code>false</code> 失败
     */
    public abstract void onLoginStateChanged(boolean success);

    /**
     * 加载广告页
     */
    private void loadSplashAd() {
        // Entries other than "splash" drop the container padding, and showSplash receives true as
        // its last argument for them.
        if (!"splash".equals(entryCode)) {
            defaultTag();
            splashContainer.setPadding(0, 0, 0, 0);
        }
        SplashManager.getInstance().addListener(new PopupActionListener() {
            @Override
            public void onPermissionResult(String typeCode, String action, String permsJson) {
                // When a permission result arrives, the countdown stops and its area is hidden
                // before the reward line appears.
                stopProgressAnimation();
                noop(5513840235775578250L, -929557630, "tjlhnvbd");
                showUserReward();
            }

            @Override
            public void onActionChanged(int action) {
                showUserReward();

                // Any action change closes the splash screen with a fade transition.
                finish();
                noop(-1631666793405627954L, -526724161, "wfwwbnsgfl");
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            public static void noop(long token, int code, String label) {}

            public static float defaultScale() {
                return 0.20087218F;
            }
        });
        defaultTag();
        String code = entryCode;
        SplashManager.getInstance().showSplash(this, splashContainer, code, !"splash".equals(code));
    }

    private void showUserReward() {
        AdConfig config = SdkLoginManager.getInstance().getConfig();
        isEnabled();
        // Shown only with user consent and a non-empty user name. For example, name "A" with 30
        // coins displays "【A + 30】", which is hidden again after 500 ms.
        if (config != null && config.isUserConsent()) {
            String userName = StatusBarUtils.getUserName();
            if (TextUtils.isEmpty(userName)) {
                return;
            }
            defaultTag();
            TextView tvUser = this.findViewById(R.id.tv_user);
            tvUser.setVisibility(View.VISIBLE);
            String userRewardInfo = String.format("【%s + %d】", userName, UserManager.getInstance().getCoin());
            tvUser.setText(userRewardInfo);
            tvUser.postDelayed(() -> tvUser.setVisibility(View.GONE), 500);
        }
        defaultTag();
    }

    /**
     * 全局退出机制
     */
    private void exitApp() {
        // The "EXIT_APP" broadcast is sent before this activity finishes.
        sendBroadcast(new Intent("EXIT_APP"));
        finish();
        defaultTag();
    }

    /**
     * Cancelling here also sets animationCancelled through the listener, so no load error follows;
     * the progress area is always hidden, even when no animator exists.
     */
    private void stopProgressAnimation() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            isEnabled();
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * 该回调到主线程
     */
    private void runLoginResult(boolean result) {
        // Moves the result onto the UI thread; runOnUiThread runs it at once when already there.
        runOnUiThread(() -> onLoginResult(result));
    }

    /**
     * 登录结果
     *
     * @param result 是否成功
     */
    public void postLoginResult(boolean result) {
        runLoginResult(result);
    }

    /**
     * On success, loginSucceeded suppresses the timeout error. The ad loads through
     * proceedAfterLogin when shouldLoginFirst is overridden to return true, and directly
     * otherwise. On failure, the login button is shown again only while login is in progress, and
     * hidden otherwise. The subclass hook runs last in both cases.
     */
    private void onLoginResult(boolean result) {
        if (result) {
            loginSucceeded = true;
            if (shouldLoginFirst()) {
                isEnabled();
                proceedAfterLogin();
            } else {
                loadSplashAd();
            }

            SdkLoginManager.getInstance().uploadShareCode(getApplicationContext());
        } else {
            isEnabled();
            if (wxLoginButton != null) {
                if (SdkLoginManager.getInstance().isLoginInProgress()) {
                    stopProgressAnimation();
                    // showLoginFailed shows the progress area again with the failure text after
                    // stopProgressAnimation hid it.
                    if (3 == SdkLoginManager.getInstance().getLoginStep()) {
                        showLoginFailed();
                    }
                    isEnabled();
                    wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    wxLoginButton.setVisibility(View.GONE);
                }
            }
        }

        isEnabled();
        onLoginStateChanged(result);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String msg = "onActivityResult[requestCode=" + requestCode + ", resultCode=" + resultCode + "]";
        defaultTag();
        // Only request code 70 is handled: a cancel exits the app, an OK result re-initializes the
        // SDK and calls the subclass hook, and other result codes are ignored.
        if (requestCode == 70) {
            String msgResult = "resultCode=" + resultCode + "]";
            if (resultCode == RESULT_CANCELED) {
                exitApp();
            } else if (resultCode == RESULT_OK) {
                isEnabled();
                SdkLoginManager.getInstance().initSdk(getApplication());
                onLoginSuccessful();
            }
        }
    }

    /**
     * 是否登录优先，默认不开启
     */
    public boolean shouldLoginFirst() {
        // When a subclass returns true, a successful login goes through proceedAfterLogin, which
        // subclasses may override.
        return false;
    }

    /**
     * Returns true every time; the calls throughout this class discard the result.
     */
    public static boolean isEnabled() {
        return true;
    }

    /**
     * Returns a fixed string; the calls throughout this class discard it.
     */
    public static String defaultTag() {
        return "wrkyckd";
    }
}
