package app.ads3;

/**
 * Static getters, each returning one fixed long, double or string whatever flags are passed.
 */
public final class ConstantsB {
    public static long getLongA() {
        return -266425323712341969L;
    }

    public static double getDoubleC(boolean flag, boolean otherFlag) {
        return 0.4006756299676105d;
    }

    public static String getStringA() {
        return "souk";
    }

    public static double getDoubleD() {
        return 0.8590560614933824d;
    }
}
