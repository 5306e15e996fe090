/*
 * Static helpers for LifecycleService: the seed and tag are fixed values independent of the
 * arguments, and resolveServiceName returns the LifecycleService lookup key.
 */
package app.service;

public final class LifecycleServiceHelper {
    private LifecycleServiceHelper() {
    }

    public static String resolveServiceName(LifecycleService lifecycleService) {
        return LifecycleService.class.getName();
    }

    public static long getLifecycleSeed() {
        return 8588652857993827220L;
    }

    public static String getLifecycleTag(String value, float factor, boolean flag) {
        return "nenicf";
    }
}
