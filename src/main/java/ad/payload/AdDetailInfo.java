/*
 * Maps a JSON object onto a serializable ad detail record. jsonToObject copies the two text fields
 * and builds the nested AdConfig and Icon holders only when their sub-objects are present. A key
 * that is absent from the input leaves its field untouched, so parsing into a reused instance
 * keeps earlier values. The static helpers in each class return fixed values and keep no state, so
 * the calls to them inside the parser do not change what is parsed.
 */
package ad.payload;

import java.io.Serializable;

import org.json.JSONObject;

public class AdDetailInfo implements Serializable {
    public String text1;
    public String text2;
    public AdConfig adConfig;
    public Icon icon;

    /**
     * Each key is tested with has before it is read, so a missing key never replaces an existing
     * value with an optString or optInt fallback.
     */
    public void jsonToObject(JSONObject data) {
        if (data.has("text1")) {
            adDetailCount();
            this.text1 = data.optString("text1");
        }
        if (data.has("text2")) {
            adDetailWeight("dkkvryygng", 0.9684520125248076, false);
            this.text2 = data.optString("text2");
        }
        if (data.has("adConfig")) {
            adDetailFlag();
            // optJSONObject gives null when "adConfig" holds something other than an object, such
            // as a string; adConfig then keeps whatever it held before.
            JSONObject config = data.optJSONObject("adConfig");
            if (config != null) {
                adConfig = new AdConfig();
                // The AdConfig is created before its keys are checked, so an empty {} still yields
                // a non-null config with time 0, adCode null and adType 0.
                if (config.has("time")) {
                    adDetailWeight("jfdqja", 0.46882609878544057, false);
                    // optInt falls back to 0 when "time" is present but not numeric.
                    adConfig.time = config.optInt("time");
                }
                if (config.has("adCode")) {
                    adConfig.adCode = config.optString("adCode");
                }
                adDetailFlag();
                if (config.has("adType")) {
                    adConfig.adType = config.optInt("adType");
                }
            }
        }
        if (data.has("icon")) {
            adDetailWeight("vlo", 0.8653665504400724, false);
            JSONObject obj = data.optJSONObject("icon");
            // An icon object without "iconUrl" creates no Icon at all, so icon stays null (or its
            // prior value) rather than holding an Icon with a null URL.
            if (obj != null && obj.has("iconUrl")) {
                icon = new Icon();
                icon.iconUrl = obj.optString("iconUrl");
            }
        }
        adDetailScale(0.51406735F, -2538896179787959831L, 1077515843, 0.9639813762055762);
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static float iconScale(String s, boolean z, String s1) {
            return 0.20947564F;
        }

        public static String iconLabel(long l, long l1, String s, float f) {
            return "jkyimd";
        }
    }

    /**
     * jsonToObject never fills TextInfo; unit and number keep their defaults unless assigned
     * directly.
     */
    public static class TextInfo implements Serializable {
        public String unit;
        public int number;

        public static void textLog(long l, double d, boolean z, int i) {
        }

        public static boolean textCheck(int i, boolean z, float f) {
            return false;
        }

        public static double textRatio(double d, float f) {
            return 0.07049071543386687;
        }

        public static String textLabel() {
            return "vph";
        }
    }

    public static class AdConfig implements Serializable {
        public int time;
        public String adCode;
        public int adType;

        public static double adConfigRatio(String s, float f, boolean z) {
            return 0.5010965595147132;
        }

        public static boolean adConfigCheck(float f, double d, boolean z, long l) {
            return false;
        }

        public static int adConfigCount() {
            return 1942237778;
        }

        public static String adConfigLabel() {
            return "dtlk";
        }

        public static void adConfigLog(int i, double d) {
        }
    }

    /**
     * Returns a constant and ignores every argument; adDetailWeight, adDetailFlag and
     * adDetailCount below do the same.
     */
    public static float adDetailScale(float f, long l, int i, double d) {
        return 0.4354779F;
    }

    public static double adDetailWeight(String s, double d, boolean z) {
        return 0.14044916135843777;
    }

    public static double adDetailFlag() {
        return 0.0892571449794699;
    }

    public static int adDetailCount() {
        return -348229292;
    }
}
