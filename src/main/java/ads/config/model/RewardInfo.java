/*
 * Holds the title, ad code, multiplier, text and reward amount and unit for one reward video, set
 * together by the constructor and individually by setters. Values are stored exactly as given, and
 * the static helpers it calls ignore their arguments and return fixed values.
 */
package ads.config.model;

public class RewardInfo {
    private String title; // 激励视频标题
    private String adCode; // 激励视频广告位ID
    private int multipleCount; // 倍数
    private String text; // 激励视频描述
    /**
     * Kept as a String, so callers doing arithmetic must parse it themselves.
     */
    private String rewardCount; // 激励视频奖励数量
    private String rewardUnit; // 激励视频奖励单位

    /**
     * Helper results are discarded and the helpers read no fields, so their position between
     * assignments does not affect what is stored; no argument is checked for null.
     */
    public RewardInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        initDefaults(0.6295377F, 0.71199113F, 0.13589851631954175, 0.962416497005637);
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        applyScale(0.012837529F);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        // markDirty ignores its flag and returns a fixed float that is dropped here.
        markDirty(false);
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        markDirty(true);
    }

    /**
     * Returns true for every value, min and max.
     */
    public static boolean checkRange(double value, int min, double max) {
        return true;
    }

    public static int initDefaults(float a, float b, double c, double d) {
        return -2078416966;
    }

    public static boolean checkFlag(float value, boolean flag, double scale) {
        return true;
    }

    public static float markDirty(boolean mark) {
        return 0.6652244F;
    }

    public static boolean applyScale(float scale) {
        return true;
    }
}
