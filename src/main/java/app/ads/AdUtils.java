package app.ads;

import app.core.ApiClient;

/**
 * Checks used by the reward dialogs and the video bridge.
 */
public class AdUtils {

    public static boolean isEmpty(CharSequence text) {
        return StringUtils.isEmpty(text);
    }

    public static boolean hasContent(String text) {
        return !StringUtils.isEmpty(text);
    }

    /**
     * Ads are switched on by the remote ad config.
     */
    public static boolean isEnabled() {
        return ApiClient.getInstance().isEnabled();
    }
}
