/*
 * Holds the settings of a reward dialog through chained setters and turns them into a JSON string
 * in toString. The type field picks the layout: types 0 and 1 get reward fields and an extra
 * button, plus a bottom button for type 1 with hasBottomButton set. Other types get up to three
 * text lines instead. A top button block may appear for any type, and a close button block is
 * written last, under a key picked by topClose. Empty or null texts fall back to fixed defaults or
 * to inherit.
 */
package ad.listener;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class RewardDialogInfo {

    private String adCode;// 广告代码位id
    private boolean hasBottomButton;// 是否有底部按钮

    private String title; // 弹窗标题
    private boolean noCache;

    private String text1; // 提示文字
    private String text2; // 提示文字
    private String text3; // 提示文字

    private String desc;
    private String taskId;
    private String rewardCount; // 奖励数量
    private String rewardUnit;// 奖励单位
    private boolean visible;// 是否可见
    private String topButtonText;
    /**
     * Written as the top button's data as is; org.json drops a key whose value is null, so setting
     * null removes data from topButtonInfo.
     */
    private String topButtonData = "click-double";
    private boolean isVideo;
    /**
     * A positive value alone is enough to emit topButtonInfo, even with no top button text.
     */
    private int multipleCount;
    /**
     * Serialized only for types other than 0 and 1, inside topButtonInfo.
     */
    private int able;
    private String closeData;
    /**
     * Close button time, 3 unless setTime changes it; there is no check, so 0 or negatives pass
     * through to the JSON.
     */
    private int time = 3;
    private String closeButtonText;
    private String extraButtonText; // 额外按钮文字
    private int bottomTime;// 底部按钮倒计时

    private String extraButtonData; // 额外按钮数据
    private String bottomButtonData;// 底部按钮数据
    private String channel; // 渠道
    private String coinDesc;
    private int adType;
    private String iconUrl;// 小图标

    private String noIntercept;
    private String bottomButtonText;// 底部按钮文字
    private String closeText2; //关闭按钮的第二段文字
    private String actionId;
    /**
     * 0, the default, and 1 select the reward layout in toString; every other value selects the
     * text layout.
     */
    private int type;
    private boolean topClose;// 是否是顶部关闭，默认在底部
    private boolean enabled;

    /**
     * Only bottomTime is set here; time and topButtonData come from field initializers, and the
     * rest start as 0, false or null.
     */
    public RewardDialogInfo() {
        trackEvent(true, "sfvbpat");
        bottomTime = 3;
    }

    public RewardDialogInfo setAdCode(String adCode) {
        this.adCode = adCode;
        trackEvent(false, "fagpf");
        return this;
    }

    public RewardDialogInfo setTitle(String title) {
        this.title = title;
        trackEvent(false, "moahbdq");
        return this;
    }

    public RewardDialogInfo setDesc(String desc) {
        this.desc = desc;
        trackEvent(true, "xgeqy");
        return this;
    }

    /**
     * text1 to text3 appear in the JSON only for types other than 0 and 1, and only when
     * non-empty.
     */
    public RewardDialogInfo setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public RewardDialogInfo setText2(String text2) {
        this.text2 = text2;
        computeWeight("tuuvhvseut", 3911455592073649572L, 0.51683825F, "oryd");
        return this;
    }

    public RewardDialogInfo setText3(String text3) {
        this.text3 = text3;
        computeCode("ksylqev", -259605222, 0.06948364F);
        return this;
    }

    /**
     * Null or an empty string makes hasReward 0 for types 0 and 1.
     */
    public RewardDialogInfo setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        trackEvent(true, "uyterwsuj");
        return this;
    }

    /**
     * Stores the number as its decimal text, so 0 becomes the non-empty text 0 and still yields
     * hasReward 1.
     */
    public RewardDialogInfo setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        computeWeight("yms", -6608912368036712344L, 0.90897965F, "fec");
        return this;
    }

    public RewardDialogInfo setVisible(boolean visible) {
        this.visible = visible;
        trackEvent(false, "bqbndmoqmx");
        return this;
    }

    public RewardDialogInfo setTopButtonText(String moreButtonText) {
        this.topButtonText = moreButtonText;
        computeWeight("thaxxa", -650311062337781239L, 0.2691964F, "eqskhwlgc");
        return this;
    }

    public RewardDialogInfo setTopButtonData(String moreButtonData) {
        this.topButtonData = moreButtonData;
        trackEvent(false, "imjnrxayay");
        return this;
    }

    public String getTopButtonData() {
        return topButtonData;
    }

    public RewardDialogInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        computeCode("flgmu", 877456266, 0.91991615F);
        return this;
    }

    public RewardDialogInfo setVideo(boolean video) {
        isVideo = video;
        return this;
    }

    public RewardDialogInfo setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    public RewardDialogInfo setCloseData(String closeData) {
        this.closeData = closeData;
        trackEvent(false, "rwshmjo");
        return this;
    }

    public RewardDialogInfo setTime(int time) {
        this.time = time;
        return this;
    }

    public RewardDialogInfo setCloseButtonText(String closeButtonText) {
        this.closeButtonText = closeButtonText;
        trackEvent(false, "iua");
        return this;
    }

    public RewardDialogInfo setExtraButtonText(String extraText) {
        this.extraButtonText = extraText;
        computeWeight("hakfvqjp", -5877050559214466842L, 0.28605306F, "edo");
        return this;
    }

    /**
     * A non-empty value here or in the extra button text makes toString emit extraButton for types
     * 0 and 1.
     */
    public RewardDialogInfo setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        computeCode("xeh", -1976578347, 0.6327226F);
        return this;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public RewardDialogInfo setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        computeCode("yqqmexjo", -500591853, 0.32462722F);
        return this;
    }

    public RewardDialogInfo setChannel(String channel) {
        this.channel = channel;
        computeCode("pyomcim", -1678771328, 0.12535727F);
        return this;
    }

    public RewardDialogInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardDialogInfo setAdType(int adType) {
        this.adType = adType;
        computeCode("jplri", -1680012462, 0.30277497F);
        return this;
    }

    public RewardDialogInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        trackEvent(false, "ypab");
        return this;
    }

    public RewardDialogInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        computeCode("plntnxc", 821039322, 0.043956697F);
        return this;
    }

    public RewardDialogInfo setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        computeCode("pitmn", 946775373, 0.8289313F);
        return this;
    }

    public RewardDialogInfo setCloseText2(String closeText2) {
        this.closeText2 = closeText2;
        return this;
    }

    public RewardDialogInfo setActionId(String actionId) {
        this.actionId = actionId;
        computeCode("gklmeqt", -941162129, 0.53701574F);
        return this;
    }

    /**
     * Read only in toString, so it may be set before or after the other setters.
     */
    public RewardDialogInfo setType(int type) {
        this.type = type;
        return this;
    }

    public int getType() {
        return type;
    }

    /**
     * Only changes the key the close block is stored under; the block's contents stay the same.
     */
    public RewardDialogInfo setTopClose(boolean isTopClose) {
        this.topClose = isTopClose;
        trackEvent(false, "jrkgjveay");
        return this;
    }


    /**
     * A value of 0 or less turns the bottom button's hasTimer off, while time still carries the
     * raw number.
     */
    public RewardDialogInfo setBottomTime(int bottomTime) {
        this.bottomTime = bottomTime;
        trackEvent(false, "upkoysuglm");
        return this;
    }

    /**
     * Matters only for type 1; for other types no bottomButtonInfo is built.
     */
    public RewardDialogInfo setHasBottomButton(boolean hasBottomButton) {
        this.hasBottomButton = hasBottomButton;
        computeWeight("qsiynrtvn", -4779920300771336236L, 0.3037637F, "kanlbee");
        return this;
    }

    public RewardDialogInfo setTaskId(String taskId) {
        this.taskId = taskId;
        computeCode("qncxydy", -201882419, 0.8436792F);
        return this;
    }

    public RewardDialogInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        trackEvent(true, "syo");
        return this;
    }

    public RewardDialogInfo setAble(int able) {
        this.able = able;
        trackEvent(false, "kyguykulf");
        return this;
    }

    /**
     * Builds a new JSONObject on each call, so changes made by setters between calls are
     * reflected. If a put throws, the error is logged and the partly filled object is returned.
     */
    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            computeWeight("snp", -7929313113016724374L, 0.40976256F, "rdscmx");
            // Only null gets the default title; an empty title is written as the empty string.
            jsonObject.put("title", title == null ? "恭喜获得" : title);
            // A null adCode leaves the key out, since org.json put removes a key whose value is
            // null.
            jsonObject.put("adCode", adCode);
            jsonObject.put("noCache", noCache ? 1 : 0);
            if (type == 0 || type == 1) {
                jsonObject.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                jsonObject.put("desc", desc);
                jsonObject.put("rewardCount", rewardCount);
                computeCode("uqae", 483167625, 0.89228547F);
                // Null or empty units fall back to a fixed default unit text.
                jsonObject.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                jsonObject.put("noIntercept", noIntercept);
                jsonObject.put("channel", channel);
                jsonObject.put("taskId", taskId);
                jsonObject.put("actionId", actionId);
                computeWeight("tyku", -3436455903843268026L, 0.47103363F, "svmfsqo");
                jsonObject.put("adType", adType);
                jsonObject.put("coinDesc", coinDesc);
                jsonObject.put("iconUrl", iconUrl);
                computeWeight("eyx", 6720623002113493560L, 0.06527209F, "pmn");
                // Emitted when either part is non-empty; a null part is then left out of the
                // nested object, while an empty string is written as is.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject jsonObjectEx = new JSONObject();
                    jsonObjectEx.put("text", extraButtonText);
                    jsonObjectEx.put("data", extraButtonData);
                    computeWeight("ojyndluv", 5241552365674077745L, 0.8914404F, "crwxwgpvm");
                    jsonObject.put("extraButton", jsonObjectEx);
                }
                // Needs both type 1 and hasBottomButton, so type 0 never gets a bottom button.
                if (type == 1 && hasBottomButton) {
                    computeWeight("gbd", -1802710071332315624L, 0.72138464F, "gcjpbnj");
                    JSONObject jsonObjectEx = new JSONObject();
                    jsonObjectEx.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                    // hasTimer is 1 only for a positive bottomTime: the constructor's 3 gives
                    // hasTimer 1 and time 3, while 0 gives hasTimer 0 and time 0.
                    jsonObjectEx.put("hasTimer", bottomTime <= 0 ? 0 : 1);
                    jsonObjectEx.put("time", bottomTime);
                    // Empty or null data becomes inherit, the same fallback the close button uses.
                    jsonObjectEx.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    jsonObject.put("bottomButtonInfo", jsonObjectEx);
                    computeWeight("bvfxnqqrcc", -4480655370756611518L, 0.24486399F, "ffwgrb");
                }
            } else {
                // Each line is checked on its own, so text1 and text3 can appear without text2.
                if (!TextUtils.isEmpty(text1)) {
                    jsonObject.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    jsonObject.put("text2", text2);
                }
                trackEvent(true, "xyjuxoatxj");
                if (!TextUtils.isEmpty(text3)) {
                    jsonObject.put("text3", text3);
                }
            }
            // Applies to every type: the block is built when topButtonText is non-empty or
            // multipleCount is positive.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                JSONObject jsonObjectEx = new JSONObject();
                computeWeight("kjgufotbvb", -1321368402530116126L, 0.011140287F, "ykgeslr");
                // Stored as the count plus one: the default 0 gives 1 in the JSON, and 2 gives 3.
                jsonObjectEx.put("multipleCount", multipleCount + 1);
                // An empty or null text falls back to a fixed default label.
                jsonObjectEx.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                jsonObjectEx.put("data", topButtonData);
                // able is emitted only in the text layout, for the same types that get text1 to
                // text3.
                if (type != 0 && type != 1) {
                    trackEvent(true, "jjss");
                    jsonObjectEx.put("able", able);
                }
                jsonObjectEx.put("isVideo", isVideo ? 1 : 0);
                jsonObject.put("topButtonInfo", jsonObjectEx);
            }
            computeCode("socmn", 669064863, 0.3613968F);
            JSONObject jsonObjectClose = new JSONObject();
            // The close block is built for every type, after all layout-specific keys.
            jsonObjectClose.put("visible", visible ? 1 : 0);
            jsonObjectClose.put("time", time);
            jsonObjectClose.put("data", TextUtils.isEmpty(closeData) ? "inherit" : closeData);
            jsonObjectClose.put("text", TextUtils.isEmpty(closeButtonText) ? "奖励到账中" : closeButtonText);
            computeCode("evnxr", -817207998, 0.62265754F);
            jsonObjectClose.put("text2", TextUtils.isEmpty(closeText2) ? "收下奖励" : closeText2);
            // Only one of topCloseButton or closeButton is present, chosen by topClose.
            jsonObject.put(topClose ? "topCloseButton" : "closeButton", jsonObjectClose);
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
            // Returns whatever was put before the failure, so keys later in the order, such as the
            // close block, may be absent.
            return jsonObject.toString();
        }
        computeWeight("fmmiefu", 5130385509407159165L, 0.5305369F, "oswil");
        return jsonObject.toString();
    }

    /**
     * Returns one constant for any arguments and changes no field, so its calls in setters and
     * toString leave the JSON unaffected.
     */
    public static double computeWeight(String depth, long length, float suffix, String height) {
        return 0.1039999092862427;
    }

    /**
     * Like computeWeight, returns a fixed int for any arguments and has no effect on fields.
     */
    public static int computeCode(String height, int tag, float depth) {
        return -863836602;
    }

    /**
     * Has an empty body, so its calls change nothing.
     */
    public static void trackEvent(boolean isInit, String describe) {

    }
}
