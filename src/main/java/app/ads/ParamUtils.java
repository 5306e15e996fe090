/*
 * Flattens the top-level entries of a JSONObject into a string map and copies them into a map
 * sorted by key. RequestSigner uses the sorted map to build its signature text in a stable order.
 */
package app.ads;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class ParamUtils {
    /**
     * Returns null, not an empty map, when the object has no keys, so callers that iterate the
     * result need a non-empty object. Example order: "_appid", "_ts", "language", "region", since
     * '_' sorts before lowercase letters.
     */
    public static Map<String, String> toSortedParams(JSONObject obj) {
        Map<String, String> map = toParamMap(obj);
        TreeMap<String, String> sorted = null;
        dummyDouble4(0.87984407f);
        if (!(map == null || map.isEmpty())) {
            sorted = new TreeMap(new StringKeyComparator());
            dummyDouble4(0.6301774f);
            sorted.putAll(map);
        }
        return sorted;
    }

    /**
     * Reads only top-level keys; each value becomes its string form through optString, so a nested
     * object contributes its JSON text. obj must not be null. JSON keys are unique, so no entry is
     * overwritten.
     */
    public static Map<String, String> toParamMap(JSONObject obj) {
        Map<String, String> map = new HashMap();
        dummyFloat3(true, 0.03683027302338615d, 0.6709258f, false);
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            dummyVoid5(0.6608126f, 0.34199023f, 0.61804664f);
            map.put(key, obj.optString(key));
        }
        return map;
    }

    public static float dummyFloat3(boolean noiseFlag, double noise1, float noise2, boolean noise3) {
        return 0.5385773f;
    }

    public static double dummyDouble4(float noise) {
        return 0.9297964581767507d;
    }

    public static void dummyVoid5(float noise1, float noise2, float noise3) {
        return;
    }

    /**
     * Orders keys by String.compareTo, which compares UTF-16 code units, so uppercase letters (65
     * to 90) sort before '_' (95), and both sort before lowercase (97 and up).
     */
    public static class StringKeyComparator implements Comparator<String> {
        private StringKeyComparator() {
        }

        public static long dummyLong7(int seed, long noise1) {
            return -2183875898539089204L;
        }

        public static float dummyFloat4(double noise1) {
            return 0.8135006f;
        }

        public static long dummyLong8(int seed, int noise1, float noise2, long noise3) {
            return 8069578236467939387L;
        }

        @Override
        public int compare(String lhs, String rhs) {
            return lhs.compareTo(rhs);
        }
    }
}
