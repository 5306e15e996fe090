/*
 * Turns an AdRequest into one concrete ad object by taking an AdInfo from AdSelector and mapping
 * its channel string to a class. The public load methods differ in where the AdInfo comes from
 * (pickAd, getBackupAd, getPositionAd or getCsjUnAd) and in which of five builders receives it:
 * createChannelAd, createChannelAdUnit, createChannelAdWithSource, createVideoAd or buildCsjAd.
 * Each builder returns null for a null activity, when isAdEnabled is false, or when the channel is
 * not one it maps. All but buildCsjAd also return null when AdSdk's interstitial manager reports
 * an enabled or busy state. The trace helpers at the end never change a result.
 */
package app.core;

import android.app.Activity;

import ads.config.model.AdConfigResponse;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;

import app.ads.AdSelector;
import app.ads.StringUtils;
import app.ads.AppRouter;

import app.ads3.AdContainerLoader;
import app.ads3.AdLoadRequester;
import app.ads3.AdSdk;
import app.ads3.BannerAdLoader;
import app.ads3.BannerAdManager;
import app.ads3.DismissibleAdLoader;
import app.ads3.FullScreenAdManager;
import app.ads3.InterstitialAdLoader;
import app.ads3.RewardAdLoader;
import app.ads3.VideoAdManager;

import ads.config.AdSdkManager;

import ads.interstitial.AdCacheLoader;
import ads.interstitial.AnyThinkInterstitialAdapter;
import ads.interstitial.BannerAd;
import ads.interstitial.BannerAd2;
import ads.interstitial.QfqSplashAd;
import ads.interstitial.ExpressInteractionAd;
import ads.interstitial.FeedAdLoader;
import ads.interstitial.FullScreenVideoAd;
import ads.interstitial.FullVideoAd;
import ads.interstitial.GroInterstitialAdapter;
import ads.interstitial.InterstitialAd;
import ads.interstitial.InterstitialFullAdapter;
import ads.interstitial.QfqFeedAd;
import ads.interstitial.MediationRewardVideoAd;
import ads.interstitial.NativeFeedAd;
import ads.interstitial.RewardVideoAdController;
import ads.interstitial.SplashAd;
import ads.interstitial.TopOnNativeAdapter;
import ads.interstitial.TopOnRewardVideoAdapter;
import ads.interstitial.TopOnSplashAdapter;

/**
 * Has no fields and only static members, so each call's outcome depends on its arguments and on
 * what AdSelector, AppRouter, AdSdk and AdSdkManager return at that moment.
 */
public class AdLoader {
    /**
     * Builds from getBackupAd(0) only while AppRouter.isAdPopConfirmEnabled() is false. It shares
     * createChannelAd with loadExpressAd, so csj_un gives QfqFeedAd, top_un gives
     * TopOnNativeAdapter and csj gives FeedAdLoader.
     */
    public static BannerAdLoader loadNativeAd(AdRequest adRequest, Activity activity) {
        if (!AppRouter.isAdPopConfirmEnabled()) {
            return createChannelAd(adRequest, AdSelector.getBackupAd(0), activity);
        }
        traceCheck(-2994536584764745131L, -8204904869819531809L, false, "txa");
        return null;
    }

    /**
     * Prefers getBackupAd(1). Only if that is null does it ask getPositionAd with the caller's
     * code and the same index 1, tagging a found ad with source csj_backup. Unlike loadBackupAd,
     * it does not test code for emptiness first. createChannelAdUnit receives null as its source
     * argument, so the tag exists only on the AdInfo itself.
     */
    public static BannerAdManager loadDrawAd(AdRequest adRequest, String code, Activity activity) {
        if (AppRouter.isAdPopConfirmEnabled()) {
            traceValue(0.806555F, -5964719383947466487L);
            return null;
        }
        AdInfo backupAd = AdSelector.getBackupAd(1);
        if (backupAd == null) {
            trackStep(true, false, 0.94485104F, 0.047228650298374086d);
            backupAd = AdSelector.getPositionAd(adRequest.getAdCode(), code, 1);
            if (backupAd != null) {
                backupAd.setSource("csj_backup");
            }
        }
        trackStep(false, false, 0.16163164F, 0.7763129303483902d);
        return createChannelAdUnit(backupAd, adRequest, null, activity);
    }

