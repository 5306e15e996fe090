// Stand-in for the app's backend (not rebuilt): answers the paths the app calls with the JSON envelope it parses.
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * One user's state in memory (coins, check-in days, withdrawals, flags) and the answers to the
 * paths the app calls. Answers use the envelope {status, msg, model, ext}; ext carries the wallet.
 */
public class Backend {

    /** Coins for the 1st..7th consecutive check-in day. */
    static final int[] CHECKIN_COINS = {100, 200, 300, 400, 500, 600, 700};

    /** Paths that only report something: the stand-in records them and accepts. */
    static final String[] REPORTS = {"jbhuowa", "eventreport", "inserttrackdb", "optimizeevent", "sensorsdata/track",
            "home/setmemberflag", "blank", "v1/bindsharecode",
            "savesensorsproperties"};

    final String userId = "10001";
    final String token = "standin-token";
    final long registerTime = System.currentTimeMillis();
    public int coin;
    int todayCoin;
    int checkinTimes;
    int keepDays;
    String lastCheckinDay;
    public int savingPot;
    boolean wechatBound;
    boolean welcomeTaken;
    public String idCard;
    public int playedMinutes;
    int riskDays;
    long riskUpdateTime;
    boolean riskCollected;
    int multipleSeq;
    /** The newcomer reward (Home/DoFirst) has been taken. */
    public boolean firstDone;
    static final int FIRST_REWARD = 800;
    final Map<String, Integer> multiples = new HashMap<>();
    final List<JSONObject> withdrawals = new ArrayList<>();
    public final List<String> reports = new ArrayList<>();
    /** Function config: seconds the second splash may take. */
    public int splash2Time = 5;
    /** Function config: identity check and play-time limits on. */
    public boolean antiAddiction = true;
    /** Minutes a minor may play a day; the new-player withdraw (1/10000 yuan). */
    static final int DAILY_MINUTES = 90;
    static final int NP_WITHDRAW = 3000;
    /** Version code of the newest published package. */
    public int latestVersionCode = 1;
    /** Ad config: ads on (adTurn); the app's full pages (turn, 0 while the app is under review). */
    public int adTurn = 1;
    public int turn = 1;
    /** Ad config risk limits: distinct ads shown a day, and the days over it before the device is collected. */
    public int riskDisplayCount = 30;
    public int riskDayLimit = 3;
    /** The risk service fails: its paths (v1/Risk*) answer a server error. */
    public boolean riskServiceDown;
    /** The ad codes the app asks for, on the channel whose SDK fills every type each is asked under. */
    static final String[] CSJ_UN_CODES = {"splash", "np_fullscreen", "checkin_multiple_fullscreen", "checkin_close_fullscreen",
            "checkin_result_feed", "checkin_close_newinteraction"};
    static final String[] TOP_UN_CODES = {"splash2", "splash2_backup", "np_reward", "np_feed", "checkin_RP_reward",
            "daywithdraw_reward", "usercenter_interaction", "np_nativefeed", "checkin_nativiefeed"};
    static final String[] CSJ_CODES = {"checkin_feed", "np_award_feed", "checkin_multiple_feed", "checkin_multiple_reward",
            "risk_feed", "savemoney_feed", "usercenter_feed", "np_newfeed", "checkin_newfeed", "daywithdraw_full", "splash2_fullscreen"};
    /** Platform ids a type: the app's unit ids on each channel for codes without a position. */
    static final String[] UNIT_TYPES = {"feed", "splash", "banner", "interaction", "reward", "fullscreen", "interactionfull"};
    /** The game's files under its URL (resource.json lists them): a script and the resource archive. */
    static final String GAME_SCRIPT = "js/main.js";
    static final String GAME_ARCHIVE = "resource.zip";
    static final String GAME_VERSION = "1.0.1";
    /** The next this many game files are served damaged: their bytes no longer match resource.json's checksums. */
    public int damagedDownloads;
    /** Yuan of each day's seven-day withdraw (shown in yuan, sent on as coins at 10000 a yuan). */
    static final int EVERY_DAY_YUAN = 1;
    /** Alipay accepts the auth codes of sign-ins (off: it refuses them, as it does a cancelled sign-in). */
    public boolean alipayAccepts = true;
    /** An auth code has been accepted: the member's Alipay account is bound. */
    boolean alipayBound;

