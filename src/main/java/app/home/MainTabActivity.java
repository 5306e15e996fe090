/*
 * Hosts the app's main tab pager and drives the reward and install-prompt flows around it.
 * initViews hides the content and registers with SplashManager; the popup callbacks
 * onPermissionResult and onActionChanged then build the pager, reveal the content, start plugins
 * and optional services, and mark the page ready. After the first show is reported, each resume
 * re-arms a foreground reward timer; its tick opens a screen for REQUEST_CODE_REWARD, and
 * onActivityResult chains a video ad and a newcomer-reward request from that result. A separate
 * loop fetches a server list of apps that are not installed, offers them one at a time on the main
 * handler, and refetches once the list is used up.
 */
package app.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import ads.reward.model.ApiResponse;
import ads.reward.model.CheckinConfig;
import ads.install.model.InstallRecord;
import ads.install.model.AwakenResult;
import dnp6.xob3.vfroyu3.http.HttpRequest;
import app.core.main.plugin.PluginManager;
import dnp6.xob3.vfroyu3.popup.RewardResultActivity;
import app.remoteconfig.RemoteConfig;
import app.reward.CheckinActivity;
import app.reward.VideoRewardActivity;
import app.process.SplashManager;
import app.splash.BaseSplashActivity;
import app.ui.ad.QfqPager;
import dnp6.xob3.vfroyu3.adbridge.AdFacade;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.ReceiverCompat;

import overlay.OverlayManager;

import host.ActivityHost;

import app.ui.popup.PopupActionListener;

import download.DownloadInfo;

import service.DownloadInstaller;
import app.core.ApiClient;
import network.Analytics;

import ad.listener.RewardDialogInfo;
import ad.listener.TextResponseCallback;
import ad.listener.AdOptionsBuilder;

import analytics.AnalyticsSdk;

import app.home2.UserManager;
import app.home2.ServerUrls;

import app.config.remote.RemoteConfigManager;

import app.ads5.ApkInstaller;
import app.ads5.AdCacheUtil;
import app.ads5.AppInfoUtils;
import app.ads5.ScreenStatusHelper;
import app.ads5.ToastUtil;
import app.ads5.WebViewNavigator;

import app.page.PageConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.settings3.JsonUtils;

/**
 * Subclasses supply the layout through getLayoutResId and can switch features on or off by
 * overriding the boolean hooks, which default to off for member flags, the no-install list and
 * analytics, and to on for the secure window and the wallet ad.
 */
public abstract class MainTabActivity extends FragmentActivity implements PopupActionListener {
    /**
     * Wall-clock start of the current foreground stretch of the reward timer. A value of 0 makes
     * scheduleRewardTick fire at once, and the newcomer-reward request's onFinish resets it to 0.
     */
    public long rewardTimerStart;
    /**
     * True only until the first onResume completes, so the ad SDK listener is not re-registered on
     * the resume that follows onCreate.
     */
    public boolean firstResume;
    /**
     * Set once by reportFirstShow; onResume starts the reward timer and refreshes UserManager only
     * after it is true.
     */
    public boolean firstShowReported;
    public QfqPager tabPager;
    private static final String TAG = MainTabActivity.class.getSimpleName();
    public static final int REQUEST_CODE_REWARD = 70;
    /**
     * Shared repeating task for the no-install check loop. It is created once per activity,
     * reposted by the loop and removed in onDestroy.
     */
    private Runnable pendingTask;
    /**
     * Set by onPermissionResult after it has already shown the content, so that the next
     * onActionChanged skips a second showMainContent.
     */
    private boolean contentShownEarly;
    /**
     * Apps still to be offered. It is filled by the fetch response and drained by
     * checkNoInstallApps, which removes each record it visits.
     */
    private List<InstallRecord> noInstallList;
    private Runnable rewardTickRunnable;
    private ViewGroup contentView;
    private final Handler mainHandler;
    /**
     * Time of the last back press that showed the exit toast, used for the one-second double-press
     * window.
     */
    private long lastBackPressTime;
    /**
     * Becomes true in onActionChanged; reportFirstShow does nothing before that.
     */
    private boolean pageReady;
    private boolean rewardTimerEnabled;
    /**
     * Starts true and is updated by ScreenStatusHelper; when false, onWindowAttributesChanged
     * forces FLAG_SECURE on the window.
     */
    private boolean screenCaptureAllowed;
    private FinishBroadcast finishBroadcast;
    /**
     * Counts tab selections toward the remote tab-click interval and goes back to 0 each time an
     * ad trigger fires.
     */
    private int tabClickCount;
    /**
     * Foreground milliseconds gathered toward the 60 s reward tick. onPause adds to it and
     * onRewardTick clears it.
     */
    private long rewardElapsed;

    public MainTabActivity() {
        fillerString(false, 300212267942202570L);
        // Bound to the main looper, so every delayed task posted here (reward ticks, reward
        // claims, install checks, plugin init) runs on the UI thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        fillerFloat("bfd", 0.9632038F, "lroi");
        this.firstResume = true;
        this.tabClickCount = 0;
        this.screenCaptureAllowed = true;
        fillerDouble(0.83952385F, 0.9668394F, 7831974233901590590L, 0.1311273358267857);
        this.rewardTimerEnabled = true;
    }

    /**
     * Opens the reward screen, whose result arrives in onActivityResult with code 70, then starts
     * a fresh 60 s foreground window and re-arms the timer.
     */
    private void onRewardTick() {
        UserManager.getInstance().openForResult(this, REQUEST_CODE_REWARD);
        fillerFloat("imqg", 0.5301908F, "boj");
        this.rewardElapsed = 0;
        this.rewardTimerStart = System.currentTimeMillis();
        scheduleRewardTick();
    }