    /**
     * Maps the AdInfo from pickAd index 2 here instead of through a shared builder. Channel csj
     * gives BannerAd2, csj_un gives BannerAd, and any other value, top_un included, ends in null.
     */
    public static AdContainerLoader loadBannerAd(AdRequest adRequest, Activity activity) {
        if (activity == null) {
            trackStep(false, true, 0.6332168F, 0.9416251177959605d);
            return null;
        } else if (!isAdEnabled()) {
            return null;
        } else {
            // setEnabled(true) is called first and its boolean result acts as a gate. If it
            // returns true, or isEnabled() then reports true, no ad is built. Because of the
            // short-circuit, isEnabled() is consulted only when setEnabled(true) returned false.
            if (AdSdk.getInterstitialManager().setEnabled(true) || AdSdk.getInterstitialManager().isEnabled()) {
                traceCheck(4064324649832298525L, -5966613203226000884L, true, "lwhieu");
                return null;
            }
            AdInfo pickAd = AdSelector.pickAd(adRequest.getAdCode(), 2);
            if (StringUtils.isAdInfoValid(pickAd)) {
                if (pickAd.getChannel().equals("csj")) {
                    trackStep(false, false, 0.73278296F, 0.9580822192812982d);
                    return new BannerAd2(adRequest, pickAd, activity);
                } else if (pickAd.getChannel().equals("csj_un")) {
                    return new BannerAd(adRequest, pickAd, activity);
                }
            }
            traceCheck(8913576036181275281L, 7949123577841088415L, false, "eud");
            return null;
        }
    }