    /** Returns {httpStatus, body}. */
    public synchronized Object[] handle(String path, Map<String, String> params) throws JSONException {
        String p = path.toLowerCase(Locale.US);
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        for (String report : REPORTS) {
            if (p.endsWith("/" + report)) {
                reports.add(path + " " + params);
                return ok(new JSONObject());
            }
        }
        if (p.contains("/sdk/")) {
            reports.add(path + " " + params);
            return ok(new JSONObject());
        }
        if (p.endsWith("/home/share-stat-data")) {
            // Nobody has registered through this user's share code on the stand-in.
            reports.add(path + " " + params);
            return ok(new JSONObject().put("registerCount", 0).put("activateCount", 0));
        }
        if (p.endsWith("/binduser")) {
            return ok(new JSONObject().put("id", userId).put("time", today()).put("isNewMember", checkinTimes == 0));
        }
        if (p.endsWith("/v1/adconfig")) {
            return ok(adConfig());
        }
        if (p.endsWith("/rewardpreview") || p.endsWith("/ads/list")) {
            // No ad server stands behind the stand-in: there are no rewards or ads to list.
            return ok(new JSONObject().put("list", new JSONArray()).put("adsList", new JSONArray()));
        }
        if (p.endsWith("/v1/getuser")) {
            return ok(new JSONObject().put("id", userId).put("nickname", "user" + userId).put("icon", "")
                    .put("mobile", "").put("shareCode", "S" + userId).put("wechat", wechatBound ? 1 : 0)
                    .put("alipay", alipayBound ? 1 : 0).put("isNewMember", checkinTimes == 0));
        }
        if (p.endsWith("/home/getcheckinsetting")) {
            JSONArray coins = new JSONArray();
            for (int c : CHECKIN_COINS) {
                coins.put(c);
            }
            boolean done = today().equals(lastCheckinDay);
            // a newcomer is in the first seven check-ins, today's included
            boolean newcomer = checkinTimes < CHECKIN_COINS.length || done && checkinTimes == CHECKIN_COINS.length;
            // the check-in popup (CheckinConfig): it opens by itself and offers the plain check-in (ischeckin)
            return ok(new JSONObject().put("checkinIsOpen", true).put("ischeckin", true).put("isAutoEjectWindow", true).put("checkinTimes", checkinTimes)
                    .put("checkinKeepDays", keepDays).put("checkinRemain", done ? 0 : 1).put("checkinCoinList", coins)
                    .put("firstStatus", firstDone ? 0 : 1).put("firstReward", FIRST_REWARD).put("countdown", 0)
                    // the window offers the plain check-in, a newcomer's also the red packet's; today's check-in day offers its withdraw until taken
                    .put("normalEnabled", true).put("isDisplayRPBtn", newcomer).put("hasWithdraw", everyDayWithdrawDue())
                    // the seven-day window (CheckInInfo): the day to check in today, or today's done day
                    .put("valid", true).put("supported", true).put("currentDay", done ? keepDays : nextKeepDay()));
        }
        if (p.endsWith("/home/dofirst")) {
            if (firstDone) {
                return fail("新人奖励已领取");
            }
            firstDone = true;
            earn(FIRST_REWARD);
            return ok(new JSONObject().put("coin", FIRST_REWARD));
        }
        if (p.endsWith("/home/checkin")) {
            return checkin();
        }
        if (p.endsWith("/charge/multipledo")) {
            Integer reward = multiples.remove(params.get("code"));
            if (reward == null) {
                return fail("翻倍奖励已领取");
            }
            earn(reward);
            return ok(new JSONObject().put("coin", reward));
        }
        if (p.endsWith("/charge/home")) {
            return ok(new JSONObject().put("welcome", welcomeTaken ? 0 : 1));
        }
        if (p.endsWith("/charge/welcome")) {
            if (welcomeTaken) {
                return fail("新人红包已领取");
            }
            welcomeTaken = true;
            int reward = 300;
            earn(reward);
            String code = "m" + (++multipleSeq);
            multiples.put(code, reward);
            return ok(new JSONObject().put("name", "新人红包").put("title", "welcome").put("retryCount", 2)
                    .put("meta", new JSONObject().put("multipleCount", 2).put("author", code)
                            .put("item", new JSONObject().put("label", "welcome"))));
        }
        if (p.endsWith("/getthreedaynoinstalllist")) {
            return ok(new JSONObject().put("list", new JSONArray()).put("awakenSeconds", 180));
        }
        if (p.endsWith("/channel/screen-status")) {
            return ok(new JSONObject().put("isScreen", false));
        }
        if (p.endsWith("/v1/othertabs")) {
            return ok(new JSONObject().put("tabs", new JSONObject().put("usercenter", new JSONArray())));
        }
        if (p.endsWith("/v1/bindalipay")) {
            // The sign-in's auth code: Alipay exchanges it for the account, which is bound to the member.
            if (params.get("authCode") == null || !alipayAccepts) {
                return fail("支付宝授权失败");
            }
            alipayBound = true;
            return ok(new JSONObject().put("alipay", 1).put("nickname", "alipay" + userId));
        }
        if (p.endsWith("/withdraw/withdraw") && String.valueOf(params.get("additional")).startsWith("everyday")) {
            // The seven-day withdraw pays today's check-in day to the bound Alipay account, once, not from the coins.
            if (!alipayBound) {
                return fail("请先绑定支付宝");
            }
            if (!everyDayWithdrawDue() || !("everyday" + keepDays).equals(params.get("additional"))) {
                return fail("今日没有可领取的提现");
            }
            withdrawals.add(new JSONObject().put("coin", parseInt(params.get("coin"))).put("drawtype", params.get("drawtype"))
                    .put("additional", params.get("additional")).put("time", System.currentTimeMillis()));
            return ok("ok");
        }
        if (p.endsWith("/withdraw/withdraw")) {
            int amount = parseInt(params.get("coin"));
            if (amount <= 0 || amount > coin) {
                return fail("金币不足");
            }
            coin -= amount;
            withdrawals.add(new JSONObject().put("coin", amount).put("drawtype", params.get("drawtype"))
                    .put("additional", params.get("additional")).put("time", System.currentTimeMillis()));
            return ok("ok");
        }
        if (p.endsWith("/application/alipay-every-day-withdraw-list")) {
            int day = today().equals(lastCheckinDay) ? keepDays : nextKeepDay();
            return ok(new JSONObject().put("list", everyDayWithdrawItems(day)).put("currentDay", day));
        }
        if (p.endsWith("/withdrawlist")) {
            return ok(new JSONObject().put("list", withdrawItems()).put("wechat", wechatBound ? 1 : 0).put("todayVideoTime", 0));
        }
        if (p.endsWith("/application/per-with-draw-add")) {
            // The new-player withdraw is accepted and recorded; the time it was paid stands beside the model.
            reports.add(path + " " + params);
            Object[] answer = ok(new JSONObject().put("result", true));
            ((JSONObject) answer[1]).put("timestamp", System.currentTimeMillis());
            return answer;
        }
        if (p.endsWith("/application/np-setting")) {
            // The new-player withdraw is offered until its request (per-with-draw-add) has come in.
            boolean npTaken = reports.stream().anyMatch(r -> r.toLowerCase(Locale.US).contains("/application/per-with-draw-add"));
            return ok(new JSONObject().put("withdrawCount", withdrawals.size()).put("isnpwithdraw", !npTaken).put("npwithdraw", NP_WITHDRAW));
        }
        if (p.endsWith("/savingpot/detail")) {
            return ok(new JSONObject().put("savingPot", savingPot).put("isCanAward", savingPot > 0).put("countDownTime", 0));
        }
        if (p.endsWith("/savingpot/award")) {
            if (savingPot == 0) {
                return fail("存钱罐为空");
            }
            int award = savingPot;
            savingPot = 0;
            earn(award);
            return ok(new JSONObject().put("result", true).put("coin", award).put("ext", new JSONObject().put("coin", award)));
        }
        if (p.endsWith("/game/game-time/game-time")) {
            playedMinutes += parseInt(params.get("minute"));
            // Minors may play DAILY_MINUTES a day; the record time stands beside the model, under the key the app reads.
            Object[] answer = ok(new JSONObject().put("isantiaddiction", (idCard == null || !isAdult()) && playedMinutes >= DAILY_MINUTES)
                    .put("playedMinutes", playedMinutes));
            ((JSONObject) answer[1]).put("1661852409077", System.currentTimeMillis());
            return answer;
        }
        if (p.endsWith("/game/member-identity/member-identity")) {
            return ok(new JSONObject().put("isIdentity", idCard != null).put("is18", idCard != null && isAdult()));
        }
        if (p.endsWith("/game/set-member-identity/set-member-identity")) {
            String card = params.get("idCard");
            if (card == null || card.length() != 18 || params.get("name") == null) {
                return fail("身份信息有误");
            }
            idCard = card;
            return ok(new JSONObject().put("result", true).put("isIdentity", true).put("is18", isAdult()));
        }
        if (p.endsWith("/weixin/getuserinfo")) {
            String code = params.get("code");
            if (code == null) {
                return fail("缺少授权码");
            }
            return ok(new JSONObject().put("openid", "wx-" + code).put("unionid", "union-" + userId).put("nickname", "user" + userId));
        }
        if (p.endsWith("/share/bindwechat")) {
            wechatBound = true;
            return ok(new JSONObject());
        }
        if (p.contains("/v1/risk")) {
            // The device risk checks and reports, recorded; they fail while the risk service is down.
            reports.add(path + " " + params);
            if (riskServiceDown) {
                return new Object[]{500, new JSONObject().put("status", 500).put("msg", "risk service down")};
            }
        }
        if (p.endsWith("/defencebrushconfig") || p.endsWith("/defencebrushisrisk")) {
            // The shield check is on; a device the app has reported (RiskDeviceCollect) is risky.
            return ok(new JSONObject().put("isImplement", p.endsWith("/defencebrushconfig") || riskCollected));
        }
        if (p.endsWith("/riskdevicecheck")) {
            return ok(new JSONObject().put("hasRisk", riskCollected));
        }
        if (p.endsWith("/riskdevicedaysadd")) {
            riskDays++;
            riskUpdateTime = System.currentTimeMillis();
            return ok(new JSONObject().put("days", riskDays).put("updateTime", riskUpdateTime));
        }
        if (p.endsWith("/riskdevicedayscheck")) {
            return ok(new JSONObject().put("days", riskDays).put("updateTime", riskUpdateTime));
        }
        if (p.endsWith("/riskdevicecollect")) {
            riskCollected = true;
            return ok(new JSONObject());
        }
        if (p.endsWith("/config/getfunctionconfig")) {
            return ok(new JSONObject().put("userLabelAnchor", "npVideo").put("splash2Time", splash2Time).put("antiAddiction", antiAddiction));
        }
        if (p.endsWith("/config/getappconfig")) {
            return ok(new JSONObject().put("isNativefeed", false).put("afterSplash2ad", false));
        }
        if (p.endsWith("/config/getabtest")) {
            // Each user falls in one of two buckets per test, the same on every ask.
            int bucket = Math.abs((userId + ":" + params.get("abId")).hashCode()) % 2;
            return ok(new JSONObject().put("abId", params.get("abId")).put("parameters", bucket == 0 ? "A" : "B"));
        }
        if (p.endsWith("/home/checkupdate")) {
            boolean newer = parseInt(params.get("versionCode")) < latestVersionCode;
            return ok(new JSONObject().put("apk", newer ? "https://web3.rewards.example/download/app-" + latestVersionCode + ".apk" : "")
                    .put("content", newer ? "版本 " + latestVersionCode : "").put("must", 0).put("ignore", 0));
        }
        if (p.startsWith("/download/") && p.endsWith(".apk")) {
            return new Object[]{200, "PK stand-in package " + path};
        }
        if (p.endsWith("/resource.json")) {
            // The game's file list (GameInfo): paths in the game's cache folder, urls beside the list on the game's host.
            String base = "http://game.example" + path.substring(0, path.lastIndexOf('/') + 1);
            byte[] script = gameScript(false);
            // The archive's checksum is that of the folder it unpacks to: the MD5 of its files' MD5s (one file here).
            return new Object[]{200, new JSONObject().put("gameVersion", GAME_VERSION)
                    .put("scriptChecksums", new JSONArray().put(gameFileEntry(base, GAME_SCRIPT, md5(script), script.length)))
                    .put("resourceChecksum", gameFileEntry(base, GAME_ARCHIVE,
                            md5(md5(gameResource(false)).getBytes(StandardCharsets.UTF_8)), gameArchive(false).length))};
        }
        if (p.endsWith("/" + GAME_SCRIPT) || p.endsWith("/" + GAME_ARCHIVE)) {
            // Files are answered {httpStatus, bytes, contentType}.
            reports.add(path + " " + params);
            boolean damaged = damagedDownloads > 0;
            if (damaged) {
                damagedDownloads--;
            }
            return p.endsWith(GAME_SCRIPT) ? new Object[]{200, gameScript(damaged), "application/javascript"}
                    : new Object[]{200, gameArchive(damaged), "application/zip"};
        }
        if (p.endsWith("/home/share-code") || p.contains("/share/qrcode/")) {
            // The QR picture of the user's share code (the one v1/getuser gives).
            return new Object[]{200, qrImage("S" + userId), "image/png"};
        }
        return new Object[]{404, new JSONObject().put("status", 404).put("msg", "not found: " + path)};
    }

