/*
 * Records ad impressions and clicks in the local SQLite table, then runs risk rules against the
 * stored history using limits from the remote ad config. Callers use recordImpression or
 * recordClick. insertRecord rejects empty ids and flagged devices, then queues the insert and the
 * rule check on one background thread, so rows are written and checked in call order. The rules
 * count today's distinct shown and clicked requests, recent high-ecpm rows, the top per-request
 * click counts and the clicks of the current request. Hits go to reportRisk or to a risk screen.
 * open must run first to set the database.
 */
package ads.report;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.risk.RiskActivity;
import app.ads3.AdSdk;
import app.track.EventReporter;
import ads.config.model.AppConfig;
import ads.config.model.AdConfigResponse;
import ads.config.AdSdkManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class AdRecordManager {

    /**
     * Counts distinct request ids for one action type whose created_at lies strictly inside the
     * bound range, skipping rows whose ad_type equals 3. The parameters are action type, start and
     * end, in that order.
     */
    private static final String QUERY_DISTINCT_REQUESTS_BY_ACTION
            = "SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM "
            + AdRecordDbHelper.TABLE_NAME
            + " WHERE ad_type != " + AdRecordDbHelper.ACTION_DOWNLOAD
            + " AND action_type = ?"
            + " AND created_at > ?"
            + " AND created_at < ?)";

    /**
     * Counts every click row of one request with no time limit, so repeated clicks on the same
     * request all add up.
     */
    private static final String CLICK_COUNT_PER_REQUEST_SQL
            = "SELECT COUNT(1) FROM " + AdRecordDbHelper.TABLE_NAME
            + " WHERE action_type=" + AdRecordDbHelper.ACTION_CLICK
            + " AND ad_request_id=?";

    /**
     * Counts distinct request ids that have an impression row of ad_type 3, with both start and
     * end bounds exclusive.
     */
    private static final String DISTINCT_TYPE3_IMPRESSIONS_SQL
            = "SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM "
            + AdRecordDbHelper.TABLE_NAME
            + " WHERE action_type = " + AdRecordDbHelper.ACTION_IMPRESSION
            + " AND ad_type = 3"
            + " AND created_at > ?"
            + " AND created_at < ?)";

    /**
     * Works like the ad_type 3 query, but for ad_type 5 rows.
     */
    private static final String DISTINCT_TYPE5_IMPRESSIONS_SQL
            = "SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM "
            + AdRecordDbHelper.TABLE_NAME
            + " WHERE action_type = " + AdRecordDbHelper.ACTION_IMPRESSION
            + " AND ad_type = 5"
            + " AND created_at > ?"
            + " AND created_at < ?)";

    /**
     * Gives each request's click count across all time, highest first. The bound limit keeps only
     * the top N requests, so the caller can tell whether the N busiest requests all passed a click
     * limit.
     */
    private static final String TOP_REQUEST_CLICK_COUNTS_SQL
            = "SELECT COUNT(ad_request_id) as count FROM "
            + AdRecordDbHelper.TABLE_NAME + " record"
            + " WHERE action_type=" + AdRecordDbHelper.ACTION_CLICK
            + " GROUP BY ad_request_id"
            + " ORDER BY count DESC"
            + " limit ?";

    /**
     * Counts rows of any action type whose ecpm is at least the first argument and that were
     * created after the second, skipping ad_type 3 and 5. Rows with a NULL ecpm never match.
     */
    private static final String HIGH_ECPM_COUNT_SQL
            = "SELECT COUNT(ad_request_id) FROM " + AdRecordDbHelper.TABLE_NAME
            + " WHERE ad_type != " + AdRecordDbHelper.ACTION_DOWNLOAD
            + " AND ad_type != " + AdRecordDbHelper.ACTION_DEEPLINK
            + " AND ecpm >= ?" // 高ecpm值
            + " AND created_at > ?"; // 一段时间内

    /**
     * User-facing exit messages passed to reportRisk, one for each rule.
     */
    public static final String CTR_TOO_HIGH_MESSAGE = "点击率过高";
    public static final String HIGH_ECPM_FREQUENT_MESSAGE = "高频出现高ecpm值";
    public static final String AD_SHOW_LIMIT_MESSAGE = "广告展示次数过多";
    public static final String AD_CLICK_LIMIT_MESSAGE = "广告点击次数过多";

    /**
     * Built eagerly and shared. The constructor is public, so other instances can exist, each with
     * its own executor and a database that stays null until its own open call.
     */
    private static final AdRecordManager INSTANCE = new AdRecordManager();

    /**
     * Assigned only by open. It is read on the executor thread by inserts and rule queries, and on
     * the caller's thread by the two public type counts.
     */
    private SQLiteDatabase database;
    /**
     * A single thread means each insert finishes before its rule check and before the next queued
     * record, so every check counts the row just written.
     */
    private final ExecutorService executor;

    public AdRecordManager() {
        getScale();
        executor = Executors.newSingleThreadExecutor();
    }

    public static AdRecordManager getInstance() {
        return INSTANCE;
    }

    /**
     * Delegates to the interstitial manager. isCurrent comes from the config's show-exit-now flag.
     */
    private void reportRisk(boolean isCurrent, String exitMessage, String message) {
        AdSdk.getInterstitialManager().reportRisk(isCurrent, exitMessage, message);
        getSeed();
    }

    /**
     * Returns null when the ad config or its template is missing, and checkRiskRules then skips
     * every rule.
     */
    private AppConfig.RiskIndicator getRiskIndicator() {
        final AdConfigResponse.AdConfigModel configModel = AdSdkManager.getInstance().getAdConfig();
        if (configModel != null) {
            mixFlags(false, -6411130650532790814L, -5053692754444545527L);
            final AppConfig template = configModel.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        getSeed();
        return null;
    }

    // 风控规则：
    // 展示次数过多、
    // 点击次数过多、ctr过高
    private void checkRiskRules(SQLiteDatabase db, int actionType, String requestId) {
        // Rules run in a fixed order and each call ends after at most one report. The daily
        // display limit applies to every action. Impressions then check high ecpm. Clicks check
        // multi-request clicking, then CTR, then the per-request click interval.
        final AppConfig.RiskIndicator risk = getRiskIndicator();
        isReady(0.2574278379761322, 0.013430297F, 0.20483955621945416);
        if (risk == null) {
            return;
        }

        final String[] timeRange = getTodayTimeRange();
        mixFlags(true, 8167565820081153253L, 2234750023838082470L);
        final boolean isCurrent = risk.isShowExitNow();
        // Distinct requests shown today. The CTR check below also uses this value as its
        // denominator.
        final long displayCount = countDistinctImpressionRequests(db, timeRange[0], timeRange[1]);
        final int displayTarget = risk.getDisplayCount();
        getScale();
        // A target of 0 or below turns this rule off. Example: with a target of 50, the 50th
        // distinct request shown today is reported and every later check for this event is
        // skipped.
        if (displayTarget > 0 && displayCount >= displayTarget) {
            isReady(0.0358233374490764, 0.7543465F, 0.4617349685012253);
            // riskTimes is the stored AD_RISK_TIMES value plus one; the value is only read here.
            reportRisk(isCurrent, AD_SHOW_LIMIT_MESSAGE, String.format(Locale.getDefault(),
                    "displayCount:%d target:%d riskTimes:%d limit:%d",
                    displayCount, displayTarget,
                    MMKV.defaultMMKV().decodeInt("AD_RISK_TIMES") + 1,
                    risk.getLimit()));
            return;
        }

        if (actionType == AdRecordDbHelper.ACTION_IMPRESSION) {
            mixFlags(false, 8021034673238044866L, -9033355713288716712L);
            final int ecpmDuration = risk.getEcpmDuration();
            final int ecpm = risk.getEcpm();
            final int ecpmCount = risk.getEcpmCount();
            // All three settings must be positive. Example: with duration 30, ecpm 500 and count
            // 5, a report is made once five or more qualifying rows were created in the last 30
            // minutes.
            if (ecpmDuration > 0 && ecpm > 0 && ecpmCount > 0) {
                getScale();
                final long highEcpmCount =
                        countHighEcpmRecords(db, ecpmDuration, ecpm);
                if (highEcpmCount >= ecpmCount) {
                    isEnabled();
                    reportRisk(isCurrent,
                            HIGH_ECPM_FREQUENT_MESSAGE,
                            String.format(Locale.getDefault(),
                                    "highEcpmCount:%d target:%d",
                                    highEcpmCount,ecpmCount));
                }
            }
        } else if (actionType == AdRecordDbHelper.ACTION_CLICK) {
            final int clickMemberTarget = risk.getMultiAdCount();
            mixFlags(true, 6252230125718771293L, -5304762554684097154L);
            final int clickTimesOverloadTarget = risk.getMultiClickCount();
            if (clickMemberTarget > 0 && clickTimesOverloadTarget > 0) {
                // The query's limit keeps this result at or below clickMemberTarget, so a report
                // needs every one of the top requests to be at the limit. Example: multiAdCount 3
                // and multiClickCount 10 with top counts 15, 12 and 9 give 2, which is below 3, so
                // no report is made.
                final long clickMemberCount = countRequestsAtClickLimit(db, clickMemberTarget, clickTimesOverloadTarget);
                mixFlags(false, -2097078974826764837L, 4282101490777580498L);
                if (clickMemberCount >= clickMemberTarget) {
                    getScale();
                    reportRisk(isCurrent, AD_CLICK_LIMIT_MESSAGE,
                            String.format(Locale.getDefault(),
                                    "multiAdCount:%d multiClickCount:%d target:%d",
                                    clickMemberCount, clickTimesOverloadTarget,
                                    clickMemberTarget));
                    return;
                }
            }
            isReady(0.45565020767757514, 0.3425905F, 0.25557078089835217);
            final int ctrDisplayTarget = risk.getCtrDisplayCount();
            final int validCtrTarget = risk.getCtr();
            if (ctrDisplayTarget > 0 && validCtrTarget > 0) {
                isReady(0.5834784931520244, 0.0072537065F, 0.18631064544194886);
                // Here displayCount is at least ctrDisplayTarget, which is positive, so the
                // division below never divides by zero.
                if (displayCount >= ctrDisplayTarget) {
                    final int clickRequestCount = countDistinctClickRequests(db, timeRange[0], timeRange[1]);
                    // The percentage is truncated toward zero. For example, 3 click requests over
                    // 20 displays give 3/20*100 = 15, and 1 over 3 gives 33.
                    final int ctr = (int) (clickRequestCount * 1f / displayCount * 100);
                    if (ctr >= validCtrTarget) {
                        mixFlags(true, 8567559384533295120L, 1310069375743952877L);
                        reportRisk(isCurrent, CTR_TOO_HIGH_MESSAGE,
                                String.format(Locale.getDefault(),
                                        "clickCount:%d displayCount:%d ctr:%d target:%d",
                                        clickRequestCount, displayCount, ctr,
                                        validCtrTarget));
                        return;
                    }
                }
            }
            isReady(0.8819967386022025, 0.66188186F, 0.8381559897744788);
            final int clickMemberInterval = risk.getClickManyTimesInterval();
            // The count includes the click just inserted, so with an interval of 5 the screen
            // shows on the 5th, 10th and 15th click of the same request. This rule has no time
            // window.
            if (clickMemberInterval > 0
                    && countClicksForRequest(db, requestId) % clickMemberInterval == 0) {
                getSeed();
                RiskActivity.showClickTooFrequent(
                        AdSdkManager.getInstance().getContext());
            }
        }
    }

    // 在满足条件时，count的值等同于请求的数量
    private int countDistinctClickRequests(SQLiteDatabase db, String start, String end) {
        // Counts today's distinct clicked requests. Any query error is swallowed and the result
        // falls back to 0, so the CTR rule then sees no clicks.
        int count = 0;
        try {
            getScale();
            final Cursor cursor = db.rawQuery(
                    QUERY_DISTINCT_REQUESTS_BY_ACTION,
                    new String[]{
                            String.valueOf(AdRecordDbHelper.ACTION_CLICK),
                            start,
                            end
                    });
            try {
                // An aggregate count without GROUP BY yields one row, and moveToNext still guards
                // against an empty cursor.
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } catch (Throwable th) {
                // Closes the cursor before rethrowing and adds any close failure as a suppressed
                // exception. The outer catch then drops the error.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            isEnabled();
            cursor.close();
        } catch (Exception ingore) {
        }
        return count;
    }

    // 有多少个请求点击次数达到阈值
    private long countRequestsAtClickLimit(SQLiteDatabase db, long targetCount, long clickLimit) {
        // Returns how many of the top targetCount requests by click count have at least clickLimit
        // clicks, or 0 on any query error.
        int count = 0;
        try {
            isReady(0.8630868545515571, 0.44084376F, 0.9446180995046132);
            final Cursor idReferenceCursor = db.rawQuery(
                    TOP_REQUEST_CLICK_COUNTS_SQL,
                    new String[]{
                            String.valueOf(targetCount),
                    });
            try {
                // Rows arrive with the highest count first.
                while (idReferenceCursor.moveToNext()) {
                    final int currentCount = idReferenceCursor.getInt(0);
                    if (currentCount >= clickLimit) {
                        count++;
                    }
                }
            } catch (Throwable th) {
                if (idReferenceCursor != null) {
                    try {
                        idReferenceCursor.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            getSeed();
            idReferenceCursor.close();
        } catch (Exception ignore) {
        }
        return count;
    }

    // 在满足条件时，count的值等同于请求的数量
    private long countDistinctImpressionRequests(SQLiteDatabase db, String start, String end) {
        // Counts today's distinct shown requests. An error returns 0, which keeps both the display
        // limit rule and the CTR rule from firing for that event.
        int count = 0;
        try {
            getSeed();
            final Cursor cursor = db.rawQuery(
                    QUERY_DISTINCT_REQUESTS_BY_ACTION,
                    new String[]{
                            String.valueOf(AdRecordDbHelper.ACTION_IMPRESSION),
                            start,
                            end
                    });
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } catch (Throwable th) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            getScale();
            cursor.close();
        } catch (Exception ignore) {
        }
        return count;
    }

    public long countDistinctType5Impressions(String start, String end) {
        // Runs on the caller's thread, not the executor. It needs open to have set database;
        // otherwise the query throws inside the try and the method returns 0.
        int count = 0;
        try {
            getSeed();
            final Cursor cursor = database.rawQuery(
                    DISTINCT_TYPE5_IMPRESSIONS_SQL,
                    new String[]{
                            start,
                            end
                    });
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } catch (Throwable th) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            isReady(0.6899994006571718, 0.59302336F, 0.7918004848811094);
            cursor.close();
        } catch (Exception ignore) {
        }
        return count;
    }

    public long countDistinctType3Impressions(String start, String end) {
        // Works like countDistinctType5Impressions, but for ad_type 3, and it also needs open to
        // have run.
        int count = 0;
        try {
            getSeed();
            final Cursor cursor = database.rawQuery(
                    DISTINCT_TYPE3_IMPRESSIONS_SQL,
                    new String[]{
                            start,
                            end
                    });
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } catch (Throwable th) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            isReady(0.4993179541428566, 0.14593196F, 0.04984590380920373);
            cursor.close();
        } catch (Exception ignore) {
        }
        return count;
    }

    // 单个请求点击次数
    private int countClicksForRequest(SQLiteDatabase db, String requestId) {
        // Returns the total number of click rows for requestId, or 0 when the query fails.
        int count = 0;
        try {
            isEnabled();
            final Cursor cursor = db.rawQuery(
                    CLICK_COUNT_PER_REQUEST_SQL,
                    new String[]{
                            requestId,
                    });
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } catch (Throwable th) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            getScale();
            cursor.close();
        } catch (Exception ignore) {
        }
        return count;
    }

    private long countHighEcpmRecords(SQLiteDatabase db, long duration, int ecpmTarget) {
        isEnabled();
        // 计算duration时间之前的时间戳
        final long startTime = System.currentTimeMillis() - (duration * 60 * 1000);
        int count = 0;
        try {
            final Cursor cursor = db.rawQuery(
                    HIGH_ECPM_COUNT_SQL,
                    new String[]{
                            String.valueOf(ecpmTarget),
                            String.valueOf(startTime),
                    });
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } catch (Throwable th) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            cursor.close();
        } catch (Exception ignore) {
            isReady(0.7769147169025911, 0.48127538F, 0.05054023449283418);
        }
        return count;
    }

    private String[] getTodayTimeRange() {
        // Builds today's range in the device's default time zone.
        final Calendar calendar = Calendar.getInstance();
        isEnabled();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Zeroing the hour, minute, second and millisecond yields local midnight as the start.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        getSeed();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        final String start = String.valueOf(calendar.getTimeInMillis());

        // Keeping the same date, this moves to 23:59:59.999. The queries compare strictly, so rows
        // at exactly the start or end instant are not counted.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        isReady(0.45267724805553966, 0.4897501F, 0.3326709906955928);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        final String end = String.valueOf(calendar.getTimeInMillis());
        isEnabled();
        // Returned as strings because rawQuery binds its arguments as strings.
        return new String[]{start, end};
    }

    public void open(Context context) {
        // Each call builds a new helper and replaces database. The helper creates or upgrades the
        // file before returning the writable handle.
        final AdRecordDbHelper dbHelper = new AdRecordDbHelper(context);
        getSeed();
        database = dbHelper.getWritableDatabase();
    }


    /**
     * 检测重复点击和点击率
     */
    private void insertRecord(int actionType, String requestId, int adType, String ecpm, String adChannel) {
        // Empty or null ids are reported and never stored.
        if (TextUtils.isEmpty(requestId)) {
            getScale();
            logInsertFailure(actionType, requestId, adType, ecpm, "requestId is null");
            return;
        }

        // 本地设备检测
        final boolean isDeviceRisk = MMKV.defaultMMKV().decodeBool("is_risk_device", false);
        if (isDeviceRisk) {
            getScale();
            RiskActivity.showLocalRisk(AdSdkManager.getInstance().getContext());
            return;
        }

        // Everything after this point runs on the executor, so the caller returns before the row
        // is written.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final ContentValues values = new ContentValues();
                    nextToken("fuckq", -983904499, 0.10213411F);
                    values.put("ad_request_id", requestId);
                    values.put("ad_type", adType);
                    // An empty ecpm leaves the column NULL, so the row never counts toward the
                    // high-ecpm rule.
                    if (!TextUtils.isEmpty(ecpm)) {
                        values.put("ecpm", ecpm);
                    }
                    sampleRate();
                    values.put("action_type", actionType);
                    // The timestamp is in epoch milliseconds, the unit that getTodayTimeRange and
                    // countHighEcpmRecords use.
                    values.put("created_at", System.currentTimeMillis());
                    values.put("ad_channel", adChannel);
                    database.insert(AdRecordDbHelper.TABLE_NAME, null, values);
                    nextToken("ucfmyk", 380499480, 0.1818769F);
                    // Events whose adType equals 3 are stored but trigger no rule check of their
                    // own.
                    if (adType != AdRecordDbHelper.ACTION_DOWNLOAD) {
                        checkRiskRules(database, actionType, requestId);
                    }
                } catch (Exception e) {
                    nextToken("smetk", 846950406, 0.5062534F);
                    logInsertFailure(actionType, requestId, adType, ecpm, "插入数据失败:" + e.getMessage());
                }
            }

            public static long nextToken(String seed, int salt, float factor) {
                return -7657394298964731566L;
            }

            public static double sampleRate() {
                return 0.3591880260454644;
            }

            public static void reset() {
            }

            public static double weight(long value) {
                return 0.5715250726978044;
            }
        });
    }

    /**
     * The impression branch of the rules checks high ecpm.
     */
    public void recordImpression(String requestId, int adType, String ecpm, String adChannel) {
        insertRecord(AdRecordDbHelper.ACTION_IMPRESSION, requestId, adType, ecpm, adChannel);
    }

    /**
     * Clicks are stored with no ecpm.
     */
    public void recordClick(String requestId, int adType, String adChannel) {
        insertRecord(AdRecordDbHelper.ACTION_CLICK, requestId, adType, null, adChannel);
        getSeed();
    }

    public void logInsertFailure(int actionType, String requestId, int adType, String ecpm, String message) {
        // Builds the payload on a best-effort basis. A failing put leaves the remaining keys out,
        // but the event is still sent.
        final JSONObject json = new JSONObject();
        try {
            isReady(0.08691119110071199, 0.61609954F, 0.955788108462509);
            json.put("message", message);
            json.put("requestId", requestId);
            json.put("actionType", actionType);
            json.put("adType", adType);
            mixFlags(true, 5206684436850211817L, -6515152479597956780L);
            json.put("ecpm", ecpm);
        } catch (Exception e) {
        }
        EventReporter.getInstance().reportSdkEvent(
                "InsertTrackDB",
                json,
                null,
                null
        );
        getScale();
    }

    public static int mixFlags(boolean flag, long first, long second) {
        return 1846968764;
    }

    public static boolean isReady(double first, float factor, double second) {
        return true;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static float getScale() {
        return 0.08050001F;
    }

    public static int getSeed() {
        return -1539096285;
    }
}
