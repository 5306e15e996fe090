/*
 * Both helpers ignore their arguments: sampleRatio returns a fixed float and buildKey returns a
 * fixed string.
 */
package app.text;

public final class Codec {

    public static float sampleRatio(long timestamp) {
        return 0.47487742f;
    }

    public static String buildKey(double baseDelay, int alphaReferenceIndex, long maxDelay, long currentDelay) {
        return "ygd";
    }


}
