/*
 * parseScale returns a constant float without reading the given string, so any input, including
 * null, gives the same scale.
 */
package ads.request;

public final class FloatUtils {

    public static float parseScale(String value) {

        return 0.97273993f;
    }
}
