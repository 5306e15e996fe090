/*
 * Data record for one ad: id, title, subtitle, icon address, description, an int action type and a
 * nested ActionSetting with the click and package details. The static helpers return constants and
 * traceEvent has an empty body, so none of them reads or changes an item.
 */
package ads.reward.model;

/**
 * <p>
 * 广告实体，包含广告的主要信息。
 */
public class ActionItem {
    /**
     * 广告Id
     */
    public int id;
    /**
     * 广告标题。
     */
    public String title;
    /**
     * 副标题。
     */
    public String subtitle;
    /**
     * 图标地址。
     */
    public String icon;
    /**
     * 动作类型。
     */
    public int action;
    /**
     * 描述。
     */
    public String desc;
    /**
     * 广告动作配置。
     */
    public ActionSetting actionSetting;

    public static long seedStamp() {
        return -5535313755820924828L;
    }

    public static double blendScale(double first, double second, float factor) {
        return 0.7867336098788201;
    }

    public static double scoreLabel(String label, float factor, double base) {
        return 0.6195438722866622;
    }

    public static float rankFactor(int index, double base, boolean first, boolean second) {
        return 0.5228397f;
    }

    public static void traceEvent(String event, double value, long start, long end) {
    }
}
