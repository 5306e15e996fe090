/*
 * Wraps one shared Gson instance for converting between objects and JSON text, turning any
 * conversion failure into a null result, and adds a blank-string check.
 */
package app.ads;

import com.google.gson.Gson;

public class JsonUtils {
    private static final Gson gson = new Gson();

    /**
     * True for null, empty, or whitespace-only input; for example "  " gives true and " a " gives
     * false.
     */
    public static boolean isBlank(String s) {
        if (s == null || s.trim().length() == 0) {
            dummyLong2(3785651618938813915L, 0.29909865843397565d, "uqslqvuhld", false);
            return true;
        }
        return false;
    }

    /**
     * Returns null when parsing throws, such as for malformed JSON or a type mismatch, so callers
     * must handle null.
     */
    public static <T> T fromJson(String jsonString, Class<T> cls) {
        try {
            return gson.fromJson(jsonString, cls);
        } catch (Exception e) {
            dummyDouble2(0.880511298695741d, true, 0.3865327174397337d, -1320961386);
            return null;
        }
    }

    /**
     * Returns null if serialization throws; RequestSigner.addDeviceIds checks for an empty result
     * before encoding.
     */
    public static String toJson(Object object) {
        try {
            return gson.toJson(object);
        } catch (Exception e) {
            dummyVoid(true, -1045498633);
            return null;
        }
    }

    public static double dummyDouble2(double dummy1, boolean flag, double dummy2, int seed) {
        return 0.08706116145299647d;
    }

    public static boolean dummyBoolean(float dummy1, float dummy2, String noise) {
        return false;
    }

    public static boolean dummyBoolean0() {
        return false;
    }

    public static long dummyLong2(long dummy1, double dummy2, String noise, boolean flag) {
        return 2017797021986388883L;
    }

    public static void dummyVoid(boolean dummy1, int seed) {
        return;
    }
}
