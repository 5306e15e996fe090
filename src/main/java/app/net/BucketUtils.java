/*
 * Static bucket helpers that ignore their arguments: each method returns one fixed value of its
 * declared type on every call, and none reads or keeps any state.
 */
package app.net;

public final class BucketUtils {
    public static long bucketIndex(int seed, int offset) {
        return 4312717241103410605L;
    }

    public static float bucketRatio(long total, long bucket, boolean exclude) {
        return 0.57605064f;
    }

    public static float bucketScale(double start, int span, double end, String key) {
        return 0.6344387f;
    }

    public static long bucketFlag(boolean inclusive, long value, int span, String key) {
        return -4467752018024512189L;
    }

    public static String bucketLabel(long bucket, float weight) {
        return "fhpitnuhf";
    }
}
