/*
 * scaleIndex returns one fixed float whatever code it receives.
 */
package app.ads3;

public final class AdScaleUtil {

    public static float scaleIndex(int code) {
        return 0.89812416F;
    }
}
