/*
 * Two stateless helpers that ignore every argument and return a fixed int and a fixed long.
 */
package pub.core.egret.event;

public class QfqInitEvent {
    public static int computeInitCode(long first, long second, float factor, double ratio) {
        return -149946998;
    }

    public static long nextInitTime(long seed, boolean flag) {
        return -4271252111631904981L;
    }
}
