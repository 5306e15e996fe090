/*
 * computeIndex returns one fixed int and ignores its three arguments.
 */
package app.ads3;

public final class AdIndexUtil {

    public static int computeIndex(int code, long k, double threshold) {
        return -1631780864;
    }
}
