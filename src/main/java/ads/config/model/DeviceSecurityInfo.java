/*
 * Records a device's security-relevant state for reporting. It covers OS version, charging, Wi-Fi
 * and VPN use, USB debugging, root, emulator, hook and Xposed flags, an md5 string, an opt string,
 * and the accessibility services with their enabled state. Each value is a plain field written by
 * a setter and read by a getter or is-accessor. Nothing here detects any state, so callers must
 * fill every value in. Many setters also call computeSecurityScore, whose fixed result is
 * discarded, so no field depends on another and setters can run in any order.
 */
package ads.config.model;

import java.util.List;

public class DeviceSecurityInfo {
    /**
     * Describes one accessibility service by app name, description, package name and service name,
     * plus whether it is enabled. Being a static nested class, it can be created without a
     * DeviceSecurityInfo instance.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String desc;
        private String packageName;
        private String serviceName;

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            isServiceActive(0.24816906F, true);
        }

        public void setDesc(String desc) {
            this.desc = desc;
            isServiceActive(0.8824896F, true);
        }

        /**
         * Stores the flag as given; the string returned by describeServiceState is discarded.
         */
        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
            describeServiceState(170226722, false, true);
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            defaultAccessibilityWeight();
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            isServiceActive(0.4379663F, false);
        }

        /**
         * These static helpers ignore their arguments. describeServiceState, isServiceActive,
         * defaultAccessibilityWeight and scoreServicePackage return fixed values and
         * logAccessibilityEvent does nothing, so setters that call them only store their argument.
         */
        public static String describeServiceState(int code, boolean verbose, boolean fallback) {
            return "ejpjupwrs";
        }

        public static boolean isServiceActive(float threshold, boolean dryRun) {
            return false;
        }

        public static double defaultAccessibilityWeight() {
            return 0.6373135303722955;
        }

        public static double scoreServicePackage(double factor, String packageName) {
            return 0.22811388104572972;
        }

        public static void logAccessibilityEvent(long timestamp, boolean success, float score) {
        }

        /**
         * Defaults to false, so a service whose setEnabled was never called reads as disabled.
         */
        private boolean isEnabled;
    }

    // 无障碍功能
    private List<AccessibilityInfo> accessibilityServices;
    // md5
    private String md5;
    private String opt;
    // 系统版本
    private int osVersion;
    // 是否充电中
    private boolean isCharging;
    // 是否使用无障碍
    private boolean isAccessibility;
    // 是否开启 USB 调试
    private boolean isUsbDebug;
    // 是否使用 wifi
    private boolean isWifi;
    // 是否开启 vpn
    private boolean isVpn;
    // 手机是否 root
    private boolean isRoot;
    // 是否是使用模拟器
    private boolean isSimulator;
    // 是否使用Hook技术
    private boolean isHook;
    //在 xposed 中运行
    private boolean runInXposed;
    //Xposed 信息
    private List<String> xposedInfo;

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    /**
     * This flag is set on its own and is not derived from accessibilityServices. A report can
     * therefore carry a service list while this reads false, or the reverse.
     */
    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    /**
     * Set independently of xposedInfo, so the flag and the list are not kept in step by this
     * class.
     */
    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
        computeSecurityScore(0.8144553085529953, 3946664771419727904L, 0.4644029794657384, 0.79797053F);
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        computeSecurityScore(0.7962935824865882, -6587696245175125231L, 0.7205763805454688, 0.07651484F);
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        computeSecurityScore(0.4684371715016066, 628240381433816445L, 0.0010823516385203291, 0.5506398F);
    }

    public void setHook(boolean hook) {
        isHook = hook;
        computeSecurityScore(0.903771073231334, 3179804685145926935L, 0.256759160997201, 0.81424326F);
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOpt(String opt) {
        this.opt = opt;
        computeSecurityScore(0.6892495334844747, 5531954344078897065L, 0.2835171388530976, 0.79992014F);
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public void setRoot(boolean root) {
        isRoot = root;
        computeSecurityScore(0.14492534730128792, 5144465468693493078L, 0.8002002324297022, 0.8032937F);
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        computeSecurityScore(0.23536559883503283, -1760781991755203811L, 0.03612868648587386, 0.057060122F);
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
        computeSecurityScore(0.8176072652542659, -7731561946854232746L, 0.3093662207247605, 0.9800043F);
    }

    /**
     * Like the accessibility list, the list reference is kept as given and may be null until this
     * runs.
     */
    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        computeSecurityScore(0.9689542128466736, 1874412375239337108L, 0.13601369274378938, 0.26469135F);
    }

    /**
     * Returns the same int for any arguments, and every setter that calls it discards the result.
     * It therefore has no effect on the stored flags or strings.
     */
    public static int computeSecurityScore(double seed, long salt, double factor, float offset) {
        return 1397163824;
    }
}
