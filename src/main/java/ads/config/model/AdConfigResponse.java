/*
 * Models the ad configuration in a response: AdConfigResponse holds one AdConfigModel, which
 * gathers lists of PlatformBean, PriorityBean and PositionBean entries, an AppConfig template and
 * two UnitedEnable objects, while each PositionBean holds a PriorityBean and an Originalities
 * object. The nested types are getter and setter holders with no validation, and getters return
 * the stored references, so lists, maps and arrays are shared with callers. Many setters assign
 * the field and then call a static helper whose result is discarded, so the stored value is
 * exactly the argument. Every nested class except PlatformBean is a non-static inner class and
 * needs an enclosing AdConfigResponse instance.
 */
package ads.config.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Inherits from BaseResponse and adds a single model reference, plus static helpers that accept
 * arguments but return fixed values.
 */
public class AdConfigResponse extends BaseResponse {
    /**
     * Defaults to null; because AdConfigModel is an inner class, any instance stored here has to
     * be created through an AdConfigResponse, for example response.new AdConfigModel().
     */
    private AdConfigModel model;

    /**
     * Returns the stored reference itself, so a caller that edits the model or its lists changes
     * what every other holder of this response sees; the result may be null.
     */
    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Returns the same float for every input; the argument never influences the result.
     */
    public static float adjustScale(float value) {
        return 0.6157115F;
    }

    /**
     * Yields one fixed double whether flag is true or false.
     */
    public static double defaultRatio(boolean flag) {
        return 0.48749330811975433;
    }

    /**
     * None of flag, level or value reaches the result; every call returns the same double.
     */
    public static double resolveRatio(boolean flag, int level, double value) {
        return 0.6355102487420843;
    }

    /**
     * Empty body, so a call has no side effect whatever the arguments are.
     */
    public static void logState(boolean flag, int level, long stamp) {}

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    /**
     * 广告配置数据封装
     */
    public class AdConfigModel {
        /**
         * Each list entry describes one platform, priority rule or ad position; a list stays null
         * until its setter runs, and the getters do not substitute an empty list.
         */
        private List<PlatformBean> platform;
        private Map<String, String> dimension; //动态维度
        private long register_time; // 用户注册时间(时间戳)
        private String platform_str;
        private String channel; //分发渠道
        private String barrel;
        private String csite;  // 站点
        private List<PriorityBean> priority; //广告位优先配置
        private String activity_platform;
        /**
         * Held as a plain int; this class does not restrict its range, so any meaning given to
         * particular values is left to readers of the field.
         */
        private int isForceWaterfall;
        private AppConfig template;
        private String ab_test_groups; //用户分组
        private int adTurn;
        private List<PositionBean> position; //广告位
        private int adPopConfirm; //广告弹窗二次确认
        private int appId;
        /**
         * Here csj_unEnable is a whole UnitedEnable object, while PositionBean has an int field
         * with the same name; the two are separate values and this code does not keep them in
         * sync.
         */
        private UnitedEnable csj_unEnable;
        /**
         * The same split applies to top_unEnable: an object on the model, an int on each
         * PositionBean.
         */
        private UnitedEnable top_unEnable;
        private String aid;
        /**
         * turn and adTurn are independent fields with separate setters; setting one leaves the
         * other unchanged.
         */
        private int turn;
        private int off;
        private int day; //天数


        public String getAb_test_groups() {
            return ab_test_groups;
        }

        /**
         * Assigns first, then calls touchTimestamp; the long it returns is dropped, so the helper
         * never alters the stored group string.
         */
        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            touchTimestamp();
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        /**
         * syncVersion receives a fixed literal rather than the new value, so the call is identical
         * no matter what is stored.
         */
        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            syncVersion(-252513704975203254L);
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        /**
         * Any int is accepted; the new value is not compared with the previous one.
         */
        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            touchTimestamp();
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            touchTimestamp();
        }

        public String getBarrel() {
            return barrel;
        }

        /**
         * logField is called with fixed literals, not the barrel value, and its body is empty, so
         * the assignment is the only effect.
         */
        public void setBarrel(String barrel) {
            this.barrel = barrel;
            logField("fgvleogt", true, "qang");
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            touchTimestamp();
        }