    /**
     * The ad config in the model's keys: the switches, a position for each code, the channels' unit ids
     * for other codes (GroMore first, TopOn as the backup), and the app template (WeChat app id, risk
     * limits, the bottom tabs; under review only the user center and settings).
     */
    private JSONObject adConfig() throws JSONException {
        JSONArray positions = new JSONArray();
        for (String code : CSJ_UN_CODES) {
            positions.put(position(code).put("csj_unEnable", 1).put("csj_un", "gm_" + code));
        }
        for (String code : TOP_UN_CODES) {
            positions.put(position(code).put("top_unEnable", 1).put("top_un", "to_" + code));
        }
        for (String code : CSJ_CODES) {
            positions.put(position(code).put("priority2020", new JSONObject().put("csj", 10)));
        }
        JSONObject enabled = new JSONObject();
        JSONObject groMore = new JSONObject().put("channel", "csj_un").put("id", "gm_app");
        JSONObject topOn = new JSONObject().put("channel", "backup");
        JSONObject pangle = new JSONObject().put("channel", "csj").put("id", "csj_app");
        JSONArray priority = new JSONArray();
        for (int type = 0; type < UNIT_TYPES.length; type++) {
            String unit = UNIT_TYPES[type];
            enabled.put(unit + "Enable", 1);
            groMore.put(unit, "gm_" + unit);
            topOn.put(unit, "to_" + unit);
            pangle.put(unit, "csj_" + unit).put(unit + "RenderType", 1);
            priority.put(new JSONObject().put("type", type).put("csj", 10));
        }
        JSONArray tabs = new JSONArray().put(tab("QFQ_WEB", "任务").put("url", "https://web.rewards.example/task"));
        JSONArray reviewTabs = new JSONArray().put(tab("QFQ_MINE", "我的")).put(tab("native_setting_v1", "设置"));
        for (int i = 0; i < reviewTabs.length(); i++) {
            tabs.put(reviewTabs.get(i));
        }
        JSONObject risk = new JSONObject().put("showExitNow", true).put("displayCount", riskDisplayCount).put("limit", riskDayLimit);
        JSONObject template = new JSONObject().put("weChatAppID", "wx" + userId).put("showRewardVideoTips", "0").put("riskIndicator", risk)
                .put("bottomNavigationList", new JSONObject().put("defaultIndex", 0).put("list", tabs))
                .put("verifyBottomNavigationList", new JSONObject().put("defaultIndex", 0).put("list", reviewTabs));
        return new JSONObject().put("adTurn", adTurn).put("turn", turn).put("isForceWaterfall", 1)
                .put("register_time", registerTime / 1000).put("csj_unEnable", enabled.put("splashBottomCode", "csj_splash"))
                .put("platform", new JSONArray().put(groMore).put(topOn).put(pangle)).put("priority", priority)
                .put("position", positions).put("template", template);
    }

