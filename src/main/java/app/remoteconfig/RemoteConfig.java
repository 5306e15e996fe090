/*
 * Holds remote-control settings as a plain mutable bean: each private field has one getter and one
 * setter that read it or overwrite it directly, with no validation, parsing or synchronization.
 * Fields with an initializer keep that fallback until a setter replaces it, for example
 * pullUpNumber 10, maxPacketTimes 3 and fragmentPackAdCode "reward". The other fields start at
 * Java defaults: false, 0, 0L or null. No method calls another, so setters may run in any order,
 * and the fields are the only state.
 */
package app.remoteconfig;

/**
 * 远程控制配置
 */
public class RemoteConfig {

    /**
     * 是否开启红包开关
     */
    private boolean onSwitch;

    /**
     * Returns false until setOnSwitch stores true, because the field has no initializer.
     */
    public boolean isOnSwitch() {
        return onSwitch;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
    }

    /**
     * 当日拉起次数
     */
    private int pullUpNumber = 10;
    /**
     * 当日拉起间隔
     */
    private int pullUpInterval = 30 * 60;

    /**
     * Returns 10 unless setPullUpNumber replaced it; the setter stores any int, so a configured 0
     * or negative count reaches callers unchanged.
     */
    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
    }

    /**
     * The default 30 * 60 is a constant expression evaluating to 1800; after that the getter
     * returns whatever setPullUpInterval last stored.
     */
    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
    }

    /**
     * 过期时间
     */
    private long expiredAt;

    /**
     * Returns 0L when never set, since long fields default to zero; this class never compares the
     * value against a clock itself.
     */
    public long getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    private String newcomerAdCode;

    /**
     * Can return null, because the field has no initializer and setNewcomerAdCode accepts null.
     */
    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
    }

    /**
     * 悬浮红包入口
     */
    private boolean showFloatPacket;

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
    }

    /**
     * 领取红包的最大次数
     */
    private int maxPacketTimes = 3;

    /**
     * Returns 3 until overwritten; nothing here counts claims or enforces this limit, it only
     * carries the number.
     */
    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
    }

    /**
     * 提现是否走native流程
     */
    private boolean isNativeWithdraw = true;

    /**
     * By JavaBeans naming, this isX getter and setNativeWithdraw form a property called
     * nativeWithdraw, not isNativeWithdraw, so anything binding by accessor name sees the shorter
     * name; the default is true.
     */
    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
    }

    /**
     * 是否展示收到红包提示
     */
    private boolean isShowReceivePacketTips = true;

    /**
     * As with nativeWithdraw, the accessor pair names the property showReceivePacketTips; the
     * default is true.
     */
    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
    }

    /**
     * 是否开启开屏2
     */
    private boolean openSplash2;

    /**
     * Returns false until enabled; this flag and splash2Time are stored independently.
     */
    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
    }

    /**
     * 开屏2 显示时长
     */
    private int splash2Time = 30;

    /**
     * Returns 30 unless setSplash2Time stored another value, and does so even while openSplash2 is
     * false, since no method here links the two.
     */
    public int getSplash2Time() {
        return splash2Time;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
    }

    /**
     * 是否新人引导
     */
    private boolean isGuide;

    /**
     * The accessors isGuide and setGuide name the property guide rather than isGuide; the default
     * is false.
     */
    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
    }

    /**
     * 点击Tab展示插屏的间隔
     */
    private int tabClickInterval;

    /**
     * Returns 0 until set, because the field has no initializer.
     */
    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
    }

    /**
     * 签到后点击Tab不展示插屏
     */
    private boolean hideInteractionAfterSigning;

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
    }

    /**
     * 广点通SDK
     * 签到后点击Tab不展示插屏
     */
    private boolean gdtHideInteractionAfterSigning;

    /**
     * Kept apart from hideInteractionAfterSigning: setting either flag leaves the other unchanged,
     * so callers choose which one to read.
     */
    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }

    /**
     * 弹窗关闭后展示插屏广告
     */
    private boolean showInteractionAfterDialogClose;

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
    }

    /**
     * 开屏后展示插屏广告
     */
    private boolean showInteractionAfterSplash;

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
    }

    /**
     * 模块化开屏开关
     */
    private boolean openModuleSplash = true;

    /**
     * Starts true, so it only reads false after setOpenModuleSplash(false).
     */
    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
    }

    /**
     * 配置轮播结束显示插屏
     */
    private boolean carouseEndsShowingAd;

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    /**
     * 加速功能运行间隔
     */
    private int speedUpInterval = 240;

    /**
     * Returns 240 until replaced; the setter accepts any int, zero included.
     */
    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
    }

    /**
     * 电池状态上报间隔
     */
    private int intervalUploadBatteryStatus;

    /**
     * Defaults to 0 because the field has no initializer, unlike speedUpInterval, which starts at
     * 240.
     */
    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
    }

    /**
     * 是否支持自动签到
     */
    private boolean isSupportAutoSign = true;

    /**
     * The accessor pair names the property supportAutoSign; the default is true.
     */
    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
    }

    /**
     * 接入方anchor
     */
    private String userLabelAnchor;

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public void setUserLabelAnchor(String userLabelAnchor) {
        this.userLabelAnchor = userLabelAnchor;
    }

    /**
     * 出现视频的间隔
     */
    private String occurrenceOfVideoInterval = "10,5";

    /**
     * Returns the raw text, "10,5" by default. Nothing here splits or checks it, so callers must
     * parse it, and the setter may store null or text in any shape.
     */
    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
    }

    /**
     * 自动展示提现弹窗
     */
    private boolean autoShowWithdrawDialog = true;

    /**
     * Starts true; only setAutoShowWithdrawDialog(false) turns it off.
     */
    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
    }

    /**
     * 观看红包视频显示全屏的广告
     */
    private boolean showFullScreenInstead = true;

    /**
     * Starts true, like autoShowWithdrawDialog, so it stays on until explicitly set false.
     */
    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
    }

    /**
     * 第二天自动播放视频
     */
    private boolean autoPlayVideoTheNextDay;

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    }

    /**
     * 悬浮入口支持的类型
     */
    private String floatEntrance;

    /**
     * Null until set; the field is free text, and this class does not restrict which types it
     * lists.
     */
    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
    }

    /**
     * 碎片红包广告位代码
     */
    private String fragmentPackAdCode = "reward";

    /**
     * Returns "reward" until replaced; setFragmentPackAdCode also accepts null, which then
     * replaces that fallback.
     */
    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
    }

    /**
     * 日历跳转链接
     */
    private String calendarDeeplink;

    /**
     * Null until set; the string is stored as given and not checked as a link.
     */
    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
    }

    /**
     * 是否支持写入日历
     */
    private boolean supportWriteCalendar;

    /**
     * Stored separately from calendarDeeplink, so either can be set without the other.
     */
    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
    }

    /**
     * 资源通知开关
     */
    private boolean resNotice;

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }

    /**
     * 是否有走路通知
     */
    private boolean hasWalkNotice;

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
    }

    /**
     * 是否关闭完成任务功能
     */
    private boolean closeMissionCompleted;

    /**
     * Returns false by default, which leaves the completion feature on unless a setter stores
     * true.
     */
    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
    }

    /**
     * 收到红包提示的间隔
     */
    private int  receivePacketTipsInterval = 120;

    /**
     * Returns 120 until replaced. Like every int setter in this class,
     * setReceivePacketTipsInterval stores the value with no range check.
     */
    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
    }
}
