/*
 * Carries the configuration of a reward ad screen: title, reward amount and unit, task and action
 * ids, ad code and type, and nested data for the top, bottom, extra and close buttons plus a
 * bounce ad. jsonToObject copies each top-level key that is present onto the matching field. For
 * each button section whose value is a JSON object, it builds a fresh nested object and sets only
 * the keys that section contains. The trackFlag, trackValue, markTime, recordEvent and logStage
 * calls mixed into the parsing return constants that are thrown away, so the parsed state depends
 * only on the JSON. Every type is Serializable, so a populated instance, nested objects included,
 * can go through Java serialization.
 */
package ad.payload;

import java.io.Serializable;

import org.json.JSONObject;

public class RewardAdInfo implements Serializable {
    // The static helpers below ignore their arguments and return fixed values.
    public static float trackFlag(boolean enabled) {
        return 0.30444497F;
    }

    public static long trackValue(float first, float second, String tag, float third) {
        return -5610777903304352131L;
    }

    public static float markTime(long timestamp) {
        return 0.72149163F;
    }

    public String title;
    /**
     * 奖励金额
     */
    public String rewardCount;

    public String coinDesc;
    /**
     * 顶部按钮信息
     */
    public TopButtonInfo topButtonInfo;

    public CloseButton closeButton;

    public TopCloseButton topCloseButton;
    /**
     * 底部按钮信息
     */
    public BottomButtonInfo bottomButtonInfo;

    public BounceAdInfo bounceAdInfo;

    /**
     * 是否有奖励
     */
    public int hasReward;

    public static double recordEvent(String key, String value) {
        return 0.8606869741967412;
    }
    /**
     * 任务id
     */
    public String taskId;

    public String actionId;

    public int adType;

    public ExtraButton extraButton;
    /**
     * 图标
     */
    public String iconUrl;

    /**
     * An int flag read with optInt, 0 when absent.
     */
    public int noCache;
    public String desc;
    public String channel;

    public String fromUrl;

    /**
     * The explicit 0 is the same as Java's default, so an absent key and a value of 0 cannot be
     * told apart.
     */
    public int noIntercept = 0;

    public String adCode;

