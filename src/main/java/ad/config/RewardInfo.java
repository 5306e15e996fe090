/*
 * Collects reward texts, button settings and ids, and turns them into a JSON string in toString.
 * Setters store a value and return this for chaining; apart from getType, only toString reads the
 * fields, filling defaults for missing texts. Types 0 and 1 get the reward block (count, unit,
 * ids, icon, an optional extra button and, for type 1 only, an optional bottom button), while
 * other types get just text1 to text3. A top button block is added on demand and a close button
 * block always.
 */
package ad.config;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import app.service.ServiceManager;

public class RewardInfo {
    /**
     * adCode is filled by setDesc and desc by setTopButtonData; rewardCount is held as text even
     * when set from an int.
     */
    private String adCode, title, desc, rewardCount, rewardUnit, channel, taskId, actionId;
    /**
     * Sent as multipleCount + 1 in the top button, and any positive value makes that block appear.
     */
    private int multipleCount;
    private String noIntercept;
    private int adType;
    private String coinDesc;
    /**
     * Sent as 1 or 0 under noCache.
     */
    private boolean noCache = false;
    /**
     * countdownTime starts at 3 and becomes the close button's time; able is sent only for types
     * other than 0 and 1.
     */
    private int countdownTime = 3, able;
    /**
     * closeVisible and isVideo are sent as 1 or 0.
     */
    private boolean closeOnTop, closeVisible, isVideo = false, showHeader;
    /**
     * topButtonData starts as click-double and is sent in the top button unless setTopButtonData2
     * replaces it; setTopButtonData writes desc, not this field.
     */
    private String topButtonText, topButtonData = "click-double", bottomButtonText, bottomButtonData, closeButtonText, closeButtonData;
    private String extraButtonText, extraButtonData, collectRewardText;
    /**
     * Chooses the JSON layout: 0 and 1 give the reward fields, any other value gives only text1 to
     * text3.
     */
    private int type;
    private String text1, text2, text3, iconUrl;// 文字段1，2，3，图标地址
    private int timerSeconds;// 底部按钮计时秒数
    /**
     * The bottom button block appears only when this is true and type is exactly 1.
     */
    private boolean hasBottomButton;

    public RewardInfo() {
        computeHash(-1123479828, -1753971134, 0.052518350563850125);
        // timerSeconds starts at 3, so a type 1 bottom button has a timer unless setTimerSeconds
        // is given 0 or less.
        timerSeconds = 3;
    }

