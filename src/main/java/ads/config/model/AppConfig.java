/*
 * Holds the app's remote configuration as one serializable tree: bottom and channel tab lists,
 * download-guide settings with their target apps, app and push identifiers, a live-state interval
 * array, and ad risk limits grouped in RiskIndicator. AppConfig refers to BottomNavigationList,
 * Download and RiskIndicator, and Download in turn holds a list of GuideInfo entries. Each setter
 * stores its argument as given, with no validation or copying, and each getter returns that stored
 * reference. Lists, maps and arrays are therefore shared with whoever supplied them. Nothing here
 * parses input; callers fill every value through the setters.
 */
package ads.config.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Every nested type is Serializable as well, so the whole tree can be serialized together. At
 * runtime this succeeds only if the List and Map instances stored here, and every Map value, are
 * serializable too. The non-static nested classes also carry a hidden reference to their enclosing
 * AppConfig, which gets serialized along with them.
 */
public class AppConfig implements Serializable {

    /**
     * 应用主页底部Tab列表配置
     */
    private BottomNavigationList verifyBottomNavigationList;

    /**
     * 应用主页底部Tab列表配置
     */
    private BottomNavigationList bottomNavigationList;

    /**
     * 应用主页频道Tab列表配置
     */
    private List<BottomNavigationList> channelNavigationList;


    /**
     * 应用下载引导配置
     */
    private Download download;

    private String xiQuAppID;

    private String weChatAppID;

    /**
     * No length or order is enforced on this array, and an empty or null array is stored as
     * readily as a filled one.
     */
    private int[] liveStateInterval;

    private String umengAppkey;

    private String umengMessageSecret;

    /**
     * This flag-like setting, and requirePrivacyAgreement below, are kept as raw strings. Nothing
     * in this class converts them, so each reader decides which text means on.
     */
    private String showRewardVideoTips;

    private String requirePrivacyAgreement;

    /**
     * Unlike the other nested config types, RiskIndicator is a static nested class. It can
     * therefore be built and used without any AppConfig instance.
     */
    private RiskIndicator riskIndicator;