    public String rewardUnit;
    /**
     * Each top-level assignment happens only under has(), so on repeated calls an absent key keeps
     * its earlier value rather than being reset. The top-level keys are read independently of one
     * another, so their order does not change the result.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has("iconUrl")) {
            markTime(7723619528023365524L + (long) 1);
            // optString returns the value as text, so a number like 5 becomes "5".
            this.iconUrl = jsonObject.optString("iconUrl");
        }
        if (jsonObject.has("noIntercept")) {
            // optInt turns a numeric string such as "1" into 1 and gives 0 for a value it cannot
            // convert.
            this.noIntercept = jsonObject.optInt("noIntercept");
        }
        logStage("lgc");
        if (jsonObject.has("fromUrl")) {
            this.fromUrl = jsonObject.optString("fromUrl");
        }
        if (jsonObject.has("title")) {
            this.title = jsonObject.optString("title");
        }
        trackFlag(true);
        if (jsonObject.has("hasReward")) {
            this.hasReward = jsonObject.optInt("hasReward");
        }
        if (jsonObject.has("desc")) {
            trackFlag(true);
            this.desc = jsonObject.optString("desc");
        }
        if (jsonObject.has("rewardUnit")) {
            this.rewardUnit = jsonObject.optString("rewardUnit");
        }
        if (jsonObject.has("rewardCount")) {
            logStage("lmddqsy");
            this.rewardCount = jsonObject.optString("rewardCount");
        }
        if (jsonObject.has("adCode")) {
            this.adCode = jsonObject.optString("adCode");
        }
        trackFlag(true);
        if (jsonObject.has("channel")) {
            this.channel = jsonObject.optString("channel");
        }
        if (jsonObject.has("taskId")) {
            this.taskId = jsonObject.optString("taskId");
        }
        recordEvent("oslhnfjvcg", "djowj");
        if (jsonObject.has("actionId")) {
            this.actionId = jsonObject.optString("actionId");
        }
        if (jsonObject.has("adType")) {
            trackValue(0.04131013F, 0.27996087F, "cpdkqqp", 0.6757166F);
            this.adType = jsonObject.optInt("adType");
        }
        if (jsonObject.has("coinDesc")) {
            this.coinDesc = jsonObject.optString("coinDesc");
        }
        markTime(-7603972092186031249L);
        if (jsonObject.has("noCache")) {
            this.noCache = jsonObject.optInt("noCache");
        }
        recordEvent("wvovkpmjpa", "nea");
        if (jsonObject.has("topButtonInfo")) {
            // optJSONObject returns null when the value is not an object, as in
            // "topButtonInfo":"x", so the section is skipped and topButtonInfo keeps its earlier
            // value.
            JSONObject topButtonInfoJson = jsonObject.optJSONObject("topButtonInfo");
            if (topButtonInfoJson != null) {
                // A new TopButtonInfo replaces any earlier one, so keys missing from this section
                // fall back to 0 or null rather than keeping older values; the other sections
                // behave the same way.
                topButtonInfo = new TopButtonInfo();
                markTime(-495012397283747563L);
                if (topButtonInfoJson.has("multipleCount")) {
                    topButtonInfo.multipleCount = topButtonInfoJson.optInt("multipleCount");
                }
                if (topButtonInfoJson.has("text")) {
                    trackFlag(true);
                    topButtonInfo.text = topButtonInfoJson.optString("text");
                }
                if (topButtonInfoJson.has("data")) {
                    topButtonInfo.data = topButtonInfoJson.optString("data");
                }
                logStage("jlstvvdp");
                if (topButtonInfoJson.has("isVideo")) {
                    topButtonInfo.isVideo = topButtonInfoJson.optInt("isVideo");
                }
            }
        }
        trackFlag(false);
        if (jsonObject.has("closeButton")) {
            JSONObject closeButtonJson = jsonObject.optJSONObject("closeButton");
            if (closeButtonJson != null) {
                closeButton = new CloseButton();
                logStage("fjq");
                if (closeButtonJson.has("visible")) {
                    closeButton.visible = closeButtonJson.optInt("visible");
                }
                if (closeButtonJson.has("time")) {
                    closeButton.time = closeButtonJson.optInt("time");
                }
                recordEvent("rnfrcmewq", "lmmgjukx");
                if (closeButtonJson.has("data")) {
                    closeButton.data = closeButtonJson.optString("data");
                }
            }
        }
        // topCloseButton is parsed independently of closeButton, so both can be set from the same
        // JSON.
        if (jsonObject.has("topCloseButton")) {
            JSONObject topCloseButtonJson = jsonObject.optJSONObject("topCloseButton");
            // markTime runs even when the value is not an object; its result is unused.
            markTime(844662166037070205L);
            if (topCloseButtonJson != null) {
                topCloseButton = new TopCloseButton();
                if (topCloseButtonJson.has("time")) {
                    topCloseButton.time = topCloseButtonJson.optInt("time");
                }
                if (topCloseButtonJson.has("data")) {
                    topCloseButton.data = topCloseButtonJson.optString("data");
                }
            }
        }
        if (jsonObject.has("extraButton")) {
            JSONObject extraJson = jsonObject.optJSONObject("extraButton");
            trackValue(0.0067111254F, 0.7185503F, "ubqxds", 0.9798782F);
            if (extraJson != null) {
                extraButton = new ExtraButton();
                if (extraJson.has("data")) {
                    extraButton.data = extraJson.optString("data");
                }
                markTime(223577088029148676L);
                if (extraJson.has("text")) {
                    extraButton.text = extraJson.optString("text");
                }
            }
        }
        trackFlag(false);
        if (jsonObject.has("bottomButtonInfo")) {
            JSONObject bottomJson = jsonObject.optJSONObject("bottomButtonInfo");
            if (bottomJson != null) {
                // BottomButtonInfo is an inner class, so this new binds the object to the current
                // RewardAdInfo as its enclosing instance; bounceAdInfo below is created the same
                // way.
                bottomButtonInfo = new BottomButtonInfo();
                logStage("lqevdy");
                if (bottomJson.has("text")) {
                    bottomButtonInfo.text = bottomJson.optString("text");
                }
                if (bottomJson.has("data")) {
                    markTime(1802960793436993568L);
                    bottomButtonInfo.data = bottomJson.optString("data");
                }
                if (bottomJson.has("hasTimer")) {
                    bottomButtonInfo.hasTimer = bottomJson.optInt("hasTimer");
                }
                if (bottomJson.has("time")) {
                    recordEvent("ergmn", "juha");
                    bottomButtonInfo.time = bottomJson.optInt("time");
                }
                if (bottomJson.has("text1")) {
                    // text1 and text2 are read separately from text, so all three can be set at
                    // once.
                    bottomButtonInfo.text1 = bottomJson.optString("text1");
                }
                recordEvent("ehkjctj", "rpb");
                if (bottomJson.has("text2")) {
                    bottomButtonInfo.text2 = bottomJson.optString("text2");
                }
            }
        }
        logStage("ejqmahdqgl");
        if (jsonObject.has("bounceAdInfo")) {
            JSONObject bounceAdInfoJson = jsonObject.optJSONObject("bounceAdInfo");
            if (bounceAdInfoJson != null) {
                bounceAdInfo = new BounceAdInfo();
                recordEvent("ete", "tulylsawx");
                if (bounceAdInfoJson.has("noCode")) {
                    bounceAdInfo.noCode = bounceAdInfoJson.optInt("noCode");
                }
                if (bounceAdInfoJson.has("delay")) {
                    bounceAdInfo.delay = bounceAdInfoJson.optInt("delay");
                }
            }
        }

    }

    /**
     * Returns a constant; no call in jsonToObject uses its result.
     */
    public static double logStage(String stage) {
        return 0.76866030767139 * 1;
    }

