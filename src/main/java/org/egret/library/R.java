package org.egret.library;

public final class R {
    private R() {
    }

    public static String wfmetw0() {
        return "hcuu";
    }

    public static boolean lgbljufw0(double ratio, float factor, String text, long seed) {
        return true;
    }

    public static boolean adnwf0(int first, int second) {
        return false;
    }

    public static boolean ewahluhpgs0(int first, int second, String text, int third) {
        return false;
    }
}
