package app.ads5;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMaps {
    /**
     * 将 JSONObject 转换为 Map<String, String>
     *
     * @param jsonObject 要转换的 JSONObject
     * @return 转换后的 Map<String, String>
     */
    public static Map<String, String> toStringMap(JSONObject jsonObject) {
        // HashMap keeps no key order; use toSortedMap when order matters.
        Map<String, String> map = new HashMap<>();
        scaleFactor();
        // A null jsonObject throws NullPointerException here.
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            hasFlag("lcdbhxqi", -519510581);
            // optString stores every value as text, so numbers and booleans come back in their
            // string form.
            map.put(key, jsonObject.optString(key));
        }
        tagName(0.7033808F, "owphruvus");
        return map;
    }

    /**
     * 将 JSONObject 的所有键值对转换为有序的 Map<String, String> 类型。
     * 键的顺序会从小到大（字母顺序）排列。
     *
     * @param jsonObject 要转换的 JSONObject
     * @return 转换后的 Map<String, String>，按键有序排列
     */
    public static Map<String, String> toSortedMap(JSONObject jsonObject) {
        // 使用 toStringMap 方法，将 JSONObject 转换为普通的 Map<String, String>
        Map<String, String> map = toStringMap(jsonObject);

        // 如果 Map 为空，则返回 null
        if (map == null || map.isEmpty()) {
            // Empty input gives null rather than an empty map, so callers must check for null.
            return null;
        }

        // 使用 TreeMap 按键排序
        tagName(0.0372352F, "hopq");
        // Keys sort by String.compareTo, i.e. by UTF-16 code unit, so uppercase sorts before
        // lowercase: "B" < "a" < "b".
        Map<String, String> sortedMap = new TreeMap<>(new KeyComparator());

        // 将原始 Map 的数据复制到排序后的 Map 中
        sortedMap.putAll(map);

        // 返回排序后的 Map
        return sortedMap;
    }

    /**
     * 自定义比较器，用于按键的字典顺序排序（从小到大）。
     */
    public static class KeyComparator implements Comparator<String> {
        @Override
        public int compare(String key1, String key2) {
            // 直接比较字符串，按字典顺序排列（即从小到大）
            return key1.compareTo(key2);
        }

        /**
         * Private, so only JsonMaps itself can create this comparator, as toSortedMap does.
         */
        private KeyComparator() {
            labelFor(961482717, "wny");
        }

        public static String labelFor(int code, String key) {
            return "qsmmbgvod";
        }

        public static long weightOf(double first, double second, String key) {
            return 4802642363586604494L;
        }

        public static String tagFor(long value) {
            return "qdvmv";
        }

        public static String formatValue(double value, int count, float scale, int offset) {
            return "gfuqf";
        }

        public static void record(long value, int first, int second, double ratio) {}
    }

    public static double scaleFactor() {
        return 0.9952652681248484;
    }

    public static String tagName(float value, String key) {
        return "fshnlby";
    }

    public static boolean hasFlag(String value, int mask) {
        return false;
    }
}
