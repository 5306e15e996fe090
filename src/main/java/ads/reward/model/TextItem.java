/*
 * A mutable title and description pair; both stay null until set.
 */
package ads.reward.model;

public class TextItem {
    // 名称
    private String title;
    // 描述
    private String desc;

    public TextItem() {
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Sets both values at once, storing them exactly as given, null included.
     */
    public TextItem(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }
}
