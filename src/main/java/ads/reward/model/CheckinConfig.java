/*
 * Check-in and new-user popup settings, mostly private fields reached through getters and setters,
 * plus a few public ones. isNoVideo4NewCommer, isShowFullScreenVideo, showFullScreen4Checkin and
 * noVideo4Checkin turn video-type codes into yes/no answers. getCountdown falls back from
 * countdown to npCountdown to 8 seconds. Several setters also call the static pairLabel,
 * blendRatio or mixStamp helpers, which return constants that are discarded, so a setter's only
 * lasting effect is its field assignment. QfqNoticeModel is a nested name/value pair used for the
 * notice list.
 */
package ads.reward.model;

import java.util.List;

public class CheckinConfig {
    /**
     * 领金币弹框视频类型：2 为全屏视频，-1 为无视频。
     */
    public int checkVideoType;

    /**
     * Close-ability flag for the check-in popup, kept as an int; only its getter and setter touch
     * it here.
     */
    private int checkinCloseAble;
    /**
     * 签到是否开启，true：开启，false：没开启。
     */
    private boolean checkinIsOpen;
    /**
     * 是否已签到：true：已签，false：没签。
     */
    private boolean ischeckin;
    /**
     * 总共签到天数。
     */
    private int checkinTimes;
    /**
     * 坚持签到天数。
     */
    private int checkinKeepDays;
    /**
     * 剩余签到天数。
     */
    private int checkinRemain;
    /**
     * 是否自动签到。
     */
    private boolean isautocheckin;
    /**
     * 签到是否需要倒计时。0：不需要，其他倒计时秒数。
     */
    private int checkinCountdown;
    /**
     * 签到通知列表。
     */
    private List<QfqNoticeModel> noticeList;
    /**
     * 签到来自或跳转的通用弹框的id。
     */
    private int checkinFromGeneral;
    /**
     * 签到领取金币列表。
     */
    private List<Integer> checkinCoinList;

    /**
     * 是否自动弹出第一个弹框。
     */
    private boolean isAutoEjectWindow;
    /**
     * 是否自动领取视频。
     */
    private boolean isAutoGetVideo;
    /**
     * 第一个弹框领取多少金币。
     */
    private int firstReward;
    /**
     * 新人弹框视频类型：2 为全屏视频，3 或 -1 为无视频。
     */
    private int npVideoType;
    /**
     * 第一个弹框标题。
     */
    private String firstTitle;
    /**
     * 新人弹框倒计时秒数。
     */
    private int npCountdown;
    /**
     * Public, unlike most neighbouring fields, so it is read and written directly; no accessor in
     * this class uses it.
     */
    public boolean isNpCloseBtn;
    /**
     * 是否展示RP按钮。
     */
    private boolean isDisplayRPBtn;
    /**
     * 第一个弹框状态。
     */
    private int firstStatus;
    /**
     * 第一个弹框按钮倒计时
     */
    private int firstCountdown;
    /**
     * 倒计时秒数；不大于 0 时依次取 npCountdown 或 8。
     */
    private int countdown;

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        // The pairLabel result is discarded and the helper reads no field, so this call adds
        // nothing beyond the assignment above.
        pairLabel(0.24779266f, 0.37643665f);
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        pairLabel(0.94017583f, 0.5179992f);
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        blendRatio(1766520013, 0.1560127782366758, false, -1021136580);
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        blendRatio(-1095199316, 0.008276537488984936, false, 940937146);
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        mixStamp(850796749, 1939627939, "ivfgcp");
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    /**
     * getCountdown reads countdown and npCountdown, not this field, so setting it does not change
     * getCountdown's answer.
     */
    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        blendRatio(1637011748, 0.2525945641536863, false, 1939047189);
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
    }

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
    }

    /**
     * One notice entry with a name and a value string; the setter for noticeList stores the given
     * list reference as is, and the getter returns that same reference.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            scaleValue(1374946807, -3888812522488533519L, 827010378, 0.27112645f);
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
            scaleValue(1157363117, 1745638171582760873L, 229493946, 0.13808f);
        }

        /**
         * Returns a fixed number whatever its arguments; the setters above ignore it.
         */
        public static double scaleValue(int index, long stamp, int offset, float factor) {
            return 0.313011422303223;
        }
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        pairLabel(0.8433575f, 0.06444788f);
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        blendRatio(1953238138, 0.5484627669936913, true, -944212105);
    }

    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        blendRatio(-1655964906, 0.36029384005752685, false, 1239861654);
    }

    /**
     * True for npVideoType 3 or -1. For example, 2 gives false here and true from
     * isShowFullScreenVideo, while 0 gives false from both.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }

    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        mixStamp(-480440222, -832970382, "mwxk");
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        pairLabel(0.59972066f, 0.8267311f);
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        mixStamp(500324032, -1166560418, "hqgtpmb");
    }

    /**
     * Only the code 2 counts as full-screen; a checkVideoType of 0, or any value other than 2 and
     * -1, makes this and noVideo4Checkin both false.
     */
    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    /**
     * Picks the first positive value. countdown 5 returns 5; countdown 0 with npCountdown 10
     * returns 10; both 0 or negative returns the default 8, so callers never get a value below 1.
     */
    public int getCountdown() {
        if (countdown > 0)
            return countdown;

        // Reached only when countdown is zero or negative; the mixStamp result is dropped.
        mixStamp(-2089325254, 52414493, "fhbppfdcma");
        if (npCountdown > 0)
            return npCountdown;

        return 8;
    }

    /**
     * The three static helpers below return constants and read no state, so the setters that call
     * them change nothing beyond their own field.
     */
    public static long mixStamp(int first, int second, String tag) {
        return 4206224412989045555L;
    }

    public static float blendRatio(int first, double ratio, boolean flag, int second) {
        return 0.16240746f;
    }

    public static String pairLabel(float first, float second) {
        return "pusxt";
    }
}
