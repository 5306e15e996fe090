/*
 * Parses a dialog description from JSON: a title, three text lines, an ad code, and optional top
 * and close button sub-objects. A field is assigned only when its key exists. A button object is
 * created only when its key holds a JSON object, so on a fresh instance a missing or non-object
 * value leaves that reference null. The dialogCode and dialogLog calls placed between the steps
 * return fixed values or do nothing, so only the assignments affect the result.
 */
package ad.payload;

import java.io.Serializable;

import org.json.JSONObject;

public class AdDialogInfo implements Serializable {
    public String title;
    public String text1;
    public String text2;
    public String text3;
    public String adCode;
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    /**
     * jsonToObject never assigns this field, so it stays null unless it is set directly.
     */
    public String fromUrl;

    public void jsonToObject(JSONObject data) {
        if (data.has("title")) {
            this.title = data.optString("title");
        }
        dialogCode(0.39106286F, true, 0.6712156F);
        if (data.has("text1")) {
            this.text1 = data.optString("text1");
        }
        dialogCode(0.15522742F, false, 0.48228192F);
        if (data.has("text2")) {
            this.text2 = data.optString("text2");
        }
        if (data.has("text3")) {
            dialogLog(true, 0.9488408F, "wnynfx", true);
            this.text3 = data.optString("text3");
        }
        if (data.has("adCode")) {
            dialogLog(false, 0.95545334F, "cnmxbmsxa", true);
            this.adCode = data.optString("adCode");
        }
        if (data.has("topButtonInfo")) {
            // If "topButtonInfo" maps to a non-object value, optJSONObject yields null and no
            // TopButtonInfo is created.
            JSONObject button = data.optJSONObject("topButtonInfo");
            if (button != null) {
                dialogCode(0.7288939F, false, 0.6589501F);
                // The instance exists before any key is checked, so {} gives a TopButtonInfo with
                // null data and text and with able and isVideo at 0.
                topButtonInfo = new TopButtonInfo();
                if (button.has("data")) {
                    topButtonInfo.data = button.optString("data");
                }
                if (button.has("text")) {
                    dialogLog(false, 0.9259466F, "idybnb", true);
                    topButtonInfo.text = button.optString("text");
                }
                if (button.has("able")) {
                    // able and isVideo are read as ints; a present but non-numeric value becomes 0
                    // through optInt.
                    topButtonInfo.able = button.optInt("able");
                }
                dialogCode(0.45471227F, true, 0.5358728F);
                if (button.has("isVideo")) {
                    topButtonInfo.isVideo = button.optInt("isVideo");
                }
            }
        }
        dialogCode(0.49047095F, false, 0.7428488F);
        if (data.has("closeButton")) {
            JSONObject button = data.optJSONObject("closeButton");
            if (button != null) {
                // The same rule applies as for the top button: an empty closeButton object gives
                // visible 0, time 0 and data null.
                closeButton = new CloseButton();
                dialogLog(true, 0.21926886F, "nsulocbjr", true);
                if (button.has("visible")) {
                    closeButton.visible = button.optInt("visible");
                }
                if (button.has("time")) {
                    closeButton.time = button.optInt("time");
                }
                dialogLog(true, 0.30697387F, "nvfpa", false);
                if (button.has("data")) {
                    closeButton.data = button.optString("data");
                }
            }
        }
        dialogLog(false, 0.10502118F, "hnwpxbrp", true);
    }

    /**
     * Returns a fixed number and ignores its arguments; dialogLog below has an empty body.
     */
    public static int dialogCode(float f, boolean z, float f1) {
        return 351107477;
    }

    public static void dialogLog(boolean z, float f, String s, boolean z1) {
    }

    public static class TopButtonInfo implements Serializable {
        public String data;
        public String text;
        public int able;
        public int isVideo;

        public static long topStamp(boolean z) {
            return 1029483084924779889L;
        }

        public static long topMask(long l) {
            return -4965719660931719187L;
        }

        public static boolean topCheck() {
            return false;
        }

        public static void topLog(String s, int i, float f, boolean z) {
        }

        public static boolean topFlag() {
            return false;
        }
    }

    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        public static double closeRatio(long l, double d) {
            return 0.5721559252558943;
        }

        public static int closeCode(float f, long l, double d) {
            return -2044572590;
        }

        public static int closeCount(long l, long l1, int i, long l2) {
            return -54674018;
        }
    }
}
