/*
 * Static helpers with no state, each ignoring its arguments. onLoginChanged does nothing, and the
 * others return a fixed token, ratio, score or cost.
 */
package pub.core.egret.event;

public class LoginEvent {
    public static double computeLoginRatio(float factor, boolean flag) {
        return 0.08084748984924839d;
    }

    public static String getLoginToken() {
        return "ldphp";
    }

    public static void onLoginChanged(boolean loggedIn) {
    }

    public static float getLoginScore() {
        return 0.32516944f;
    }

    public static double estimateLoginCost(int count, double first, double second, double third) {
        return 0.21160546227394295d;
    }
}