    /** A bottom tab: its title grey, and red while it is the selected one. */
    private static JSONObject tab(String name, String title) throws JSONException {
        return new JSONObject().put("name", name).put("title", title).put("normalColor", "#FF757575").put("selectedColor", "#FFE53935");
    }

    /** A position with the Pangle unit the splash retry falls back to, and no native styles. */
    private static JSONObject position(String code) throws JSONException {
        return new JSONObject().put("code", code).put("csj", "csj_" + code).put("csjRenderType", 1).put("originalities", new JSONObject());
    }

    private int nextKeepDay() {
        String yesterday = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(System.currentTimeMillis() - 86400000L));
        return yesterday.equals(lastCheckinDay) ? keepDays % CHECKIN_COINS.length + 1 : 1;
    }

    private Object[] checkin() throws JSONException {
        String today = today();
        if (today.equals(lastCheckinDay)) {
            return fail("今日已签到");
        }
        String yesterday = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(System.currentTimeMillis() - 86400000L));
        keepDays = yesterday.equals(lastCheckinDay) ? keepDays % CHECKIN_COINS.length + 1 : 1;
        lastCheckinDay = today;
        checkinTimes++;
        int reward = CHECKIN_COINS[keepDays - 1];
        earn(reward);
        savingPot += reward / 10;
        String code = "m" + (++multipleSeq);
        multiples.put(code, reward);
        return ok(new JSONObject().put("coin", reward).put("mutiple", new JSONObject().put("mutiple", 2).put("key", code)));
    }

    /** Today's check-in makes its day's withdraw due, until it is taken. */
    private boolean everyDayWithdrawDue() {
        return today().equals(lastCheckinDay) && !withdrawTaken("everyday" + keepDays);
    }

    private boolean withdrawTaken(String additional) {
        return withdrawals.stream().anyMatch(w -> additional.equals(w.optString("additional")));
    }

    /** The seven days' withdraws (currentDay is 1-based): 1 taken, 2 missed, 3 today's or to come. */
    private JSONArray everyDayWithdrawItems(int currentDay) throws JSONException {
        JSONArray items = new JSONArray();
        for (int day = 1; day <= 7; day++) {
            String additional = "everyday" + day;
            boolean taken = withdrawTaken(additional);
            items.put(new JSONObject().put("additional", additional).put("coin", EVERY_DAY_YUAN).put("viewcoin", EVERY_DAY_YUAN)
                    .put("alipayEveryDayWithdrawEnum", taken ? 1 : day >= currentDay ? 3 : 2));
        }
        return items;
    }

    /** The withdraw choices: 0.3, 0.6 and 0.9 yuan (10000 coins a yuan). */
    private static JSONArray withdrawItems() throws JSONException {
        JSONArray items = new JSONArray();
        for (int day = 1; day <= 3; day++) {
            double yuan = 0.3 * day;
            items.put(new JSONObject().put("additional", "day" + day).put("coin", yuan)
                    .put("alipayEveryDayWithdrawEnum", day).put("alipayEveryDayWithdrawEnumStr", String.format(Locale.US, "%.1f元", yuan))
                    .put("viewcoin", (int) Math.round(yuan * 10000)));
        }
        return items;
    }

    private static JSONObject gameFileEntry(String base, String name, String hash, int size) throws JSONException {
        return new JSONObject().put("path", "/" + name).put("url", base + name).put("hash", hash).put("size", size);
    }

    private static byte[] gameScript(boolean damaged) {
        return ("// the game's script, version " + GAME_VERSION + (damaged ? ", damaged" : "") + "\n").getBytes(StandardCharsets.UTF_8);
    }

    /** The one file of the game's resource folder. */
    private static byte[] gameResource(boolean damaged) {
        return ("{\"version\":\"" + GAME_VERSION + (damaged ? "-damaged" : "") + "\",\"resources\":[]}").getBytes(StandardCharsets.UTF_8);
    }

    /** The resource archive: a zip that unpacks to the folder resource/. */
    private static byte[] gameArchive(boolean damaged) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("resource/default.res.json"));
            zip.write(gameResource(damaged));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    /** A plain picture standing for the QR code (no encoder here): 16x16 squares, dark where a bit of the code's SHA-256 is set. */
    private static byte[] qrImage(String code) {
        try {
            byte[] bits = MessageDigest.getInstance("SHA-256").digest(code.getBytes(StandardCharsets.UTF_8));
            BufferedImage image = new BufferedImage(128, 128, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 128; x++) {
                for (int y = 0; y < 128; y++) {
                    int bit = y / 8 * 16 + x / 8;
                    image.setRGB(x, y, (bits[bit / 8] >> (bit % 8) & 1) == 1 ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return png.toByteArray();
        } catch (IOException | NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void earn(int amount) {
        coin += amount;
        todayCoin += amount;
    }

    /** Born at least 18 years ago, by the birth year in digits 7-10 of the id card. */
    private boolean isAdult() {
        int year = parseInt(idCard.substring(6, 10));
        return Integer.parseInt(new SimpleDateFormat("yyyy", Locale.US).format(new Date())) - year >= 18;
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    private static int parseInt(String value) {
        try {
            return value == null ? 0 : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Object[] ok(Object model) throws JSONException {
        return new Object[]{200, new JSONObject().put("status", 0).put("msg", "").put("model", model).put("ext", wallet())};
    }

    private Object[] fail(String msg) throws JSONException {
        return new Object[]{200, new JSONObject().put("status", 1).put("msg", msg).put("ext", wallet())};
    }

    private JSONObject wallet() throws JSONException {
        return new JSONObject().put("uid", userId).put("token", token).put("coin", coin)
                .put("cash", coin / 10000.0).put("bonusCash", coin / 10000.0).put("today", todayCoin).put("ts", String.valueOf(System.currentTimeMillis()));
    }
}
