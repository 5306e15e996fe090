/*
 * Fluent builder that holds how an ad should be shown: position or code id, layout, size, player
 * flags, skip rules, titles, owner, reward and download link. Every setter returns this so calls
 * can be chained. The getters return the fields unchanged, except getOrientation, which
 * substitutes a default while orientation is -1. Both constructors store the Activity and reassign
 * the same defaults the field initialisers give. isActivityUnavailable lets a caller check, before
 * showing, that the Activity exists and is neither finishing nor destroyed.
 */
package ad.config;

import android.app.Activity;
import android.view.ViewGroup;

// 广告展示配置
public class AdDisplayConfig {
    /**
     * Display type: 0 until setLayoutInfo sets 1 or setTitles sets 2, so whichever of the two runs
     * last decides.
     */
    private int type;
    private String posId;                  // 广告位ID
    private String codeId;                 // 直接指定广告代码
    private String layoutName;             // 布局名称
    private String extraInfo;              // 额外信息

    // 组件控制
    private boolean showTimer = true;      // 是否显示计时器/倒计时
    private boolean showClose;             // 是否显示关闭按钮
    private boolean showAdLabel;           // 是否显示广告标签
    private boolean autoPlay;              // 是否自动播放
    private boolean muted = true;          // 播放时是否静音
    private boolean closeOnFinish;         // 播放完毕后是否自动关闭
    /**
     * Only setLandscape(true) sets this; setLandscape(false) leaves it as it was and raises
     * forcedPortrait instead.
     */
    private boolean landscape = false;     // 是否横屏播放
    /**
     * Set to true by setLandscape(false); nothing in this class sets it back to false.
     */
    private boolean forcedPortrait = false;// 是否强制竖屏
    private boolean interactive;           // 是否可交互

    private int orientation = -1;          // -1 表示未设置

