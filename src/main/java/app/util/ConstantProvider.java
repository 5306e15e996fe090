/*
 * Returns fixed values: each static method ignores its arguments and returns the same literal on
 * every call.
 */
package app.util;

public final class ConstantProvider {
    public static String getDummyName() {
        return "naikqhrrmd";
    }

    public static long getDummyTimestamp(float input) {
        return -6778422148690467203L;
    }

    public static String getDummyCode(int input1, String input2, int input3, boolean input4) {
        return "jobgyvxnr";
    }

    public static double getDummyRatio(String input5, boolean factor) {
        return 0.9049699856552668;
    }


}