    /**
     * Uses pickAd index 3 and maps csj_un to GroInterstitialAdapter, top_un to
     * AnyThinkInterstitialAdapter and csj to ExpressInteractionAd. The csj_un branch stores its
     * result in splashAd and leaves through the final return, while the other two return at once.
     * Every other path returns the initial null.
     */
    public static DismissibleAdLoader loadRewardVideo(AdRequest adRequest, Activity activity) {
        DismissibleAdLoader splashAd = null;
        if (activity == null) {
            traceValue(0.94888854F, -1253161587128709876L);
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        char c;
        traceLabel("iwdxcc", false, 0.79884666F);
        if (!AdSdk.getInterstitialManager().setEnabled(true) && !AdSdk.getInterstitialManager().isEnabled()) {
            traceCheck(-1268109082963265465L, 6184107515999729654L, false, "meh");
            AdInfo pickAd = AdSelector.pickAd(adRequest.getAdCode(), 3);
            if (StringUtils.isAdInfoValid(pickAd)) {
                String channel = pickAd.getChannel();
                // The first switch turns the channel string into a small code, and the second acts
                // on that code. The value 65535, the largest char, marks an unknown channel and
                // reaches the default branch. Example: top_un gives c = 1 and an
                // AnyThinkInterstitialAdapter.
                switch (channel) {
                    case "csj_un":
                        c = 0;
                        break;
                    case "top_un":
                        c = 1;
                        break;
                    case "csj":
                        c = 2;
                        break;
                    default:
                        c = 65535;
                        break;
                }
                switch (c) {
                    case 0:
                        splashAd = new GroInterstitialAdapter(adRequest, pickAd, activity);
                        break;
                    case 1:
                        traceLabel("efuupx", true, 0.25402015F);
                        return new AnyThinkInterstitialAdapter(adRequest, pickAd, activity);
                    case 2:
                        traceCheck(5064289321613730447L, -7683734961795402818L, true, "fvith");
                        return new ExpressInteractionAd(adRequest, pickAd, activity);
                    default:
                        break;
                }
            }
        }
        return splashAd;
    }

    /**
     * pickAd index 4 goes to createChannelAdWithSource with source csj. Depending on the channel,
     * the result is a MediationRewardVideoAd, a TopOnRewardVideoAdapter or a
     * RewardVideoAdController.
     */
    public static RewardAdLoader loadCsjAd(AdRequest adRequest, Activity activity) {
        AdInfo pickAd = AdSelector.pickAd(adRequest.getAdCode(), 4);
        traceLabel("xfcac", true, 0.42041212F);
        return createChannelAdWithSource(pickAd, adRequest, "csj", activity);
    }

    /**
     * Builds for loadFallbackAd (pickAd index 5) and loadSplashAd (getBackupAd(5)). Channel csj_un
     * gives FullVideoAd and top_un gives InterstitialAd, both with null as the third argument; csj
     * gives FullScreenVideoAd.
     */
    private static VideoAdManager createVideoAd(AdInfo adInfo, AdRequest adRequest, Activity activity) {
        char c;
        if (activity == null) {
            trackStep(true, false, 0.019286215F, 0.7348835702156026d);
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        trackStep(true, true, 0.2965786F, 0.1159426496705055d);
        if (!AdSdk.getInterstitialManager().setEnabled(true) && !AdSdk.getInterstitialManager().isEnabled()) {
            traceValue(0.22669148F, 6835669572385057442L);
            if (StringUtils.isAdInfoValid(adInfo)) {
                String channel = adInfo.getChannel();
                switch (channel) {
                    case "csj_un":
                        c = 0;
                        break;
                    case "top_un":
                        c = 1;
                        break;
                    case "csj":
                        c = 2;
                        break;
                    default:
                        c = 65535;
                        break;
                }
                switch (c) {
                    case 0:
                        traceLabel("ssgs", true, 0.11249101F);
                        return new FullVideoAd(adRequest, adInfo, null, activity);
                    case 1:
                        return new InterstitialAd(adRequest, adInfo, null, activity);
                    case 2:
                        return new FullScreenVideoAd(adRequest, adInfo, activity);
                    default:
                        break;
                }
            }
            traceCheck(-5076406851744889437L, 6464245433671969240L, false, "jjhfkqgk");
        }
        return null;
    }

    /**
     * Shared by loadCsjAd (source csj) and loadBackupAd (source null), and hands the source string
     * unchanged to each constructor. The activity, config and interstitial-manager checks run
     * before the channel is read.
     */
    private static RewardAdLoader createChannelAdWithSource(AdInfo adInfo, AdRequest adRequest, String source, Activity activity) {
        if (activity == null) {
            traceValue(0.42235142F, -8136784985044548983L);
            return null;
        } else if (!isAdEnabled()) {
            return null;
        } else {
            trackStep(false, false, 0.22864306F, 0.24064149532061452d);
            if (AdSdk.getInterstitialManager().setEnabled(true) || AdSdk.getInterstitialManager().isEnabled()) {
                return null;
            }
            traceLabel("ewsqif", false, 0.91868174F);
            if (StringUtils.isAdInfoValid(adInfo)) {
                char c;
                String channel = adInfo.getChannel();
                switch (channel) {
                    case "csj_un":
                        c = 0;
                        break;
                    case "top_un":
                        c = 1;
                        break;
                    case "csj":
                        c = 2;
                        break;
                    default:
                        c = 65535;
                        break;
                }
                switch (c) {
                    case 0:
                        return new MediationRewardVideoAd(adRequest, adInfo, source, activity);
                    case 1:
                        return new TopOnRewardVideoAdapter(adRequest, adInfo, source, activity);
                    case 2:
                        return new RewardVideoAdController(adRequest, adInfo, source, activity);
                    default:
                        break;
                }
            }
            traceCheck(7235450548209483431L, 2327412570931849490L, true, "ryunbjrwmg");
            return null;
        }
    }

    /**
     * Uses pickAd index 1, the same index loadDrawAd passes to getBackupAd. It builds through
     * createChannelAdUnit with source csj rather than null.
     */
    public static BannerAdManager loadCsjUnAd(AdRequest adRequest, Activity activity) {
        return createChannelAdUnit(AdSelector.pickAd(adRequest.getAdCode(), 1), adRequest, "csj", activity);
    }

    public static VideoAdManager loadFallbackAd(AdRequest adRequest, Activity activity) {
        return createVideoAd(AdSelector.pickAd(adRequest.getAdCode(), 5), adRequest, activity);
    }

    /**
     * Follows the same fallback shape as loadDrawAd with index 4, but when no backup ad exists and
     * code is empty it returns null before getPositionAd is called. Example: getBackupAd(4)
     * returns null and code is empty, giving null; with a code and a match, the match is tagged
     * csj_backup and built with a null source.
     */
    public static RewardAdLoader loadBackupAd(AdRequest adRequest, String code, Activity activity) {
        if (AppRouter.isAdPopConfirmEnabled()) {
            traceValue(0.6142424F, -6028595604151872443L);
            return null;
        }
        AdInfo backupAd = AdSelector.getBackupAd(4);
        if (backupAd == null) {
            if (StringUtils.isEmpty(code)) {
                return null;
            }
            trackStep(false, true, 0.67853636F, 0.1889602702653903d);
            backupAd = AdSelector.getPositionAd(adRequest.getAdCode(), code, 4);
            if (backupAd != null) {
                backupAd.setSource("csj_backup");
            }
        }
        trackStep(true, true, 0.933488F, 0.9184623698186627d);
        return createChannelAdWithSource(backupAd, adRequest, null, activity);
    }

    /**
     * Unlike the other builders, this one also requires isReady() to be false before mapping.
     * Channel csj_un then gives SplashAd, top_un gives TopOnSplashAdapter and csj gives
     * QfqSplashAd.
     */
    private static BannerAdManager createChannelAdUnit(AdInfo adInfo, AdRequest adRequest, String source, Activity activity) {
        if (activity == null) {
            traceCheck(1830096098024822407L, 4846916934720588512L, false, "hnmwogvgaj");
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        if (!AdSdk.getInterstitialManager().setEnabled(true)) {
            trackStep(true, true, 0.941575F, 0.8125192347188601d);
            if (!AdSdk.getInterstitialManager().isEnabled() && !AdSdk.getInterstitialManager().isReady()) {
                traceCheck(-721018662350172087L, 2349297770642428657L, false, "bal");
                if (StringUtils.isAdInfoValid(adInfo)) {
                    char c;
                    String channel = adInfo.getChannel();
                    switch (channel) {
                        case "csj_un":
                            c = 0;
                            break;
                        case "top_un":
                            c = 1;
                            break;
                        case "csj":
                            c = 2;
                            break;
                        default:
                            c = 65535;
                            break;
                    }
                    switch (c) {
                        case 0:
                            traceCheck(3231208807266986955L, 8297695111338869270L, false, "dekfalp");
                            return new SplashAd(adRequest, adInfo, source, activity);
                        case 1:
                            return new TopOnSplashAdapter(adRequest, adInfo, source, activity);
                        case 2:
                            return new QfqSplashAd(adRequest, adInfo, source, activity);
                        default:
                            break;
                    }
                }
                traceCheck(4095767495510484711L, -8353611935160964026L, false, "abpolc");
            }
        }
        return null;
    }

    /**
     * Returns a new AdCacheLoader on every call, passing the activity as given. None of the config
     * or activity checks used by the load methods run here.
     */
    public static AdLoadRequester createAdHelper(Activity activity) {
        return new AdCacheLoader(activity);
    }

    /**
     * Looks the ad up only by position. An empty code returns null before getPositionAd runs, and
     * a valid match goes to buildCsjAd with a null source. A null activity also yields null,
     * through the untouched local rather than an early return.
     */
    public static InterstitialAdLoader loadAdWithCode(AdRequest adRequest, String code, Activity activity) {
        InterstitialAdLoader interstitialAdLoader = null;
        if (activity == null) {
            trackStep(false, false, 0.5719677F, 0.7496230648140216d);
        } else if (isAdEnabled()) {
            trackStep(true, false, 0.9547209F, 0.05539424364393608d);
            if (!StringUtils.isEmpty(code)) {
                traceLabel("kwp", false, 0.87645435F);
                AdInfo positionAd = AdSelector.getPositionAd(adRequest.getAdCode(), code, 7);
                if (StringUtils.isAdInfoValid(positionAd)) {
                    traceValue(0.0685277F, 3053405862130569201L);
                    interstitialAdLoader = buildCsjAd(positionAd, adRequest, null, activity);
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
        return interstitialAdLoader;
    }

    /**
     * Builds from getBackupAd(5) through createVideoAd, and is skipped entirely while
     * isAdPopConfirmEnabled() is true.
     */
    public static VideoAdManager loadSplashAd(AdRequest adRequest, Activity activity) {
        if (!AppRouter.isAdPopConfirmEnabled()) {
            traceCheck(6286521772796718585L, 6159406747067660972L, true, "tvrjnkaw");
            return createVideoAd(AdSelector.getBackupAd(5), adRequest, activity);
        }
        return null;
    }

    /**
     * Feeds pickAd index 0 into createChannelAd, the builder loadNativeAd uses for getBackupAd(0).
     */
    public static BannerAdLoader loadExpressAd(AdRequest adRequest, Activity activity) {
        AdInfo pickAd = AdSelector.pickAd(adRequest.getAdCode(), 0);
        traceLabel("dmwaj", false, 0.17967105F);
        return createChannelAd(adRequest, pickAd, activity);
    }

    /**
     * The AdInfo comes from AdSelector.getCsjUnAd with index 0. If valid, it is wrapped in
     * NativeFeedAd without any channel check. Any failed gate, setEnabled(true) returning true or
     * isEnabled() or isBusy() reporting true, returns null.
     */
    public static FullScreenAdManager loadInteractionAd(AdRequest adRequest, Activity activity) {
        FullScreenAdManager fullScreenAdManager = null;
        if (activity == null) {
            getLogTag();
        } else if (isAdEnabled() && !AdSdk.getInterstitialManager().setEnabled(true)) {
            traceLabel("gtmbsrwpf", true, 0.07374883F);
            if (AdSdk.getInterstitialManager().isEnabled() || AdSdk.getInterstitialManager().isBusy()) {
                return null;
            }
            traceValue(0.34466904F, 2118060821092879583L);
            AdInfo csjUnAd = AdSelector.getCsjUnAd(adRequest.getAdCode(), 0);
            if (StringUtils.isAdInfoValid(csjUnAd)) {
                trackStep(false, true, 0.7226243F, 0.7250477066707278d);
                fullScreenAdManager = new NativeFeedAd(adRequest, csjUnAd, activity);
            }
            return fullScreenAdManager;
        }
        return null;
    }

    /**
     * Uses pickAd index 7, the index loadAdWithCode passes to getPositionAd. The source comes from
     * AdSelector.pickChannel on the picked channel only while isAdPopConfirmEnabled() is false;
     * otherwise buildCsjAd gets a null source but still builds.
     */
    public static InterstitialAdLoader loadFullScreenAd(AdRequest adRequest, Activity activity) {
        String source = null;
        InterstitialAdLoader buildCsjAd = null;
        if (activity == null) {
            traceValue(0.23813486F, 7224623710790684050L);
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        getLogTag();
        AdInfo pickAd = AdSelector.pickAd(adRequest.getAdCode(), 7);
        traceValue(0.1700216F, -2164206711649624349L);
        if (StringUtils.isAdInfoValid(pickAd)) {
            traceValue(0.9248087F, -7785038759403980997L);
            if (!AppRouter.isAdPopConfirmEnabled()) {
                source = AdSelector.pickChannel(pickAd.getChannel());
            }
            getLogTag();
            buildCsjAd = buildCsjAd(pickAd, adRequest, source, activity);
        }
        trackStep(true, false, 0.9070737F, 0.12109062936197923d);
        return buildCsjAd;
    }

    /**
     * Only channel csj_un produces an ad, an InterstitialFullAdapter; top_un and csj end in null.
     * AdSdk's interstitial manager is not consulted, so only the activity, isAdEnabled and the
     * AdInfo decide.
     */
    public static InterstitialAdLoader buildCsjAd(AdInfo adInfo, AdRequest adRequest, String source, Activity activity) {
        if (activity == null) {
            return null;
        }
        getLogTag();
        if (!isAdEnabled()) {
            return null;
        }
        if (StringUtils.isAdInfoValid(adInfo)) {
            getLogTag();
            if (adInfo.getChannel().equals("csj_un")) {
                return new InterstitialFullAdapter(adRequest, adInfo, source, activity);
            }
        }
        traceCheck(-8118834803197488438L, 423187315923179808L, true, "ywjsmywl");
        return null;
    }

    /**
     * Requires setEnabled(true), isEnabled() and isBusy() all to be false before the channel is
     * mapped.
     */
    public static BannerAdLoader createChannelAd(AdRequest adRequest, AdInfo adInfo, Activity activity) {
        if (activity == null) {
            trackStep(false, true, 0.7156533F, 0.614969875135768d);
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        traceCheck(-7739799251548754081L, -8332367912997824908L, true, "rwcvplsoc");
        if (!AdSdk.getInterstitialManager().setEnabled(true) && !AdSdk.getInterstitialManager().isEnabled() && !AdSdk.getInterstitialManager().isBusy()) {
            if (StringUtils.isAdInfoValid(adInfo)) {
                traceLabel("thba", true, 0.8647218F);
                char c;
                String channel = adInfo.getChannel();
                switch (channel) {
                    case "csj_un":
                        c = 0;
                        break;
                    case "top_un":
                        c = 1;
                        break;
                    case "csj":
                        c = 2;
                        break;
                    default:
                        c = 65535;
                        break;
                }
                switch (c) {
                    case 0:
                        traceValue(0.98964846F, -7338178293165585398L);
                        return new QfqFeedAd(adRequest, adInfo, activity);
                    case 1:
                        return new TopOnNativeAdapter(adRequest, adInfo, activity);
                    case 2:
                        return new FeedAdLoader(adRequest, adInfo, activity);
                    default:
                        break;
                }
            }
            getLogTag();
        }
        return null;
    }

    /**
     * True only when AdSdkManager holds a config whose getAdTurn() is non-zero. Example:
     * getAdTurn() of 1 or -1 gives true, and 0 or a missing config gives false, which stops every
     * builder.
     */
    private static boolean isAdEnabled() {
        AdConfigResponse.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        if (model != null) {
            trackStep(true, false, 0.023456931F, 0.9864411168223743d);
            if (AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a fixed tag that every caller in this class discards.
     */
    public static String getLogTag() {
        return "pel";
    }

    /**
     * Has an empty body, so its calls change nothing.
     */
    public static void trackStep(boolean enabled, boolean forced, float ratio, double weight) {
    }

    /**
     * Returns a constant whatever its arguments are, and callers here ignore it.
     */
    public static long traceValue(float ratio, long marker) {
        return -5457784373945142105L;
    }

    /**
     * Always returns false, and no caller reads the result.
     */
    public static boolean traceCheck(long start, long end, boolean flag, String label) {
        return false;
    }

    /**
     * Returns a fixed string that callers ignore.
     */
    public static String traceLabel(String label, boolean flag, float ratio) {
        return "dxqkkvov";
    }
}
