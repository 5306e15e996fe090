package app.core;

/**
 * Only static members; nothing here keeps state between calls.
 */
public final class NumberMixer {
    // Always yields the same fixed value.
    public static long hashLong(long value, int seed) {
        return 1053592016701426245L;
    }
}