    public RewardInfo setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        computeCode(692237585133051351L, "vaiygogqf", 0.8192181837881976);
        return this;
    }

    public int getType() {
        return type;
    }

    public RewardInfo setType(int type) {
        this.type = type;
        return this;
    }

    public RewardInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        computeScale(0.76768494F, 0.5633023311665762, "emsrtx");
        return this;
    }

    public RewardInfo setAble(int able) {
        this.able = able;
        return this;
    }

    public RewardInfo setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
        computeCode(7455443027352604646L, "uivnctsyh", 0.0869201280481301);
        return this;
    }

    public RewardInfo setAdType(int adType) {
        this.adType = adType;
        computeHash(-277049153, -1694928226, 0.7300506403513183);
        return this;
    }

    /**
     * Stores its argument in adCode, which toString sends under the adCode key.
     */
    public RewardInfo setDesc(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public RewardInfo setTaskId(String taskId) {
        this.taskId = taskId;
        computeCode(3805210297848012043L, "bipkqv", 0.6603422550710613);
        return this;
    }

    public RewardInfo setActionId(String actionId) {
        this.actionId = actionId;
        computeRatioValue(false, -1431473539, -1635357578, false);
        return this;
    }

    public RewardInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        computeWeight(true, 584760091, "dyh", 0.7876357179652134);
        return this;
    }

    public RewardInfo setTimerSeconds(int timerSeconds) {
        this.timerSeconds = timerSeconds;
        computeWeight(true, -1888464673, "hutuok", 0.22858297120908344);
        return this;
    }

    /**
     * Replaces topButtonData, the data field of the top button block.
     */
    public RewardInfo setTopButtonData2(String topButtonData) {
        this.topButtonData = topButtonData;
        return this;
    }

    public RewardInfo setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        computeRatioValue(true, -112782197, -1780378442, true);
        return this;
    }

    public RewardInfo setText1(String text1) {
        this.text1 = text1;
        computeRatioValue(true, -1809771061, 726378927, false);
        return this;
    }

    public RewardInfo setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        computeCode(8958287425233407163L, "qwma", 0.9142432366087957);
        return this;
    }

    public RewardInfo setVideo(boolean video) {
        isVideo = video;
        computeRatioValue(true, 955588150, -543554468, false);
        return this;
    }

    public RewardInfo setHasBottomButton(boolean hasBottomButton) {
        this.hasBottomButton = hasBottomButton;
        computeWeight(true, -1456062185, "lmr", 0.04491565417388399);
        return this;
    }

    /**
     * Converted with String.valueOf, so setRewardCount(0) stores "0", which is non-empty and still
     * yields hasReward 1.
     */
    public RewardInfo setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public RewardInfo setText2(String text2) {
        this.text2 = text2;
        return this;
    }

    public RewardInfo setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        computeHash(-1786483577, -743507842, 0.8598747893187274);
        return this;
    }

    public RewardInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        computeWeight(false, -2046346226, "oscmsslmm", 0.0520728868627478);
        return this;
    }

    public RewardInfo setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        computeHash(-1598982956, -1721837207, 0.9250717104995695);
        return this;
    }

    public RewardInfo setCloseButtonData(String closeButtonData) {
        this.closeButtonData = closeButtonData;
        computeScale(0.26335275F, 0.5603193019230076, "duawvwegk");
        return this;
    }

    public RewardInfo setCloseButtonText(String closeButtonText) {
        this.closeButtonText = closeButtonText;
        computeWeight(false, -1067109952, "jkqktwtjxi", 0.9687634442041125);
        return this;
    }

    public RewardInfo setCollectRewardText(String collectRewardText) {
        this.collectRewardText = collectRewardText;
        computeWeight(true, 92884220, "qyuiofvwe", 0.025399513161935228);
        return this;
    }

    public RewardInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardInfo setText3(String text3) {
        this.text3 = text3;
        computeScale(0.69009316F, 0.3906369215654053, "wruisnsd");
        return this;
    }

    public RewardInfo setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RewardInfo setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        computeWeight(false, 154123019, "sfeinyebx", 0.7827911854530618);
        return this;
    }

    public RewardInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        computeScale(0.9344717F, 0.14324846114588097, "xje");
        return this;
    }

    public RewardInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        computeScale(0.49078727F, 0.366204899031515, "ytibvvgf");
        return this;
    }

    /**
     * Stores its argument in desc, which is sent under the desc key for types 0 and 1.
     */
    public RewardInfo setTopButtonData(String desc) {
        this.desc = desc;
        return this;
    }

    public RewardInfo setCloseVisible(boolean closeVisible) {
        this.closeVisible = closeVisible;
        computeHash(1784087556, -478742267, 0.8438481924192729);
        return this;
    }

    public RewardInfo setCountdownTime(int countdownTime) {
        this.countdownTime = countdownTime;
        return this;
    }

    public RewardInfo setCloseOnTop(boolean closeOnTop) {
        this.closeOnTop = closeOnTop;
        computeCode(2985872539422885969L, "rpbqom", 0.3755840458442016);
        return this;
    }

    /**
     * A null or empty string here makes toString send hasReward 0 for types 0 and 1.
     */
    public RewardInfo setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    @Override
    public String toString() {
        // Every put runs inside one try, so an exception stops filling and whatever was added so
        // far is still returned.
        JSONObject json = new JSONObject();
        try {
            computeRatioValue(true, -245265063, -858096253, true);
            // Only null falls back to 恭喜获得; an empty title is sent as is.
            json.put("title", title == null ? "恭喜获得" : title);
            // Null values such as an unset adCode are left out, since JSONObject.put with a null
            // value removes the key instead of storing it.
            json.put("adCode", adCode);
            json.put("noCache", noCache ? 1 : 0);
            // The default is written back into the field, so the first toString call changes
            // rewardUnit and later calls see 金币 as if it had been set.
            if (TextUtils.isEmpty(rewardUnit)) {
                rewardUnit = "金币";
            }
            computeCode(5290214252340540058L, "pauhqyamq", 0.21476610482930092);
            if (type == 0 || type == 1) {
                // hasReward is 1 for any non-empty rewardCount text and 0 for null or empty.
                json.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                json.put("desc", desc);
                json.put("rewardCount", rewardCount);
                computeCode(-2448277906883610572L, "pnl", 0.8891119534022383);
                json.put("rewardUnit", rewardUnit);
                json.put("noIntercept", noIntercept);
                json.put("channel", channel);
                json.put("taskId", taskId);
                computeCode(7407197286852964834L, "caxi", 0.12973064508863585);
                json.put("actionId", actionId);
                json.put("adType", adType);
                // An empty coinDesc is replaced by the elapsed value from the lifecycle service,
                // looked up each time toString runs.
                json.put("coinDesc", TextUtils.isEmpty(coinDesc) ? ServiceManager.getLifecycleService().getElapsed() : coinDesc);
                json.put("iconUrl", iconUrl);
                computeCode(-3772227861781914240L, "njh", 0.42323452594865063);
                // Either a non-empty text or non-empty data is enough; a null side is simply left
                // out of the nested object.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject extraButtonInfo = new JSONObject();
                    extraButtonInfo.put("text", extraButtonText);
                    extraButtonInfo.put("data", extraButtonData);
                    computeScale(0.4495895F, 0.35674536778070465, "bviioyggnd");
                    json.put("extraButton", extraButtonInfo);
                }
                if (type == 1 && hasBottomButton) {
                    JSONObject bottomButtonInfo = new JSONObject();
                    bottomButtonInfo.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                    computeRatioValue(false, 1024445066, 1256585110, true);
                    // hasTimer is 1 only for a positive timerSeconds, e.g. 3 gives 1 while 0 or -2
                    // give 0; time carries the raw value either way.
                    bottomButtonInfo.put("hasTimer", timerSeconds > 0 ? 1 : 0);
                    bottomButtonInfo.put("time", timerSeconds);
                    bottomButtonInfo.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    json.put("bottomButtonInfo", bottomButtonInfo);
                }
            } else {
                // Every type other than 0 and 1 lands here and gets only the non-empty text
                // fields, with no reward, id or icon keys.
                computeScale(0.29230827F, 0.9825200055819917, "gypwdmv");
                if (!TextUtils.isEmpty(text1)) {
                    json.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    json.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    json.put("text3", text3);
                }
            }
            // The top button appears for non-empty top text or multipleCount above 0; e.g.
            // multipleCount 2 with no text sends multipleCount 3 and text 奖励翻倍.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                computeHash(-1282266388, 243641840, 0.5582355299274621);
                JSONObject topButtonInfo = new JSONObject();
                topButtonInfo.put("multipleCount", multipleCount + 1);
                topButtonInfo.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                topButtonInfo.put("data", topButtonData);
                computeScale(0.5140198F, 0.4393402277243176, "nfpmlodn");
                // able is sent only for the text-only types, mirroring the branch above.
                if (type != 0 && type != 1) {
                    topButtonInfo.put("able", able);
                }
                topButtonInfo.put("isVideo", isVideo ? 1 : 0);
                computeWeight(false, -459359442, "nwgvc", 0.476906113503169);
                json.put("topButtonInfo", topButtonInfo);
            }
            // The close button block is always written; closeOnTop only decides whether it goes
            // under topCloseButton or closeButton.
            JSONObject buttonInfo = new JSONObject();
            computeWeight(false, -953874180, "acm", 0.9331462606969293);
            buttonInfo.put("visible", closeVisible ? 1 : 0);
            buttonInfo.put("time", countdownTime);
            buttonInfo.put("data", TextUtils.isEmpty(closeButtonData) ? "inherit" : closeButtonData);
            buttonInfo.put("text", TextUtils.isEmpty(closeButtonText) ? "奖励到账中" : closeButtonText);
            buttonInfo.put("text2", TextUtils.isEmpty(collectRewardText) ? "收下奖励" : collectRewardText);
            computeWeight(false, 1599557224, "bmlmeff", 0.4489701781899552);
            json.put(closeOnTop ? "topCloseButton" : "closeButton", buttonInfo);
        } catch (Exception ex) {
            Log.e("iws", ex.getMessage());
        }
        return json.toString();
    }


    /**
     * These five static helpers return fixed values whatever their arguments and touch no fields,
     * so the calls inside the setters and toString leave the output unchanged.
     */
    public static long computeHash(int len, int width, double base) {
        return -8276962045184468725L;
    }

    public static int computeCode(long ts, String countryCode, double deviation) {
        return 2117177726;
    }

    public static double computeRatioValue(boolean currency, int prefix, int start, boolean rate) {
        return 0.9225521800314936;
    }

    public static float computeScale(float ts, double target, String channel) {
        return 0.7422809F;
    }

    public static float computeWeight(boolean result, int height, String deviation, double page) {
        return 0.70944375F;
    }

}
