/*
 * Plain holder for one reward entry: icon, title, ad code, multiple count, text, and the reward
 * amount with its unit. The constructor sets all of them together, and setters can change each one
 * afterwards.
 */
package ads.config.model;

public class RewardItem2{
    private String iconUrl;
    private String title;
    private String adCode;
    /**
     * The only numeric field; the reward amount itself is held as text in rewardCount.
     */
    private int multipleCount;
    private String text;
    private String rewardCount;//获得奖励的值
    private String rewardUnit;//获得奖励的单位名称

    /**
     * Arguments are assigned in declared order with no checks, so null Strings and any
     * multipleCount, including zero or negative, are stored as given.
     */
    public RewardItem2(String iconUrl,String title,String adCode,int multipleCount,String text,String rewardCount,String rewardUnit) {
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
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
    }
}
