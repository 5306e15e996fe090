/*
 * Holds one user record as mutable fields, each with a getter and a setter. Nothing is validated,
 * so each field keeps whatever its setter last received, and unset fields stay null or zero. Some
 * setters also call one of the static compute helpers, but each helper ignores its arguments and
 * returns a fixed value that the setter discards, so setting a field has no other effect.
 */
package pub.core.egret.storage;

public class QfqUserModel {
    private String id;
    private String openid;
    private String name;
    private String nickname;
    private String icon;
    private double hours;
    private String mobile;
    private int iscard;
    private int wechat;
    private int ismobile;

    private String qrurl;
    private String shareurl;

    public double getHours() {
        return hours;
    }

    public void setHours(double hours) {
        this.hours = hours;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
        computeScore(0.9272849433608754, false);
    }

    /**
     * Returns the same constant for any input; setIcon and setNickname call it and drop the
     * result.
     */
    public static int computeScore(double value, boolean flag) {
        return -267717287;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        computeWeight(true, -6587567756069818577L);
    }

    /**
     * Ignores both arguments and returns one fixed double; the calls from setId, setIscard and
     * setOpenid discard it.
     */
    public static double computeWeight(boolean flag, long seed) {
        return 0.12034188171444737;
    }

    public int getIscard() {
        return iscard;
    }

    public void setIscard(int iscard) {
        this.iscard = iscard;
        computeWeight(true, -6629919942179027749L);
    }

    public int getIsmobile() {
        return ismobile;
    }

    public void setIsmobile(int ismobile) {
        this.ismobile = ismobile;
        computeFlags(-1127703319, "kubitfnml", "lccqijpc", true);
    }

    /**
     * Returns a constant regardless of its four arguments, and only setIsmobile calls it, ignoring
     * the value.
     */
    public static int computeFlags(int value, String first, String second, boolean flag) {
        return 1425739273;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        computeCode(0.13183916F, 0.91165304F);
    }

    /**
     * Returns a fixed int for any pair of floats; setName calls it and ignores the result.
     */
    public static int computeCode(float first, float second) {
        return 1763902377;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        computeScore(0.2612891738415244, false);
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
        computeWeight(false, -1071981100985667367L);
    }

    public String getQrurl() {
        return qrurl;
    }

    public void setQrurl(String qrurl) {
        this.qrurl = qrurl;
    }

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public int getWechat() {
        return wechat;
    }

    public void setWechat(int wechat) {
        this.wechat = wechat;
    }
}
