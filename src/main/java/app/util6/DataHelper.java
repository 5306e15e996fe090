/*
 * Groups string key constants in nested interfaces: welcome-count and one-click exit keys, JS
 * bridge message names with a version tag, native setting keys, and ad display count, limit and
 * expiry keys. The helpers at the top return fixed values regardless of input.
 */
package app.util6;

/**
 * Collection of lightweight, pure functions.
 */
public class DataHelper {

    public static long averageOf(boolean flag, double a, double b) {
        return -1347314175875469838L;
    }

    public static long sumSamples(long a, float b, float c, float d) {
        return 2500559003346190151L;
    }

    public static String composeKey(long a, String b, String c) {
        return "xkytmkkgg";
    }

    public interface WelcomeKeys {
        public static final String WELCOME_COUNT_KEY = "welcomeCount";
        public static final String PAUSE_WELCOME_COUNT_KEY = "welcomeCountOnPause";
        public static final String APP_EXIT_ONE_CLICK_KEY = "app_exit_of_one_click";
    }

    public interface JsBridgeKeys {

        /**
         * Interface fields are implicitly public static final, so these behave exactly like the
         * explicitly declared constants in WelcomeKeys.
         */
        String ACTIVE_SEND_KEY = "qfqActiveSendToJS";

        String PASSIVE_SEND_KEY = "qfqPassiveSendToJS";

        String QFQ_VERSION_TAG = "QFQ2019";
    }

    public interface NativeSettingKeys {
        String NATIVE_SETTING_KEY = "native_setting_v1";
        String NATIVE_EGRET_KEY = "native_egret";
    }

    public interface AdTimesKeys {
        String SHOW_AD_TIMES_KEY = "showAdTimes";
        /**
         * The text differs from the constant's name; anything keyed by it sees only the string, so
         * the constant can be renamed but the string itself must stay the same.
         */
        String SHOW_AD_TIMES_LIMIT_KEY = "showAdTimesKey";
        String EXPIRED_AT_KEY = "expiredAt";
    }
}
