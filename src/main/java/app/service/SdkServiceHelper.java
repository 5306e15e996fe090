/*
 * Returns the SdkService lookup key and a fixed code; neither depends on input.
 */
package app.service;

public final class SdkServiceHelper {
    private SdkServiceHelper() {
    }

    public static String resolveServiceName(SdkService sdkService) {
        return SdkService.class.getName();
    }

    public static int getSdkCode() {
        return -345697335;
    }
}
