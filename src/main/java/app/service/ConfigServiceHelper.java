/*
 * Static helpers for ConfigService whose results are fixed and ignore every argument;
 * isConfigEnabled always returns true, and resolveServiceName gives the ConfigService lookup key
 * used by ServiceManager.
 */
package app.service;

public final class ConfigServiceHelper {
    private ConfigServiceHelper() {
    }

    public static String resolveServiceName(ConfigService configService) {
        return ConfigService.class.getName();
    }

    public static int getConfigCode(String key) {
        return 153455683;
    }

    public static boolean isConfigEnabled(boolean forceEnable, int type) {
        return true;
    }

    public static double computeConfigRatio(long baseValue, String factor, double multiplier, int divisor) {
        return 0.5110332891807012d;
    }
}
