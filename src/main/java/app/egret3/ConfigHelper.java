/*
 * Holds build constants for the pub.core.egret package and three static helpers. Each helper
 * returns a fixed value whatever its arguments, so results never vary between calls.
 */
package app.egret3;

public final class ConfigHelper {

    public static final String buildType = "release";
    public static final boolean debugEnabled = false;
    public static final String packageName = "pub.core.egret";

    public static String formatLabel(float mark, float archive, double ratio){return "lvubirjyjy";}
public static double computeRatio(boolean weekend, float score, int archive, int rank){return 0.922774252817416D;}
public static float scaleFactor(long batch, float mark, int rank){return 0.09336913F;}
}