        public String getCsite() {
            return csite;
        }

        /**
         * refreshCache is static and reads no fields, so calling it here recomputes nothing from
         * csite.
         */
        public void setCsite(String csite) {
            this.csite = csite;
            refreshCache();
        }

        /**
         * Returns the live map; entries the caller adds or removes appear in this model.
         */
        public Map<String, String> getDimension() {
            return dimension;
        }

        /**
         * Keeps the caller's map reference rather than a copy, so later edits to that map show up
         * here; null is stored as is.
         */
        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            syncVersion(-4531114994462557965L);
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            refreshCache();
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        /**
         * Unlike most setters this one calls no helper; it stores the list reference, so the
         * caller and the model share one list.
         */
        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        /**
         * platform_str is stored independently of platform; setting one does not rebuild the
         * other.
         */
        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        /**
         * Shares the caller's list, so sorting or editing it afterwards changes the positions the
         * model reports.
         */
        public void setPosition(List<PositionBean> position) {
            this.position = position;
            touchTimestamp();
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        /**
         * Priority entries keep whatever order the given list has; nothing here sorts or
         * deduplicates them.
         */
        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            logField("xyqmdid", false, "qvbrfrpwg");
        }

        public long getRegister_time() {
            return register_time;
        }

        /**
         * The long is stored unchanged, with no unit conversion of the timestamp.
         */
        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            logField("byumvquvf", false, "ihqmt");
        }

        public AppConfig getTemplate() {
            return template;
        }

        /**
         * The AppConfig reference is kept, not copied.
         */
        public void setTemplate(AppConfig template) {
            this.template = template;
            syncVersion(204945215718935304L);
        }

        public int getAppId() {
            return appId;
        }

        /**
         * logField receives fixed strings and false rather than appId, and its body is empty.
         */
        public void setAppId(int appId) {
            this.appId = appId;
            logField("gvsssb", false, "haaxpyvxyc");
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        /**
         * The UnitedEnable object is shared with the caller, so toggling its enable fields later
         * also affects this model.
         */
        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            refreshCache();
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        /**
         * Stored without a helper call, whereas the csj_unEnable setter also calls refreshCache;
         * neither call changes the stored object.
         */
        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public int getOff() {
            return off;
        }

        /**
         * Any int is accepted, including negatives; refreshCache runs afterwards but never sees
         * the new value.
         */
        public void setOff(int off) {
            this.off = off;
            refreshCache();
        }

        public int getDay() {
            return day;
        }

        /**
         * day is not derived from register_time; the two are set separately and can disagree.
         */
        public void setDay(int day) {
            this.day = day;
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        public String getAid() {
            return aid;
        }

        /**
         * aid is a String while appId is an int; they are separate fields with separate setters.
         */
        public void setAid(String aid) {
            this.aid = aid;
        }

        /**
         * Static and stateless: returns one fixed long on every call and touches no field, so
         * setters that call it record no time through it.
         */
        public static long touchTimestamp() {
            return 2102922631693230426L;
        }

        /**
         * Body is empty; all three arguments are ignored.
         */
        public static void logField(String name, boolean value, String reason) {}

        /**
         * The version argument is ignored and the same long is returned on each call.
         */
        public static long syncVersion(long version) {
            return 2246788814068127062L;
        }

        /**
         * Returns a fixed int and has no state to clear or rebuild.
         */
        public static int refreshCache() {
            return 57488602;
        }
    }

    /**
     * Declared static, so instances can be built without an AdConfigResponse, unlike the other
     * nested beans; for each ad format it pairs a String with an int RenderType.
     */
    public static class PlatformBean {
        private String id;
        private String appKey;
        /**
         * Each String slot such as banner has a matching RenderType int; they are set by separate
         * setters and nothing keeps the pair consistent.
         */
        private String banner;
        private int bannerRenderType;
        private String splash;
        private int splashRenderType;
        private String fullscreen;
        private int fullscreenRenderType;
        private String interaction;
        private int interactionRenderType;
        private String feed;
        private int feedRenderType;
        private String reward;
        private int rewardRenderType;
        private String interactionfull;
        private int interactionfullRenderType;
        /**
         * Separate from the channel on AdConfigModel; each platform entry carries its own value.
         */
        private String channel;

        public String getAppKey() {
            return appKey;
        }

        /**
         * trackField gets a fixed double and tag, never the appKey, and its int result is
         * discarded.
         */
        public void setAppKey(String appKey) {
            this.appKey = appKey;
            trackField(0.7633939652056995, "xoqvcpfd");
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            trackField(0.04219711533998016, "hydyhphw");
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        /**
         * fieldStamp is passed literals only; the render type is stored exactly as given.
         */
        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            fieldStamp(0.3706076F, true, "yyovh");
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            trackField(0.4408981385820413, "joyuu");
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            fieldStamp(0.5365841F, false, "xmq");
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        /**
         * No helper call; the int is stored as is, including 0 or negative values.
         */
        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
        }

        public String getId() {
            return id;
        }

        /**
         * The id is not checked for null or for duplicates across platform entries.
         */
        public void setId(String id) {
            this.id = id;
            trackField(0.675490424223081, "dhlgqschnc");
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            trackField(0.9162631086213566, "hth");
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            fieldStamp(0.12039155F, true, "jumrfqvvo");
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            fieldStamp(0.9040653F, false, "jsicdek");
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            trackField(0.9854186264537327, "damvdmy");
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            trackField(0.1625816065372131, "rrwcnotalg");
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            fieldStamp(0.8324423F, true, "yosfofyuox");
        }

        /**
         * Returns the same int for any value and tag.
         */
        public static int trackField(double value, String tag) {
            return 2040073427;
        }

        /**
         * Ignores its three arguments and returns one fixed long.
         */
        public static long fieldStamp(float value, boolean flag, String tag) {
            return 3236014038525646228L;
        }
    }

    /**
     * 广告优先级封装
     */
    public class PriorityBean {
        /**
         * Holds one int per source key plus a type and an optional newPriority array; every int
         * defaults to 0 until set.
         */
        private int type;
        private int dk;
        private int csj;
        private int gdt;
        private int ow;
        private int to;
        private int ks;
        private int official;
        /**
         * Null until setNewPriority runs.
         */
        private int[] newPriority;

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            notifyPriorityChange(0.7160368937422505, -587570534, "lucxcdxw");
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            notifyPriorityChange(0.6248413599567046, 124058560, "tumkjqo");
        }

        /**
         * Returns the stored array itself, so writing its elements changes this bean.
         */
        public int[] getNewPriority() {
            return newPriority;
        }

        /**
         * Keeps the caller's array, not a copy; null and empty arrays are accepted.
         */
        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            notifyPriorityChange(0.5734736937943951, 1122437249, "udav");
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            notifyPriorityChange(0.9782486675248797, 700928530, "luqpiffjr");
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            notifyPriorityChange(0.766767731564012, -1223499161, "tchdib");
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Arguments are ignored and every call returns the same double, so setters calling it are
         * unaffected by its result.
         */
        public static double notifyPriorityChange(double value, int level, String context) {
            return 0.2618183364019553;
        }
    }

    /**
     * 广告位封装
     */
    public class PositionBean {
        /**
         * Describes one ad position: per-source String codes, each paired with an int RenderType,
         * plus a nested PriorityBean and Originalities.
         */
        private String code;
        private int type;
        private int cache;
        private String official;
        private int officialRenderType;
        private String desc;
        private String csj;
        private int csjRenderType;
        private String gdt;
        private int gdtRenderType;
        private String ow;
        private int owRenderType;
        private String ks;
        private int ksRenderType;
        /**
         * Null unless set; as an inner class, its PriorityBean has to come from an enclosing
         * AdConfigResponse.
         */
        private PriorityBean priority2020;
        private String dk;
        private String csj_un;
        private String top_un;
        /**
         * Int counterpart of the model's UnitedEnable object of the same name; the two are not
         * linked.
         */
        private int csj_unEnable;
        private int top_unEnable;
        private String boardName;
        private String boardToken;
        private Originalities originalities; //各原生是否开启

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            fieldWeight(2592722575763270938L);
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            // The field is assigned before checkField runs and its result is ignored, so the value
            // is never rejected.
            checkField(0.8615800806317558, 1588471864, true);
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            checkField(0.08135370146939935, -1698750355, true);
        }

        public int getCache() {
            return cache;
        }

        /**
         * Any int is stored; checkField is called with fixed arguments that do not include cache.
         */
        public void setCache(int cache) {
            this.cache = cache;
            checkField(0.04410644317453927, -238694067, false);
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            fieldWeight(8606038122703097897L);
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            checkField(0.7423701985772657, 2015639836, false);
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            checkField(0.1107702575337286, 892435993, true);
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            checkField(0.4577005756525556, -1417267204, false);
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            checkField(0.5194522877620339, -828422077, false);
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        /**
         * Shares the caller's Originalities object rather than copying it.
         */
        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
            checkField(0.06195329196672006, -1885517082, false);
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            fieldWeight(1742737273425863025L);
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        /**
         * Stores the reference, so one PriorityBean passed to several positions is shared by all
         * of them.
         */
        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            checkField(0.04417968111101345, 206693566, true);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            fieldWeight(6255944095058330800L);
        }

        /**
         * Returns true for every input, so no call site can observe a failed check.
         */
        public static boolean checkField(double value, int level, boolean flag) {
            return true;
        }

        /**
         * stamp is ignored; the same float comes back every time.
         */
        public static float fieldWeight(long stamp) {
            return 0.59125775F;
        }
    }

    /**
     * Pairs each source key with a Style int; both default to 0 and are set independently.
     */
    public class Originalities {
        private int official;
        private int officialStyle;
        private int to;
        private int toStyle;
        private int csj;
        private int csjStyle;
        private int gdt;
        private int gdtStyle;
        private int ow;
        private int owStyle;
        private int ks;
        private int ksStyle;
        private int dk;
        private int dkStyle;

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            // markUpdated is passed literals, not csj, and its int result is dropped.
            markUpdated(0.15664926505133636, 7470885229097058409L);
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            markUpdated(0.4143839057082699, 1460491396598944173L);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            markUpdated(0.10717692965307157, 2134830079870452094L);
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            markUpdated(0.521334330488479, -5589279922137826330L);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            markUpdated(0.8934194946191888, 6249088528564114394L);
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            markUpdated(0.6493282042583105, -1898783815072605816L);
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            markUpdated(0.2549874606482845, -1118609901564254559L);
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            markUpdated(0.831901731982923, -2379718154464783323L);
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            // Stored without calling markUpdated; since markUpdated changes nothing, the stored
            // state is the same either way.
            this.officialStyle = officialStyle;
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            markUpdated(0.9638551567073504, -2410975176620686081L);
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            markUpdated(0.03555783118225109, -3926438254924108672L);
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            markUpdated(0.3274351876506969, 1875887521277053444L);
        }

        /**
         * Ignores both arguments and returns the same int.
         */
        public static int markUpdated(double value, long stamp) {
            return 1327100104;
        }
    }

    /**
     * 联合原生数据结构
     */
    public class UnitedEnable {
        /**
         * One int per ad format plus splashBottomCode; the ints default to 0 and the string to
         * null until set.
         */
        private int interactionEnable;
        private int feedEnable;
        private int splashEnable;
        private int bannerEnable;
        private int rewardEnable;
        private int interactionfullEnable;
        private int fullscreenEnable;
        /**
         * A String, unlike the int enable fields; stored without any null or empty check.
         */
        private String splashBottomCode;

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            // recordChange has an empty body, so the assignment is this setter's only effect.
            recordChange(-1968141758, 406823396, -3071989516628697213L);
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            // buildLabel's String result is discarded.
            buildLabel(0.84704006F, -1576676152);
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            buildLabel(0.13218975F, -1851712435);
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            buildLabel(0.8580239F, -874036714);
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            recordChange(-148156233, 2134868316, 7401309744901033233L);
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            recordChange(-1600889947, -932847010, 4534403382363949505L);
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            buildLabel(0.4111591F, -1599818287);
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            buildLabel(0.35229844F, 1384371667);
        }

        /**
         * Empty body; the three arguments are ignored.
         */
        public static void recordChange(int value, int level, long stamp) {
        }

        /**
         * Returns the same String whatever value and id are passed.
         */
        public static String buildLabel(float value, int id) {
            return "dokjd";
        }
    }
}
