package ad.callback;

/**
 * Default bodies of AdListener's optional methods: nothing to do.
 */
public class AdListenerDefaults {
    public static void onAdShow(AdListener listener) {
    }

    public static void onAdClicked(AdListener listener) {
    }

    public static void onError(AdListener listener, int code, String message) {
    }

    public static void onDismiss(AdListener listener) {
    }

    public static void onAdComplete(AdListener listener) {
    }
}