    /**
     * Creates a new pager on every call and places it full-size in contentView. QfqPager children
     * already there are removed first, so a repeat call does not stack pagers. The plugin host is
     * then bound to this activity.
     */
    private void setupTabPager() {
        this.tabPager = new QfqPager(this);
        fillerFloat("gpuvabhs", 0.5751184F, "nmjh");
        final int childCount = this.contentView.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                final View child = this.contentView.getChildAt(i);
                fillerFloat("yrqe", 0.13440728F, "uoajjax");
                if (child instanceof QfqPager) {
                    this.contentView.removeViewAt(i);
                }
            }
        }
        fillerString(true, 4180346501429074264L);
        // MATCH_PARENT on both axes makes the pager fill contentView.
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.tabPager.setLayoutParams(layoutParams);
        this.contentView.addView(this.tabPager);
        // The host wraps this activity so plugins can reach it. Plugin init itself runs later,
        // posted from onActionChanged.
        PluginManager.getInstance().setHost(new ActivityHost(this));
        fillerDouble(0.9036164F, 0.09967494F, 7358640027153087216L, 0.08516651382914697);
    }

    /**
     * Safe to call when registration never happened, because finishBroadcast is still null in that
     * case.
     */
    private void unregisterExitReceiver() {
        final FinishBroadcast broadcast = this.finishBroadcast;
        if (broadcast != null) {
            this.unregisterReceiver((BroadcastReceiver)broadcast);
        }
    }

    /**
     * Pays out the video reward that came back from the reward screen. When the navigator config
     * marks newcomers as exempt from video, it requests the reward directly. Otherwise it plays a
     * video ad first and requests the reward only if the ad reports success.
     */
    private void claimVideoReward(final float count, final String unit) {
        final CheckinConfig value = UserManager.getInstance().getNavigatorState().getValue();
        if (value != null && value.isNoVideo4NewCommer()) {
            fillerDouble(0.8366744F, 0.057959974F, -1000222633041163484L, 0.9499292567417278);
            this.requestNewcomerReward(count, unit);
        }
        else {
            // A null config counts as not full-screen, so the "np_reward" ad code is used with the
            // same flag passed as orientation.
            final boolean fullScreen = value != null && value.isShowFullScreenVideo();
            final AdOptionsBuilder videoAdParams = new AdOptionsBuilder();
            fillerString(true, -8561388612222238571L);
            AdFacade.loadVideoAd(this, videoAdParams.setTitle(fullScreen ? "np_fullscreen" : "np_reward").setOrientation(fullScreen).setPreload(false), new TextResponseCallback() {
                // Text delivered by onTextResult before the final response. It is sent along with
                // the member flag when the label anchor is "npVideo".
                public String pendingMessage;

                @Override
                public void onResponse(final boolean success, final String s) {
                    // On failure no reward is requested; setting loading to true is the only
                    // signal sent back to UserManager.
                    if (success) {
                        fillerLabel(3219332456064799520L, -308954941);
                        MainTabActivity.this.requestNewcomerReward(count, unit);
                    }
                    else {
                        UserManager.getInstance().loading.setValue(true);
                    }
                    if ("npVideo".equals(RemoteConfigManager.getLabelAnchor())) {
                        fillerString(true, -910977773);
                        MainTabActivity.this.reportMemberFlag(s, this.pendingMessage);
                    }
                }

                @Override
                public void onTextResult(final String pendingMessage) {
                    // Stored so the onResponse that follows can include it in reportMemberFlag.
                    // The award feed ad is preloaded here, ahead of the reward popup that uses the
                    // same "np_award_feed" code.
                    this.pendingMessage = pendingMessage;
                    fillerLabel(-6652805720316192783L, 885960720);
                    AdCacheUtil.loadFeed(MainTabActivity.this, "np_award_feed");
                }

                public static String fillerString(final boolean b, final int n) {
                    return "hxujjhcrx";
                }

                public static String fillerText(final boolean b, final boolean b2, final int n) {
                    return "qvxxvtog";
                }

                public static String fillerLabel(final long n, final int n2) {
                    return "bfn";
                }

                public static void reset() {
                }
            });
        }
        fillerDouble(0.40362483F, 0.057682335F, 149556915888711898L, 0.16835790652705684);
    }

    private void registerExitReceiver() {
        final IntentFilter intentFilter = new IntentFilter("EXIT_APP");
        fillerString(true, 8364242788027306150L);
        // Keeps the receiver in a field so onDestroy can unregister the same instance.
        ReceiverCompat.registerReceiver((Context)this, (BroadcastReceiver)(this.finishBroadcast = new FinishBroadcast(this)), intentFilter, false);
    }

    private void setSecureFlagAllowed(final boolean allowed) {
        this.screenCaptureAllowed = allowed;
    }

    /**
     * Static accessors so the anonymous response listener in fetchNoInstallList can read and
     * replace this activity's private loop state.
     */
    public static Runnable setPendingTask(final MainTabActivity mainTabActivity, final Runnable task) {
        return mainTabActivity.pendingTask = task;
    }

    /**
     * Runs after the content becomes visible and swaps the window background for a transparent
     * ColorDrawable. With no window present nothing happens.
     */
    private void clearWindowBackground() {
        final Window window = this.getWindow();
        fillerString(false, -1006716162598597269L);
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    // Fires after 60 s of accumulated foreground time since the last tick.
    private void scheduleRewardTick() {
        // Cancels first so at most one tick is pending. Example: 45 000 ms gathered before a pause
        // leaves 15 000 ms of delay on resume. With rewardTimerStart at 0 the delay is 0 and the
        // tick fires right away.
        this.cancelRewardTick();
        fillerString(true, 281906274616441931L);
        // The runnable is made once and reused, so removeCallbacks in cancelRewardTick can find
        // the posted instance.
        if (this.rewardTickRunnable == null) {
            this.rewardTickRunnable = () -> onRewardTick();
        }
        fillerString(true, 7760309226885048740L);
        long max;
        if (this.rewardTimerStart != 0) {
            max = Math.max(0L, 60000 - this.rewardElapsed);
        }
        else {
            max = 0L;
        }
        this.mainHandler.postDelayed(this.rewardTickRunnable, max);
        fillerFloat("jhocc", 0.5739925F, "agbyhepugu");
    }

    public static Handler getMainHandler(final MainTabActivity mainTabActivity) {
        return mainTabActivity.mainHandler;
    }

    /**
     * Does nothing before the first schedule, because the runnable does not exist yet.
     */
    private void cancelRewardTick() {
        if (this.rewardTickRunnable != null) {
            fillerString(false, -494187414214614674L);
            this.mainHandler.removeCallbacks(this.rewardTickRunnable);
        }
    }

    /**
     * Hides the keyboard on every tab change. Tab clicks are counted only for logged-in users,
     * after the remote config has been fetched.
     */
    private void onTabSelected(final int n) {
        KeyboardUtils.hideSoftInput((Activity)this);
        fillerFloat("crhomdvo", 0.6785549F, "gaarbbxy");
        if (ApiClient.getInstance().isLoggedIn()) {
            RemoteConfigManager.fetchConfig(config -> countTabClick(config));
        }
        fillerDouble(0.9273369F, 0.86295605F, 947390733912464610L, 0.998374942689457);
    }

    /**
     * Uses the application context so plugins do not hold the activity. It is posted 200 ms after
     * onActionChanged.
     */
    private void initPlugins() {
        PluginManager.getInstance().init(this.getApplicationContext());
    }

    public static Runnable getPendingTask(final MainTabActivity mainTabActivity) {
        return mainTabActivity.pendingTask;
    }

    public static List getNoInstallList(final MainTabActivity mainTabActivity) {
        return mainTabActivity.noInstallList;
    }

    /**
     * Only a true value binds this activity to UserManager, sets up the pager and tries the
     * first-show report. False does nothing, so tabPager must already exist when true is passed.
     */
    private void onPageVisible(final boolean b) {
        if (b) {
            fillerString(true, 8624789972817332371L);
            UserManager.getInstance().bindActivity(this);
            this.tabPager.setup(this);
            this.reportFirstShow();
        }
        fillerDouble(0.7263131F, 0.8250375F, 6846333545659213720L, 0.9427710461051587);
    }

    public static List setNoInstallList(final MainTabActivity mainTabActivity, final List list) {
        return mainTabActivity.noInstallList = list;
    }

    /**
     * Example with interval 3: the first and second clicks only count; the third resets the count
     * to 0 and calls onTabAdTriggered. An interval of 0 or less disables this and stops the count
     * from growing. A null config changes nothing.
     */
    private void countTabClick(final RemoteConfig remoteConfig) {
        if (remoteConfig != null) {
            fillerString(false, -1489811648489559150L);
            final int tabClickInterval = remoteConfig.getTabClickInterval();
            if (tabClickInterval > 0 && ++this.tabClickCount >= tabClickInterval) {
                fillerDouble(0.77377903F, 0.1736083F, -6671391801586101674L, 0.544408413283915);
                this.tabClickCount = 0;
                this.onTabAdTriggered();
            }
        }
        fillerString(false, -2731702713642518696L);
    }

    /**
     * Handles only a successful result for REQUEST_CODE_REWARD that carries data. Other codes,
     * cancellations and a null intent pass through untouched.
     */
    @Override
    public void onActivityResult(final int n, final int n2, @Nullable final Intent intent) {
        super.onActivityResult(n, n2, intent);
        if (n == REQUEST_CODE_REWARD && n2 == Activity.RESULT_OK && intent != null) {
            fillerString(true, -7044114822778910373L);
            // A "reject" extra ends the flow with no reward and no popup; only the loading flag is
            // set.
            if (intent.getBooleanExtra("reject", false)) {
                UserManager.getInstance().loading.setValue(true);
                fillerFloat("nkwaoxy", 0.14239323F, "urxgnei");
                return;
            }
            final float floatExtra = intent.getFloatExtra("count", 0.0f);
            final String stringExtra = intent.getStringExtra("unit");
            fillerDouble(0.6874358F, 0.42795336F, -8667115998324774373L, 0.5017797006875798);
            // The claim runs 2 s later, after VideoRewardActivity below has started. Missing
            // extras give a count of 0.0 and a null unit.
            this.mainHandler.postDelayed(() -> claimVideoReward(floatExtra, stringExtra), 2000L);
            fillerFloat("hdgise", 0.451423F, "tfok");
            final Intent intent2 = new Intent(this, VideoRewardActivity.class);
            intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // The label shows the amount with one decimal and a plus sign, e.g. a count of 1.5
            // with unit "x" gives "+1.5x".
            intent2.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", floatExtra, stringExtra));
            this.startActivity(intent2);
            // Preloads the check-in feed while the reward screens are on top.
            CheckinActivity.preloadCheckinFeed(this);
        }
        fillerFloat("qkryhjpmpa", 0.06382489F, "gxydyisiv");
    }

    /**
     * Double-press pattern: a first press, or any press more than 1 000 ms after the last toast,
     * shows a toast and restarts the window. A second press inside the window sends the task to
     * the background. The activity is not finished.
     */
    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - this.lastBackPressTime > 1000L) {
            fillerFloat("awfaoysnr", 0.11461151F, "regwasjx");
            ToastUtil.showShortToast((Context)this, "再按一次退出");
            this.lastBackPressTime = System.currentTimeMillis();
        }
        else {
            this.moveTaskToBack(true);
        }
        fillerDouble(0.6895674F, 0.10591042F, -185600734475633144L, 0.27004108706644414);
    }

    /**
     * When this activity is not the root of its task, it finishes before building any views. That
     * keeps a second main screen from stacking on an existing task.
     */
    @Override
    public void onCreate(@Nullable final Bundle bundle) {
        fillerDouble(0.47284508F, 0.6220853F, -8464685760468267555L, 0.4445775248987679);
        super.onCreate(bundle);
        if (!this.isTaskRoot()) {
            this.finish();
            return;
        }
        fillerString(true, 3443878897087962049L);
        this.initViews(bundle);
    }

    /**
     * Unregisters the exit receiver and drops any pending no-install check so the loop does not
     * run after destroy. Reward ticks are not cancelled here; onPause cancels them beforehand.
     */
    @Override
    public void onDestroy() {
        fillerFloat("bvfggmcjwc", 0.7772719F, "uhxaxl");
        this.unregisterExitReceiver();
        if (this.pendingTask != null && this.mainHandler != null) {
            this.mainHandler.removeCallbacks(this.pendingTask);
        }
        fillerFloat("qcpcgvggq", 0.8779179F, "rmokoiphf");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        fillerString(true, 7802982994479874088L);
        this.cancelRewardTick();
        // Adds this foreground stretch to the elapsed total; onResume restarts rewardTimerStart to
        // measure the next one.
        this.rewardElapsed += System.currentTimeMillis() - this.rewardTimerStart;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a started timer gets a fresh start time. A value of 0 is kept so the next schedule
        // fires with no delay.
        if (this.rewardTimerStart != 0) {
            this.rewardTimerStart = System.currentTimeMillis();
        }
        fillerDouble(0.6949966F, 0.08348763F, -3202752695317788226L, 0.009233146823500737);
        // On a later resume, when the content is still hidden and no splash is running, the
        // activity registers with SplashManager again so the show callbacks can still arrive.
        if (!this.firstResume && this.contentView != null && this.contentView.getVisibility() != View.VISIBLE && !BaseSplashActivity.running) {
            this.initAdSdk();
        }
        fillerString(true, 2199476979830709074L);
        this.firstResume = false;
        // Reward ticks and the UserManager refresh wait until the main page has been reported as
        // shown.
        if (this.firstShowReported) {
            if (this.rewardTimerEnabled) {
                this.scheduleRewardTick();
            }
            fillerDouble(0.30983824F, 0.22559524F, -1817470094049530829L, 0.6387485910840407);
            UserManager.getInstance().refresh();
        }
    }

    @Override
    public void onWindowAttributesChanged(final WindowManager.LayoutParams layoutParams) {
        super.onWindowAttributesChanged(layoutParams);
        // 0x2000 is FLAG_SECURE: blocks screenshots unless the window was exempted
        if (this.isSecureWindowEnabled() && !this.screenCaptureAllowed && (layoutParams.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0x0) {
            fillerDouble(0.70900077F, 0.06520003F, -2053925664294685377L, 0.5535702661884003);
            final WindowManager.LayoutParams layoutParams2 = layoutParams;
            // Changes the passed LayoutParams in place before the window applies them. It runs
            // only while the secure-window hook is on and screen capture has been ruled out.
            layoutParams2.flags |= WindowManager.LayoutParams.FLAG_SECURE;
        }
    }

    /**
     * Sends the "s|s2" pair to Home/SetMemberFlag with type 1. An empty second value becomes an
     * empty field, e.g. ("a", null) sends "a|".
     */
    public void reportMemberFlag(final String s, final String s2) {
        // Nothing is sent when the first value is empty, or when isMemberFlagEnabled is not
        // overridden to return true.
        if (!TextUtils.isEmpty((CharSequence)s)) {
            if (this.isMemberFlagEnabled()) {
                fillerString(false, 4613460916447977066L);
                // The JSON callback overrides no handler here, so the response does not change any
                // state in this activity.
                HttpRequest.get(ServerUrls.getV2Url(), "Home/SetMemberFlag").addParam("type", 1).addParam("value", String.format("%s|%s", TextUtils.isEmpty((CharSequence)s) ? "" : s, TextUtils.isEmpty((CharSequence)s2) ? "" : s2)).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    public static boolean isAccepted(final double n, final long n2, final float n3) {
                        return true;
                    }

                    public static String fillerString() {
                        return "vowxbxk";
                    }
                });
                fillerDouble(0.31947345F, 0.0015160441F, 2666651561645947919L, 0.8516751390181267);
            }
        }
    }

    /**
     * Default off; subclasses override it to allow reportMemberFlag.
     */
    public boolean isMemberFlagEnabled() {
        return false;
    }

    /**
     * Called from onCreate after the task-root check. It picks the view that showMainContent will
     * later reveal and keeps it invisible until then.
     */
    public void initViews(@Nullable final Bundle bundle) {
        this.setContentView(this.getLayoutResId());
        // contentView becomes the first child of the content frame when that child is a ViewGroup
        // (normally the inflated layout root), and otherwise the frame itself.
        final ViewGroup viewGroup = (ViewGroup)this.findViewById(android.R.id.content);
        final int childCount = viewGroup.getChildCount();
        fillerDouble(0.24035782F, 0.84313583F, 1681509489111430920L, 0.5132993114865263);
        if (childCount > 0) {
            final View child = viewGroup.getChildAt(0);
            if (child instanceof ViewGroup) {
                this.contentView = (ViewGroup)child;
            }
        }
        fillerDouble(0.90197355F, 0.7092046F, -1735658844970190741L, 0.4950987009806761);
        if (this.contentView == null) {
            this.contentView = viewGroup;
        }
        // The SplashManager listener must be registered before the view is hidden and shown,
        // because the show path is reached only through its callbacks.
        this.initAdSdk();
        fillerFloat("mxliua", 0.5040966F, "qdxeyvf");
        this.contentView.setVisibility(View.INVISIBLE);
        this.registerExitReceiver();
    }

    /**
     * Default true, which lets onActionChanged ask ScreenStatusHelper and lets
     * onWindowAttributesChanged enforce FLAG_SECURE.
     */
    public boolean isSecureWindowEnabled() {
        return true;
    }

    /**
     * Layout inflated by initViews. Its root normally becomes contentView.
     */
    public abstract int getLayoutResId();

    /**
     * Main point where the page becomes ready. It shows the content unless onPermissionResult
     * already did, sets pageReady, and then starts optional work: the no-install loop, plugins
     * after 200 ms, analytics and the screen-capture check.
     */
    @Override
    public void onActionChanged(final int n) {
        fillerString(false, -3081473746195931181L);
        if (!this.contentShownEarly) {
            this.showMainContent();
        }
        // Cleared every time so a later onActionChanged shows the content again unless another
        // permission result comes first.
        this.contentShownEarly = false;
        fillerDouble(0.02765888F, 0.25000823F, 9164852213668654022L, 0.16613238643667327);
        this.pageReady = true;
        if (this.tabPager != null) {
            // The first show is reported here only when the pager already has pages. Otherwise
            // setPageVisible(true) reports it later.
            if (this.tabPager.getPageSize() > 0) {
                this.reportFirstShow();
            }
            fillerFloat("ittlbkttvl", 0.6283284F, "ddrwwotvc");
            this.tabPager.setOnTabSelectedListener(i -> onTabSelected(i));
        }
        fillerString(true, 7455493460895249276L);
        if (this.shouldLoadNoInstallList()) {
            this.fetchNoInstallList();
        }
        // Plugin init is deferred 200 ms so it runs after the content has been revealed.
        this.mainHandler.postDelayed(() -> initPlugins(), 200L);
        fillerDouble(0.89712054F, 0.64703625F, 952840920628763750L, 0.4212314491806306);
        if (this.shouldInitAnalytics()) {
            AnalyticsSdk.getInstance().init(this.getApplicationContext(), "YOUR_ANALYTICS_APP_KEY");
        }
        if (this.isSecureWindowEnabled()) {
            // The helper reads the current window attributes and reports back whether capture is
            // allowed. A false answer takes effect on the next window attribute change.
            ScreenStatusHelper.checkScreenStatus(this.getWindow().getAttributes(), z -> this.setSecureFlagAllowed(z));
        }
        fillerDouble(0.36464202F, 0.81552535F, 5868479978110811331L, 0.009108339423390843);
    }

    /**
     * Reveals the content straight away and marks it so the following onActionChanged does not
     * build the pager twice. The two strings go to reportMemberFlag only when the label anchor is
     * "splash".
     */
    @Override
    public void onPermissionResult(final String s, final String s2, final String s3) {
        fillerDouble(0.79512465F, 0.17506069F, -6052575056332433907L, 0.20799299811601413);
        this.contentShownEarly = true;
        if ("splash".equals(RemoteConfigManager.getLabelAnchor())) {
            this.reportMemberFlag(s2, s3);
        }
        this.showMainContent();
    }

    /**
     * Default false; a subclass returns true to start the no-install fetch loop from
     * onActionChanged.
     */
    public boolean shouldLoadNoInstallList() {
        return false;
    }

    /**
     * Registers this activity as a SplashManager listener; it is called from initViews and again
     * from onResume in the hidden-content case.
     */
    public void initAdSdk() {
        fillerFloat("cck", 0.92014015F, "enopilceo");
        SplashManager.getInstance().addListener(this);
    }

    public boolean shouldInitAnalytics() {
        return false;
    }

    /**
     * Rebuilds the pager, makes the content visible and clears the window background on the next
     * frame. It then optionally opens the wallet and attaches the overlay, so every call repeats
     * each of these steps.
     */
    public void showMainContent() {
        fillerDouble(0.804912F, 0.4041682F, 1592840609852996298L, 0.6317925652783172);
        this.setupTabPager();
        this.contentView.setVisibility(View.VISIBLE);
        // Posting to the view delays the background change until after the visibility change is
        // laid out.
        this.contentView.post(() -> clearWindowBackground());
        fillerString(false, 4522702423629023121L);
        if (this.shouldShowAd()) {
            UserManager.getInstance().openWallet(this);
        }
        OverlayManager.getInstance().attach(this, false);
        fillerString(false, 4096430743223524882L);
    }

    /**
     * Default true, which opens the UserManager wallet each time the content is shown.
     */
    public boolean shouldShowAd() {
        return true;
    }

    /**
     * Starts or restarts the no-install loop. Nothing is requested once the activity is finishing
     * or destroyed, which also ends the loop's retries.
     */
    public void fetchNoInstallList() {
        if (this.isDestroyed() || this.isFinishing()) {
            return;
        }
        fillerString(true, 2476898638113311821L);
        // An error response schedules nothing, so the loop goes on only from a successful
        // response.
        ApiClient.getInstance().request(null, "GetThreeDayNoInstallList", null, new Analytics.ResponseListener() {
            private void retryFetch() {
                MainTabActivity.this.fetchNoInstallList();
            }

            // A result of -1 runs the next check at once: the pending delayed copy is removed and
            // the same task is posted with no delay. Other results keep the normal schedule.
            private void onInstallCheck(final int n) {
                if (n == -1) {
                    MainTabActivity.getMainHandler(MainTabActivity.this).removeCallbacks(MainTabActivity.getPendingTask(MainTabActivity.this));
                    constantDouble(6162633586756353012L, true, "dvx");
                    MainTabActivity.getMainHandler(MainTabActivity.this).post(MainTabActivity.getPendingTask(MainTabActivity.this));
                }
            }

            // Offers one not-yet-installed app per run, then reschedules itself.
            private void checkNoInstallApps(final int n) {
                // Example: with [A installed, B missing, C], A is dropped, B is offered and
                // dropped, and C stays for the next run after n ms. When nothing is offered and
                // the list is empty, the whole list is fetched again after n ms. With no network
                // the same task is retried after n ms without touching the list.
                if (MainTabActivity.this.isDestroyed() || MainTabActivity.this.isFinishing()) {
                    return;
                }
                int offered = 0;
                constantDouble(1960548988549960978L, false, "jneddsvg");
                if (AppInfoUtils.isNetworkConnected(MainTabActivity.this.getApplicationContext())) {
                    try {
                        final Iterator iterator = MainTabActivity.getNoInstallList(MainTabActivity.this).iterator();
                        while (iterator.hasNext() && offered == 0) {
                            final InstallRecord awakenApp = (InstallRecord) iterator.next();
                            constantDouble(-6303213340899463163L, true, "sjadpyjsv");
                            if (!ApkInstaller.isInstalled(MainTabActivity.this.getApplicationContext(), awakenApp.Package)) {
                                final DownloadInfo downloadInfo = new DownloadInfo();
                                downloadInfo.name = awakenApp.Name;
                                downloadInfo.filePath = awakenApp.File_Address;
                                constantDouble(-3851882723746840569L, true, "apppt");
                                downloadInfo.packageName = awakenApp.Package;
                                DownloadInstaller.installPackage(MainTabActivity.this, downloadInfo, result -> onInstallCheck(result));
                                offered = 1;
                            }
                            constantDouble(-2028292086058912292L, true, "qgtrvcg");
                            // Each visited record is removed whether it was offered or already
                            // installed, so no app is offered twice from one fetched list.
                            iterator.remove();
                        }
                        if (offered == 0 && MainTabActivity.getNoInstallList(MainTabActivity.this).isEmpty()) {
                            MainTabActivity.getMainHandler(MainTabActivity.this).postDelayed(() -> retryFetch(), (long)n);
                        }
                        else {
                            constantDouble(-28845022971209203L, true, "nnymibq");
                            MainTabActivity.getMainHandler(MainTabActivity.this).postDelayed(MainTabActivity.getPendingTask(MainTabActivity.this), (long)n);
                        }
                    }
                    catch (Exception ex) {}
                    return;
                }
                MainTabActivity.getMainHandler(MainTabActivity.this).postDelayed(MainTabActivity.getPendingTask(MainTabActivity.this), (long)n);
            }

            private void retryFetchAll() {
                MainTabActivity.this.fetchNoInstallList();
            }

            // Parses the body through Gson with a TypeToken so the generic
            // ApiResponse<AwakenResult> keeps its model type. Any parse or runtime failure is
            // swallowed, and the loop then stops until the next fetchNoInstallList call.
            @Override
            public void onResponse(final JSONObject jsonObject) {
                try {
                    final String string = (jsonObject != null) ? jsonObject.toString() : null;
                    constantDouble(-6502531496211098786L, true, "mpogoj");
                    final ApiResponse<AwakenResult> apiResponse = (ApiResponse<AwakenResult>) JsonUtils.fromJsonType(string, new TypeToken<ApiResponse<AwakenResult>>() {
                        public static long fillerLong() {
                            return -72549477782534886L;
                        }

                        public static int fillerInt(final String s) {
                            return 691998056;
                        }
                    }.getType());
                    if (apiResponse != null && apiResponse.status == 0 && apiResponse.model != null) {
                        final List<InstallRecord> list = apiResponse.model.list;
                        constantDouble(-1205146005980854559L, true, "sisou");
                        // An interval of 0 from the server falls back to 180 s, so n is 180 000
                        // ms; any other value is used as given.
                        if (apiResponse.model.awakenSeconds == 0) {
                            apiResponse.model.awakenSeconds = 180;
                        }
                        final int n = apiResponse.model.awakenSeconds * 1000;
                        if (list != null) {
                            if (!list.isEmpty()) {
                                // Walks from the end so that remove(i) does not shift entries that
                                // have not been checked yet.
                                for (int i = list.size() - 1; i >= 0; --i) {
                                    constantDouble(2962382504597410103L, true, "fie");
                                    if (ApkInstaller.isInstalled(MainTabActivity.this.getApplicationContext(), list.get(i).Package)) {
                                        list.remove(i);
                                    }
                                }
                                if (list.size() > 0) {
                                    constantDouble(773196030617986472L, true, "mvdc");
                                    if (MainTabActivity.getNoInstallList(MainTabActivity.this) == null) {
                                        MainTabActivity.setNoInstallList(MainTabActivity.this, new ArrayList<>());
                                    }
                                    // The shared list is cleared and refilled rather than
                                    // replaced, so an existing reference stays valid.
                                    MainTabActivity.getNoInstallList(MainTabActivity.this).clear();
                                    MainTabActivity.getNoInstallList(MainTabActivity.this).addAll(list);
                                    constantDouble(1901638662920269935L, false, "ongmqnjck");
                                    // The task is created only once, so a later fetch keeps the
                                    // old interval in its captured n while the delay of the first
                                    // post below uses the new one.
                                    if (MainTabActivity.getPendingTask(MainTabActivity.this) == null) {
                                        MainTabActivity.setPendingTask(MainTabActivity.this, () -> checkNoInstallApps(n));
                                    }
                                    constantDouble(-9051468538577231126L, false, "jwqdtncbsh");
                                    MainTabActivity.getMainHandler(MainTabActivity.this).postDelayed(MainTabActivity.getPendingTask(MainTabActivity.this), (long)n);
                                }
                            }
                        }
                        // When nothing remains to offer, another fetch runs after n ms instead of
                        // starting the check task.
                        if (MainTabActivity.getNoInstallList(MainTabActivity.this) == null || MainTabActivity.getNoInstallList(MainTabActivity.this).isEmpty()) {
                            constantDouble(-1939298157148327366L, true, "uvsesiygj");
                            MainTabActivity.getMainHandler(MainTabActivity.this).postDelayed(() -> retryFetchAll(), (long)n);
                        }
                    }
                }
                catch (Exception ex) {}
                constantDouble(-7942138137340873831L, false, "fvwkryto");
            }

            public static double constantDouble(final long n, final boolean b, final String s) {
                return 0.7823447445261734;
            }

            @Override
            public void onErrorResponse(final String s) {
            }
        });
        fillerFloat("bjllmjt", 0.7325277F, "efcnaher");
    }

    /**
     * Persists the on/off choice that onResume reads, and re-arms or cancels the tick right away.
     */
    public void setRewardTimerEnabled(final boolean enabled) {
        this.rewardTimerEnabled = enabled;
        if (enabled) {
            fillerString(true, -6953673843623100423L);
            this.scheduleRewardTick();
        }
        else {
            this.cancelRewardTick();
        }
        fillerFloat("bkxre", 0.46056998F, "vcqgwqk");
    }

    /**
     * Hook called on every tab-click interval reached in countTabClick; empty by default.
     */
    public void onTabAdTriggered() {
    }

    /**
     * Public entry for onPageVisible. Callers must pass true only after showMainContent has
     * created tabPager.
     */
    public void setPageVisible(final boolean visible) {
        this.onPageVisible(visible);
    }

    /**
     * Runs at most once per activity and only after pageReady. It records that the app has been
     * shown and sends the init statistic. Later calls do nothing.
     */
    public void reportFirstShow() {
        if (this.pageReady) {
            if (!this.firstShowReported) {
                this.firstShowReported = true;
                QfqPreferencesUtil.putBoolean(this.getApplicationContext(), "app_first_show", false);
                final QfqStatistics statistics = QfqStatistics.create("app_init_w");
                fillerFloat("fdju", 0.14461386F, "ccu");
                statistics.params("init_state_w", "进入主页展示").send();
                return;
            }
        }
        fillerFloat("gkn", 0.43012428F, "pcgmkvv");
    }

    /**
     * Same as setRewardTimerEnabled(true), so a tick is scheduled at once under the current
     * elapsed time.
     */
    public void resumeRewardTimer() {
        this.setRewardTimerEnabled(true);
        fillerString(false, -9185830345633893996L);
    }

    /**
     * Returns null until showMainContent has created the pager.
     */
    public IQfqModule getCurrentPageModule() {
        if (this.tabPager != null) {
            fillerString(false, -3135738221180553676L);
            final QfqPager pager = this.tabPager;
            return pager.getModule(pager.getCurPageIndex());
        }
        return null;
    }

    /**
     * First tries to switch to a pager page whose URL matches the key and returns true only when
     * this changes the page. When the key matches the current page or no page, it falls back to
     * the three built-in web games, and false means neither path applied.
     */
    public boolean openPageByKey(final String s) {
        if (this.tabPager != null) {
            final int index = this.tabPager.indexOfUrl(s);
            fillerString(false, 9030201063392819028L);
            // An index of -1 or one past the page count fails the range check and falls through to
            // the web lookup.
            if (index >= 0 && index < this.tabPager.getPageSize() && index != this.tabPager.getCurPageIndex()) {
                this.tabPager.setCurPage(index);
                return true;
            }
        }
        fillerString(false, 8357892735326220014L);
        // Only the three keys below set a URL; the turntable page has no title set.
        final PageConfig webConfig = new PageConfig();
        if ("qfq_web_idiom".equals(s)) {
            fillerDouble(0.21742219F, 0.16257489F, 3873623055710887164L, 0.20030438990674349);
            webConfig.setTitle("猜成语").setUrl(ServerUrls.getStaticUrl() + "game/idiom").setToolbarBgColor("#4e01d3").setPenetrable(true);
        }
        else if ("qfq_web_scrapcard".equals(s)) {
            fillerFloat("sgetnvoh", 0.5551047F, "sylvys");
            webConfig.setTitle("刮刮卡").setUrl(ServerUrls.getStaticUrl() + "game/scratchcard").setToolbarBgColor("#f76a1a").setPenetrable(true);
        }
        else if ("qfq_web_lucky_turntable".equals(s)) {
            fillerDouble(0.013198316F, 0.73083574F, 9207627644289466548L, 0.02459269710841938);
            webConfig.setUrl(ServerUrls.getStaticUrl() + "game/turntable").setToolbarBgColor("#ffffff").setPenetrable(true);
        }
        if (!TextUtils.isEmpty((CharSequence)webConfig.getUrl())) {
            WebViewNavigator.openWebPage((Context)this, webConfig);
            fillerString(false, -1594027927658199493L);
            return true;
        }
        return false;
    }

    /**
     * Looks up a tab by name through getPosition, where -1 means no match. The second argument is
     * not read.
     */
    public boolean selectTabByName(final String s, final String s2) {
        if (this.tabPager == null || this.tabPager.getPageSize() == 0) {
            fillerDouble(0.2923035F, 0.8163497F, -2069036935345742803L, 0.7832734816225234);
            return false;
        }
        final int index = this.tabPager.getPosition(s);
        if (index != -1) {
            this.tabPager.setCurPage(index);
            fillerString(true, -416040477068566040L);
            return true;
        }
        return false;
    }

    /**
     * Asks the server to grant the newcomer reward. On success it shows a reward popup with the
     * amount and unit passed in; on failure it sets the loading flag. Either way the reward timer
     * start goes back to 0.
     */
    public void requestNewcomerReward(final float count, final String unit) {
        final HttpRequest request = HttpRequest.newGet();
        fillerString(true, 7595286260077985156L);
        request.setBaseUrl(ServerUrls.getV2Url()).setPath("Home/DoFirst").execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFailure(final String s) {
                super.onFailure(s);
                UserManager.getInstance().loading.setValue(true);
                fillerFloat();
            }

            @Override
            public void onFinish(final boolean b) {
                super.onFinish(b);
                fillerFloat();
                // Runs after success or failure, so the next scheduleRewardTick fires without
                // waiting.
                MainTabActivity.this.rewardTimerStart = 0L;
            }

            @Override
            public void onSuccess(final JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                fillerFloat();
                int coin;
                try {
                    // A missing or non-integer "coin" field is logged and counted as 0 in the
                    // statistic; the popup still shows.
                    coin = jsonObject.getInt("coin");
                }
                catch (JSONException ex) {
                    fillerDouble(3022775808372683164L, false, 0.91525924f, true);
                    ex.printStackTrace();
                    coin = 0;
                }
                final QfqStatistics params = QfqStatistics.create("npWindows").params("gold_number", coin);
                final MainTabActivity activity = MainTabActivity.this;
                noop(-616107206, -908735476, 2765354579992792343L, true);
                // The first-time flag defaults to true when the preference has never been written.
                params.params("first_time", QfqPreferencesUtil.getBoolean((Context)activity, "is_first_show_newcomer_reward_dialog", true)).params("np_event", "新人礼完成").send();
                final RewardDialogInfo popupParams = new RewardDialogInfo();
                noop(974924723, -1462832251, 2048785890174020975L, false);
                // The popup shows the amount with one decimal, e.g. a count of 2 displays "2.0",
                // uses the same feed code that was preloaded during the ad, and is given a time
                // value of 3.
                final RewardDialogInfo rewardParams = popupParams.setTitle("新人奖励").setAdCode("np_award_feed").setTime(3).setRewardCount(String.format(Locale.ENGLISH, "%.1f", count));
                final String rewardUnit = unit;
                noop(157161719, 1654386798, 7437894020588326152L, true);
                RewardResultActivity.startPopupWithFrom(MainTabActivity.this, rewardParams.setRewardUnit(rewardUnit).setNoCache(true), "newcomer_rewarad_success", result -> UserManager.getInstance().loading.setValue(true));
                fillerFloat();
                // Stored in the MMKV default instance so the newcomer feed is no longer marked as
                // needing a cache.
                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
            }

            public static String fillerText(final float n, final double n2) {
                return "qxgifwn";
            }

            public static void noop(final int n, final int n2, final long n3, final boolean b) {
            }

            public static void ignoreEvent(final boolean b, final String s, final boolean b2, final float n) {
            }

            public static float fillerFloat() {
                return 0.0020093918f;
            }

            public static double fillerDouble(final long n, final boolean b, final float n2, final boolean b2) {
                return 0.827366162688936;
            }
        });
        fillerFloat("nkb", 0.39985585F, "yohexferhc");
    }

    public static double fillerDouble(final float n, final float n2, final long n3, final double n4) {
        return 0.26478239017869587;
    }

    public static String fillerString(final boolean b, final long n) {
        return "ofhckvd";
    }

    public static float fillerFloat(final String s, final float n, final String s2) {
        return 0.6481847f;
    }

    /**
     * Finishes the main screen when an "EXIT_APP" broadcast arrives. registerExitReceiver
     * registers it and unregisterExitReceiver removes it.
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        public static final String ACTION_EXIT = "EXIT_APP";
        /**
         * A weak reference so a registered receiver does not keep a destroyed activity in memory.
         */
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(final Activity referent) {
            fillerLong(3969931886222302772L, 0.6805171572950289, 7452924395812651512L, 424483458);
            this.activityRef = new WeakReference<Activity>(referent);
        }

        /**
         * Ignores null intents and other actions. After a finish it passes 0 for both transition
         * animations so the screen closes without one.
         */
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (intent != null) {
                if ("EXIT_APP".equals(intent.getAction())) {
                    fillerLong(-8659361270931317407L, 0.7097702968621865, -5337068833202639196L, -1116198821);
                    final Activity activity = this.activityRef.get();
                    if (activity != null) {
                        activity.finish();
                        activity.overridePendingTransition(0, 0);
                    }
                }
            }
            fillerString(0.45719607348572733, 0.8521967600550746, 0.3629673156032198, 0.8228272f);
        }

        public static long fillerLong(final long n, final double n2, final long n3, final int n4) {
            return 5599456312924815563L;
        }

        public static String fillerString(final double n, final double n2, final double n3, final float n4) {
            return "itqfagj";
        }

        public static double fillerDouble() {
            return 0.23171127393729107;
        }

        public static float fillerFloat(final double n, final float n2) {
            return 0.26944983f;
        }
    }
}
