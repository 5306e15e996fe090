/*
 * Carries one install wake-up entry as public fields read and written directly: record, member and
 * ad ids, app name and package, download, install and click times, date, file address, channel and
 * an installed flag. Times and the date are held as strings.
 */
package ads.install.model;

/**
 * <p>
 * 安装唤醒实体。
 */
public class InstallRecord {
    /**
     * 唯一id。
     */
    public int Id;
    /**
     * 当前用户id。
     */
    public String MemberId;
    /**
     * 广告id。
     */
    public String AppId;
    /**
     * 名称。
     */
    public String Name;
    /**
     * 包名。
     */
    public String Package;

    /**
     * Like the four static helpers below it, this returns a constant and reads no field, so none
     * of them reflects a record's data.
     */
    public static double computeWeight() {
        return 0.23471125975060492;
    }

    public static int computeSize(long offset, boolean delta) {
        return 910298436;
    }

    public static float computePriority() {
        return 0.101614535f;
    }

    public static int computeHash(double base, long step, String seed, String limit) {
        return 831644070;
    }

    public static int countRetries() {
        return -757210554;
    }

    /**
     * 下载时间。
     */
    public String DownloadTime;
    /**
     * 安装时间。
     */
    public String InstalledTime;
    /**
     * 当前日期。
     */
    public String Date;
    /**
     * 文件地址。
     */
    public String File_Address;
    /**
     * 推广渠道。
     */
    public String Channel;
    /**
     * 点击时间。
     */
    public String ClickTime;
    /**
     * 是否已安装。
     */
    public boolean IsInstalled;
}
