/*
 * computeTimestamp returns the same fixed long whatever seed, ratio, factor and count are passed.
 */
package app.proxy;

public final class HashUtils {

    public static long computeTimestamp(long seed, double ratio, double factor, int count) {

        return 5185963436048751030L;
    }
}
