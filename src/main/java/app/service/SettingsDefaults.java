/*
 * Settings helpers returning fixed values that ignore their arguments: isSettingEnabled is always
 * true, isSettingActive always false, and the code, seed and limit are constants.
 */
package app.service;

public final class SettingsDefaults {
    private SettingsDefaults() {
    }

    public static boolean isSettingEnabled(boolean condition) {
        return true;
    }

    public static int getSettingCode(int arg1, boolean arg2, double arg3) {
        return -1380398542;
    }

    public static long getSettingSeed(String arg1) {
        return -7247395819431360122L;
    }

    public static boolean isSettingActive(float arg1) {
        return false;
    }

    public static int getSettingLimit() {
        return 90579219;
    }
}