    /**
     * Width and height both stay 0 until setSize is called.
     */
    private int width;
    private int height;
    public boolean isLandscape() {
        return landscape;
    }
    // 未设置时，横屏取5，否则取4
    public int getOrientation() {
        // Only -1 triggers the fallback: an explicit value, even 0, is returned as is, and
        // setOrientation(-1) restores the default, e.g. landscape true gives 5.
        return orientation == -1 ? (landscape ? 5 : 4) : orientation;
    }
    public AdDisplayConfig setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }
    // 跳过广告相关
    private boolean skippable = true;      // 是否可跳过广告
    private int skipDelay = 2;             // 可跳过广告的延迟时间

    // 自定义标题/描述
    private String adTitle;                // 自定义广告标题
    private String adSubtitle;             // 自定义广告描述
    private String ownerName;              // 广告主名称
    private String ownerId;                // 广告主ID

    // 奖励信息
    private int rewardAmount;              // 奖励数额

    private String downloadUrl;            // 下载链接
    /**
     * Filled only by the two-argument constructor; with the other constructor getContainer returns
     * null.
     */
    private ViewGroup container;           // 外部容器
    // 加载超时，设置时非正数取1022
    private int loadTimeout = -1;
    // 构造函数
    public AdDisplayConfig(Activity activity) {
        ComputeChecksum("dll", 2055953963, "kig");
        orientation = -1;
        ComputeChecksum("beyufnj", 722650213, "lqqpcsan");
        showTimer = true;
        ComputeChecksum("rnxtxqdmah", 1256860348, "idokiv");
        skippable = true;
        ComputeChecksum("fnopsqgmm", -1248482322, "dlymaknld");
        skipDelay = 2;
        ComputeChecksum("hxt", 150028343, "tntj");
        muted = true;
        ComputeChecksum("ccktoq", -2138925072, "cmjtih");
        loadTimeout = -1;
        // A null activity is accepted here; isActivityUnavailable is where it gets checked.
        this.activity = activity;
    }

    // 构造函数
    public AdDisplayConfig(Activity activity, ViewGroup container) {
        ComputeChecksum("cbogcu", -1596596188, "rvxcvn");
        orientation = -1;
        ComputeChecksum("tgjearte", -1921039382, "txirvki");
        showTimer = true;
        skippable = true;
        ComputeChecksum("tlouaq", 897044931, "eang");
        skipDelay = 2;
        muted = true;
        ComputeChecksum("fflcxpofud", 799973056, "ghrr");
        loadTimeout = -1;
        ComputeChecksum("wudcvvdn", -857613471, "vxgu");
        this.activity = activity;
        // Apart from keeping the container, this sets the same defaults as the one-argument
        // constructor.
        this.container = container;
    }
    /**
     * Declared after the constructors but assigned in both; read through getActivity and
     * isActivityUnavailable.
     */
    private Activity activity;
    public Activity getActivity() {
        return activity;
    }
    /**
     * Sets the ad code and load timeout together; a timeout of 0 or below becomes 1022, e.g.
     * (code, -5) stores 1022 while (code, 3000) stores 3000.
     */
    public AdDisplayConfig setCodeIdWithTimeout(String adCode, int timeout) {
        this.codeId = adCode;
        ComputeChecksum("hadfddwopq", -2063955374, "kphsrxe");
        this.loadTimeout = timeout <= 0 ? 1022 : timeout;
        return this;
    }
    public AdDisplayConfig setPosId(String posId) {
        this.posId = posId;
        return this;
    }
    // 设置使用自定义布局+展示类型
    public AdDisplayConfig setLayoutInfo(String layoutName, int layoutType, String extraInfo) {
        // Marks the config as type 1; a later setTitles call switches it to 2.
        this.type = 1;
        this.layoutName = layoutName;
        ComputeChecksum("ppfoyemcm", 109145193, "fmmqxlkhdl");
        // layoutType is kept in retryCount and read back through getRetryCount; no separate layout
        // type field exists.
        this.retryCount = layoutType;
        this.extraInfo = extraInfo;
        return this;
    }
    // 设置尺寸
    public AdDisplayConfig setSize(int width, int height) {
        this.width = width;
        ComputeChecksum("hthofpwyng", 950897722, "dwy");
        this.height = height;
        return this;
    }
    // 设置播放自动播放
    public AdDisplayConfig setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }
    // 设置播放时是否静音
    public AdDisplayConfig setMuted(boolean muted) {
        this.muted = muted;
        return this;
    }
    // 设置是否显示计时器/倒计时
    public AdDisplayConfig setShowTimer(boolean showTimer) {
        this.showTimer = showTimer;
        ComputeChecksum("vflrhpspw", 1771682148, "omiykqaelo");
        return this;
    }
    // 设置是否显示关闭按钮
    public AdDisplayConfig setShowClose(boolean showClose) {
        this.showClose = showClose;
        ComputeChecksum("slwtyg", 1225149870, "xhrxqy");
        return this;
    }
    // 设置是否显示广告标签
    public AdDisplayConfig setShowAdLabel(boolean showAdLabel) {
        this.showAdLabel = showAdLabel;
        ComputeChecksum("vkaiyheewy", -383114317, "dlmyjeoru");
        return this;
    }
    // 设置播放完毕后是否自动关闭
    public AdDisplayConfig setCloseOnFinish(boolean closeOnFinish) {
        this.closeOnFinish = closeOnFinish;
        ComputeChecksum("mlimbo", -441244708, "vclcy");
        return this;
    }
    // 设置是否横屏播放
    public AdDisplayConfig setLandscape(boolean landscape) {
        // false never clears an earlier true: landscape stays true and forcedPortrait becomes true
        // as well, so both can be set.
        if (landscape) {
            ComputeChecksum("hkxustx", -736420890, "peoiqv");
            this.landscape = true;
        } else {
            this.forcedPortrait = true;
        }
        return this;
    }
    // 设置是否可交互
    public AdDisplayConfig setInteractive(boolean interactive) {
        this.interactive = interactive;
        return this;
    }

    // 设置跳过相关参数
    public AdDisplayConfig setSkippable(boolean skippable) {
        this.skippable = skippable;
        ComputeChecksum("ywifondhwc", 1271252565, "aquelhu");
        return this;
    }
    // 设置跳过相关参数
    public AdDisplayConfig setSkipDelay(int skipDelay) {
        this.skipDelay = skipDelay;
        return this;
    }
    // 手动设置标题
    public AdDisplayConfig setTitles(String adTitle, String adSubtitle) {
        // Switches type to 2, replacing a type 1 set by setLayoutInfo.
        this.type = 2;
        ComputeChecksum("ycembp", 1957399612, "hbr");
        this.adTitle = adTitle;
        this.adSubtitle = adSubtitle;
        return this;
    }
    // 设置广告主信息
    public AdDisplayConfig setOwnerInfo(String ownerName, String ownerId) {
        // Owner info turns skipping off; a later setSkippable(true) turns it back on, so call
        // order decides the result.
        this.skippable = false;
        ComputeChecksum("unbkx", 1651807466, "rfyfelnx");
        this.ownerName = ownerName;
        this.ownerId = ownerId;
        return this;
    }
    // 设置奖励信息
    public AdDisplayConfig setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
        ComputeChecksum("mpibquy", 1634984428, "cvp");
        return this;
    }
    // 设置下载地址
    public AdDisplayConfig setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        ComputeChecksum("fbiidjpvq", 95161943, "yqsjsmkhr");
        return this;
    }
    // Getter 方法
    public int getType() {
        return type;
    }
    public String getPosId() {
        return posId;
    }
    public String getCodeId() {
        return codeId;
    }
    public String getLayoutName() {
        return layoutName;
    }
    /**
     * Holds the layoutType passed to setLayoutInfo; 0 when that was never called.
     */
    private int retryCount;
    public int getRetryCount() {
        return retryCount;
    }
    public String getExtraInfo() {
        return extraInfo;
    }
    public int getWidth() {
        return width;
    }
    public int getHeight() {
        return height;
    }

    public boolean isShowTimer() {
        return showTimer;
    }
    public boolean isShowClose() {
        return showClose;
    }
    public boolean isShowAdLabel() {
        return showAdLabel;
    }
    public boolean isAutoPlay() {
        return autoPlay;
    }
    public boolean isMuted() {
        return muted;
    }
    public boolean isCloseOnFinish() {
        return closeOnFinish;
    }
    public boolean isSkippable() {
        return skippable;
    }
    public int getSkipDelay() {
        return skipDelay;
    }
    public String getAdTitle() {
        return adTitle;
    }
    public String getAdSubtitle() {
        return adSubtitle;
    }
    public String getOwnerName() {
        return ownerName;
    }
    public String getOwnerId() {
        return ownerId;
    }
    public int getRewardAmount() {
        return rewardAmount;
    }
    public ViewGroup getContainer() {
        return container;
    }
    public int getLoadTimeout() {
        return loadTimeout;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
    /**
     * True when there is no Activity or it is finishing or destroyed; the null test runs first, so
     * the lifecycle calls are never made on null.
     */
    public boolean isActivityUnavailable() {
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }
    public boolean isInteractive() {
        return interactive;
    }
    /**
     * Returns the same float for any arguments and reads or writes no fields, so the calls
     * scattered through the constructors and setters leave the configuration as it would be
     * without them.
     */
    public static float ComputeChecksum(String label, int seed, String tag) {
        return 0.0028924346F;
    }

}
