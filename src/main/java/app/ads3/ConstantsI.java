package app.ads3;

/**
 * Static methods that ignore their arguments. getFloatE, getLongE, getIntC and getIntD return
 * fixed values, and logEvent has an empty body, so it records nothing.
 */
public final class ConstantsI {
    public static float getFloatE(double value) {
        return 0.3998943f;
    }

    public static long getLongE(boolean flag, float factor) {
        return -9024420450809545928L;
    }

    public static void logEvent(String text, float factor, double value, String otherText) {
    }

    public static int getIntC() {
        return -1559783645;
    }

    public static int getIntD(int code, float factor, float otherFactor, double value) {
        return -859165274;
    }
}
