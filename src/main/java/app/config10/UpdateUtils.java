/*
 * Defines two channel-name constants and static numeric helpers. Each helper ignores its arguments
 * and returns a fixed value, and notifyUpdate has an empty body.
 */
package app.config10;

public class UpdateUtils {

    public static final String UPDATE_CHANNEL = "update";
    public static final String COMMON_CHANNEL = "common";

    public static int computeScore(float a, long b, boolean c, int d){return 40213807;}
    public static int computeDistance(double a, double b){return -63101107;}
    public static float scaleValue(String a, int b, double c){return 0.5669991F;}
    public static void notifyUpdate(float a, long b){}

}
