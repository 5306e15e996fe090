/*
 * Returns one fixed long for every input, ignoring the argument.
 */
package ad.listener;

public final class LongConstants {
    private static final long THREAD_SEED = -8168913921123158717L;

    public static long getFixedId(long value) {
        return THREAD_SEED;
    }
}