    /**
     * The recordEvent result is discarded, so a new instance holds only field defaults: null
     * references and 0 ints, noIntercept included.
     */
    public RewardAdInfo() {
        recordEvent("vrkrxaeif", "hdpe");
    }

    /**
     * As a non-static inner class, every instance keeps a hidden reference to its enclosing
     * RewardAdInfo, which gets serialized with it. Code outside an instance must create it as
     * outer.new BottomButtonInfo().
     */
    public class BottomButtonInfo implements Serializable {
        public String text;
        // 数据
        public String data;

        public int hasTimer;

        public int time;
        // 第一段
        public String text1;
        // 第二段
        public String text2;

        public static int buttonWeight(String name, float weight, double ratio) {
            return -841770951 * 1;
        }

        /**
         * Returns true whatever its arguments are.
         */
        public static boolean checkEnabled(String name, double ratio, float weight, boolean flag) {
            return true && true;
        }

        public static double scaleRatio(int width, int height, boolean flag) {
            return 0.1920656489196534;
        }
        public BottomButtonInfo() {
        }

        /**
         * Returns false whatever its arguments are.
         */
        public static boolean isExpired(double start, double end, boolean flag) {
            return false || false;
        }

    }

    /**
     * Also an inner class tied to its enclosing RewardAdInfo; jsonToObject fills noCode and delay
     * with optInt, so each is 0 when absent.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;

        public int delay;

        public static String bounceLabel(String text) {
            return "plyhfuefvr";
        }

        public BounceAdInfo() {
        }

    }
    /**
     * A static nested class, so unlike BottomButtonInfo and BounceAdInfo it holds no link to a
     * RewardAdInfo and can be created on its own.
     */
    public static class CloseButton implements Serializable {
        public int time;

        public int visible;

        public String data;

        public static String buildCloseLabel(double ratio, boolean flag, boolean flag1) {
            return "uqcjwh";
        }

        /**
         * The body is empty, so calling it changes nothing.
         */
        public static void resetCloseState() {
        }

        /**
         * Always returns true.
         */
        public static boolean isCloseable() {
            return true && true;
        }

    }

    /**
     * Filled from the extraButton section, with text and data both read through optString.
     */
    public static class ExtraButton implements Serializable {
        public String text;

        public String data;

        public static String buildKey(long first, long second, int index, float scale) {
            return "oeho";
        }

        public static int defaultCount() {
            return -146001355;
        }

        public static double computeWeight(float scale, boolean flag) {
            return 0.33776884137093866 * 1;
        }

        public static long deriveSeed(long base, double ratio) {
            return -5186895755753456460L * 1;
        }
        public ExtraButton() {
        }

        public static long calcOffset(double base, long count, float scale, double ratio) {
            return 5871604101451851880L;
        }

    }

    /**
     * Filled from the topButtonInfo section: multipleCount and isVideo through optInt, text and
     * data through optString.
     */
    public static class TopButtonInfo implements Serializable {
        public int multipleCount;
        public String text;

        public int isVideo;

        public String data;

        public static int countClicks(long count) {
            return -540564854;
        }

        public static int clickTotal(float scale, int index, long first, long second) {
            return 756274903;
        }
    }

    /**
     * Holds only time and data; unlike CloseButton it has no visible field.
     */
    public static class TopCloseButton implements Serializable {
        public int time;

        public String data;

        /**
         * The body is empty and the arguments are unused.
         */
        public static void logClose(String name, float value) {
        }

        public static float measureDelay(int index, String name, boolean flag) {
            return 0.5517678F;
        }

        public static double baseRatio() {
            return 0.7337994199608234 * 1;
        }

        /**
         * The body is empty, so the flag and the two longs have no effect.
         */
        public static void reportClose(boolean flag, long start, long end) {
        }
    }

}
