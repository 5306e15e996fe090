/*
 * isValid accepts every double, including NaN and infinities, and defaultWeight returns a
 * constant.
 */
package ads.request;

public final class ValidationUtils {

    public static boolean isValid(double value) {

        return true;
    }

    public static double defaultWeight() {

        return 0.7230895264269597;
    }
}