    /**
     * Returns null until setBottomNavigationList has been called.
     */
    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    /**
     * Returns the same array that was stored, not a copy. Writing an element of the result, for
     * example result[0] = 5, changes this config for every other reader.
     */
    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        acceptScales(0.09055203F, 0.24301201F);
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        resolveName(-1898414407219957866L, "llsw", "gplooyxyt");
    }

    public void setDownload(Download download) {
        this.download = download;
        resolveName(4569254945652553455L, "cxquotxjxv", "sbecmungk");
    }

    /**
     * Stores the caller's array reference itself, so any later change the caller makes to that
     * array is visible through getLiveStateInterval.
     */
    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        resolveTag(true, "jcjkhd", false, 0.70708716F);
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        isFlagged(false, false);
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        acceptScales(0.06348115F, 0.07091051F);
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        acceptScales(0.44718617F, 0.57053596F);
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        computeRatio(-2488527656235979455L, false, true);
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        resolveTag(true, "xmme", true, 0.685909F);
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        isFlagged(true, true);
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        isFlagged(true, true);
    }

    // The following helpers ignore their arguments and return fixed values.
    public static void acceptScales(float first, float second) {}

    public static String resolveTag(boolean enabled, String key, boolean strict, float weight) {
        return "ndsspih";
    }

    public static boolean isFlagged(boolean first, boolean second) {
        return false;
    }

    public static String resolveName(long seed, String key, String fallback) {
        return "cakjg";
    }

    public static double computeRatio(long seed, boolean first, boolean second) {
        return 0.6915885118850557;
    }

    /**
     * This is an inner, non-static class, so an instance needs an enclosing AppConfig, created as
     * config.new BottomNavigationList(). Each tab is an untyped Map, and readers must cast the
     * values they pull out of it.
     */
    public class BottomNavigationList implements Serializable {
        /**
         * Tab配置列表
         */
        private List<Map<String, Object>> list;

        /**
         * 频道列表
         */
        private List<String> channel;

        /**
         * 默认选中下标位置
         */
        private int defaultIndex;

        /**
         * 每日第一次进入应用选中默认下标位置
         */
        private int defaultIndexV2;

        public List<String> getChannel() {
            return channel;
        }

        /**
         * The index is not checked against the size of list or channel. With a two-entry list, a
         * stored 3 would be out of range, so callers must bound it before indexing.
         */
        public int getDefaultIndex() {
            return defaultIndex;
        }

        /**
         * Like defaultIndex, this defaults to 0 when it has never been set. That default cannot be
         * told apart from an explicit 0.
         */
        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        /**
         * Returns null if setList was never called. Otherwise it returns the caller's own list, so
         * adding or removing tabs through this reference changes the config.
         */
        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            computeIndex(0.4407412038179995, -702810368);
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            defaultVersion();
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            computeIndex(0.4851245599983681, 1751960886);
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            defaultVersion();
        }

        public static long defaultVersion() {
            return 3025009131860525055L;
        }

        public static int computeIndex(double factor, int offset) {
            return -878317636;
        }
    }

    /**
     * Pairs an app package name with the address it is downloaded from; Download.list holds these
     * entries. Like the other non-static nested classes, it needs an enclosing AppConfig to be
     * constructed.
     */
    public class GuideInfo implements Serializable {
        //应用包名
        private String packageName;
        //下载应用的地址
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            scorePackage("uerw", -3752032198126265997L);
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public static double scorePackage(String name, long seed) {
            return 0.7733306259920615;
        }

        public static float defaultWeight() {
            return 0.93979686F;
        }

        public static long defaultSeed() {
            return 6855763502471387488L;
        }
    }

    /**
     * Groups the download-guide switch, its timing and per-app popup cap with the list of apps to
     * promote. No setter checks ranges or cross-field consistency, for example that ejectCount is
     * positive when onoff is true.
     */
    public class Download implements Serializable {

        //下载引导的应用列表
        private List<GuideInfo> list;

        //控制开关
        private boolean onoff;

        //下载时间间隔
        private int interval;

        //单个app下载弹窗最大次数
        private int ejectCount;

        //上次自动检查的时间间隔
        private int autoTime;

        /**
         * The unit of autoTime and interval is not defined here. Callers that compare these values
         * with clock readings must agree on it among themselves.
         */
        public int getAutoTime() {
            return autoTime;
        }

        /**
         * Defaults to 0, and negative values are stored as given.
         */
        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        /**
         * Defaults to false, so a Download that never receives setOnoff stays switched off.
         */
        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            computeDelay(0.12928402F, 8727645580349076304L, 0.6489912457469349);
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            computeDelay(0.7110251F, -2474730347130517289L, 0.41961134496460495);
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        /**
         * The list reference is kept as is. A null list is stored too, so readers of getList must
         * handle null as well as empty.
         */
        public void setList(List<GuideInfo> list) {
            this.list = list;
            isThresholdMet(0.41272414F, 0.5967014743767802);
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            resolveTimestamp(false, 0.051614583F, "imutedgxy");
        }

        public static boolean isThresholdMet(float value, double threshold) {
            return false;
        }

        public static int defaultCount() {
            return 872627112;
        }

        public static int computeDelay(float factor, long seed, double scale) {
            return -176264988;
        }

        public static long resolveTimestamp(boolean enabled, float factor, String key) {
            return -7127238273741491177L;
        }

        public static void idle() {}
    }

    /**
     * Carries the ad anti-abuse limits: daily request caps, click and exposure ceilings, and an
     * exit-screen flag. Every int defaults to 0 and no setter checks sign or range, so readers
     * must decide whether 0 means no limit or no allowance.
     */
    public static class RiskIndicator implements Serializable {
        /** 是否弹出退出界面 **/
        private boolean showExitNow;

        /** 一天内最多请求ecpm次数 */
        private int ecpmCount;

        /** ecpm一次请求获取最大的有效期时间 */
        private int ecpmDuration;

        private int ecpm;

        /** ecpm类型广告最多点击相同链接次数 */
        private int multiClickCount;

        /** 一天内最多连续点击多个广告次数 */
        private int multiAdCount;

        /** 多个广告点击达到次数的点击间隔 */
        private int clickManyTimesInterval;

        /** 广告最多被用户短时间内总点击次数 */
        private int ctrDisplayCount;

        /** 最多用户连续点击广告次数 */
        private int ctr;

        /** 信息流最多曝光次数 */
        private int feedLimit;

        /** 开屏最多曝光次数 */
        private int splashLimit;

        /** 最大限制 */
        private int limit;


        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        /**
         * The displayCount field is declared at the end of the class. That is legal, because Java
         * resolves fields inside method bodies regardless of where they are declared.
         */
        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            recordThreshold(0.41400568328030873, 0.15745157F, "rdvatpw", -1636191142533034597L);
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            blendRate(7979979921490952851L, -8124617470955269831L, 0.9856774F);
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            blendRate(-3853029137061725931L, 1602527104377088858L, 0.37863427F);
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            blendRate(2851894256901045002L, 3290099923686669573L, 0.5396951F);
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            countKey(-2052389208, "kypc");
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            formatRange(0.66761345F, "olemchdig", 952686496, -1946728499);
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            countKey(-526508705, "wyns");
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            formatRange(0.570542F, "txpudhs", -779570767, 1740446330);
        }

        /**
         * Defaults to false, so the exit screen stays off unless it is set explicitly.
         */
        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            blendRate(6214941228875087798L, -1895101507019224042L, 0.39062536F);
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            defaultRate();
        }

        public static void recordThreshold(double value, float factor, String key, long seed) {}

        public static long countKey(int count, String key) {
            return -1360462029451250774L;
        }

        public static float blendRate(long first, long second, float factor) {
            return 0.015072107F;
        }

        public static float defaultRate() {
            return 0.026568532F;
        }

        public static String formatRange(float factor, String key, int start, int end) {
            return "fgioxe";
        }

        /** 已经曝光次数 */
        private int displayCount;
    }
}
