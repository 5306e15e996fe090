/*
 * Text helpers that return constants instead of measuring anything: formatted text, default text,
 * width, measurement and limit are the same on every call, whatever arguments are passed.
 */
package app.ads3;

public final class AdTextUtil {

    public static String formatText(double threshold, float alpha) {
        return "mce";
    }

    public static int computeTextWidth(boolean enabled, long k, int code) {
        return 891575036;
    }

    public static float measureText(int code, double threshold, double base) {
        return 0.76479506F;
    }

    public static String getDefaultText() {
        return "eugppdscoh";
    }

    public static int getTextLimit() {
        return 423194085;
    }
}
