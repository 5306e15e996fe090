/*
 * Enforces play-time limits for minors once the game config enables it: an identity request either
 * opens the real-name screen or, for a non-adult, starts process-wide foreground/background
 * tracking. On each foreground, checkPlayTime tests the 22:00–08:00 curfew. It then either arms an
 * exact alarm for the rest of a five-minute slice or calls reportGameTime, which uploads minutes
 * played, refreshes playedTime and sessionStartTime from the reply, and shows the blocking screen
 * or arms the next alarm. Alarms use the elapsedRealtime clock, while curfew checks use local
 * wall-clock hours. init must run first, because its stored Activity backs every intent and alarm.
 */
package pub.core.egret.manager.anti_addiction;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import dnp6.xob3.vfroyu3.http.HttpRequest;

import java.util.Calendar;

import org.json.JSONObject;

import pub.core.egret.service.AntiAddictionService;
import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import pub.core.egret.ui.anti_addiction.RealNameAuthActivity;

import config.ConfigCache;

import app.network.ApiConfig;

/**
 * 防沉迷
 */
public class AntiAddictionManager {

    /**
     * Double-checked locking in getInstance relies on this being volatile so another thread never
     * sees a half-built instance.
     */
    private static volatile AntiAddictionManager instance;
    /**
     * Set by init and used as the Context for every intent, alarm and screen; calling those paths
     * before init throws a NullPointerException.
     */
    private Activity activity;
    private LifecycleObserver lifecycleObserver;

    private final String tag = getClass().getSimpleName();

    /**
     * 记录的游戏时间(时间戳)
     */
    private long playedTime = 0;
    /**
     * 当次登录后启动防沉迷后的启动时间
     */
    private long sessionStartTime = 0;
    /**
     * Length of one play slice in milliseconds: 5 * 60 * 1000 = 300000, i.e. five minutes; alarm
     * scheduling and the failure fallback both compare against it.
     */
    private long maxSessionDuration = 5 * 60 * 1000;
    /**
     * 防沉迷标志
     */
    private boolean antiAddictionFlag = false;

    public static AntiAddictionManager getInstance() {
        if (instance == null) {
            synchronized (AntiAddictionManager.class) {
                if (instance == null) {
                    instance = new AntiAddictionManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化，防沉迷需要的参数从游戏配置加载
     *
     * @param context  上下文
     * @param callback 防沉迷结果回调
     */
    public void init(Activity context, IdentityCallback callback) {
        this.activity = context;
        // checkIdentity runs from the config request's callback and receives that config, which
        // may be null.
        ConfigCache.getInstance().request(config -> checkIdentity(callback, config));
    }

    /**
     * 检查实名
     *
     * @param callback 实名结果回调
     * @param config   游戏配置
     */
    private void checkIdentity(IdentityCallback callback, JSONObject config) {
        // A null config or a missing or false antiAddiction key skips the identity request and
        // reports completion at once.
        if (config != null && config.optBoolean("antiAddiction")) {
            HttpRequest.post(ApiConfig.getAppApiUrl(), "game/member-identity/member-identity")
                    .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);
                            if (response != null) {
                                if (!response.optBoolean("isIdentity")) { //没有实名
                                    // Unverified users are sent to the real-name screen and no
                                    // play tracking is registered.
                                    activity.startActivity(new Intent(activity, RealNameAuthActivity.class));
                                } else {
                                    registerLifecycleObserver(response.optBoolean("is18"));
                                }
                            }
                        }

                        @Override
                        public void onFinish(boolean success) {
                            super.onFinish(success);
                            // The caller is notified here whether the request succeeded, failed or
                            // returned null.
                            callback.onFinished();
                        }
                    });
        } else {
            callback.onFinished();
        }
    }

    /**
     * 注册生命周期监听
     *
     * @param is18 是否成年
     */
    public void registerLifecycleObserver(boolean is18) {
        // Adults get no tracking at all: no observer and no alarms.
        if (is18) {
            return;
        }
        // Foreground re-runs the full play-time check; background cancels the pending alarm so it
        // is not left armed while the app is hidden.
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                checkPlayTime();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                cancelAlarm();
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
        checkPlayTime();
    }

    /**
     * 检查当前时间是否符合防沉迷下可进入游戏的时段内
     */
    private void checkPlayTime() {
        long nowTime = System.currentTimeMillis();
        if (isCurfewTime(nowTime)) {//当前时间是禁游时间
            showAntiAddictionActivity();
            return;
        }

        // A playedTime of 0 means no server time has been recorded yet, so the first pass goes
        // straight to reportGameTime.
        if (playedTime > 0) {//已记录过游戏时间
            //当次已玩耍的时间(秒)
            long sessionPlayTime = (SystemClock.elapsedRealtime() - sessionStartTime) / 1000;
            Calendar calculateDate = Calendar.getInstance();
            calculateDate.setTimeInMillis(playedTime);
            // Example: a recorded 21:58 plus 150 s of session gives 22:00:30, which is in curfew,
            // so the block screen opens even if the device clock says otherwise.
            calculateDate.add(Calendar.SECOND, (int) sessionPlayTime);//记录的时间加上当次已玩的时长
            if (isCurfewTime(calculateDate.getTimeInMillis())) {//计算的时间是禁游时间
                showAntiAddictionActivity();
            } else {
                // Inside the slice the alarm covers what remains of it: 120 s played gives now +
                // 300000 − 120000, three minutes ahead; at or past five minutes the time is
                // reported immediately.
                if (sessionPlayTime * 1000 < maxSessionDuration) {
                    long triggerAt = SystemClock.elapsedRealtime() + maxSessionDuration - sessionPlayTime * 1000;
                    setExactAlarm(triggerAt);//延时
                } else {
                    reportGameTime();
                }
            }
        } else {
            reportGameTime();
        }
    }

    /**
     * 报告游戏时长
     */
    public void reportGameTime() {
        // Cleared first so that a failed request leaves it false and onFinish arms an alarm
        // instead of opening the limit screen.
        antiAddictionFlag = false;

        int playedMinute = 0;

        // With no session yet the minute count stays 0; otherwise whole minutes are truncated,
        // e.g. 150000 ms gives 2.
        if (sessionStartTime > 0) {
            long runningTime = SystemClock.elapsedRealtime() - sessionStartTime;//当次已玩的时长
            //转换为分钟
            playedMinute = (int) (runningTime / 1000 / 60);
        }
        HttpRequest.get(ApiConfig.getAppApiUrl(), "game/game-time/game-time")
                .addParam("minute", playedMinute)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onResponse(JSONObject response) {
                        // Every reply starts a new session, and playedTime takes the long stored
                        // under the reply's key, or the wall clock when the reply is null;
                        // onFinish uses both values to place the next alarm.
                        sessionStartTime = SystemClock.elapsedRealtime();
                        playedTime = response != null ? response.optLong("1661852409077") : System.currentTimeMillis();
                        super.onResponse(response);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        antiAddictionFlag = response != null && response.optBoolean("isantiaddiction");
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        //网络失败或者异常导致时
                        long runningTime = SystemClock.elapsedRealtime() - sessionStartTime;
                        if (runningTime >= maxSessionDuration) {
                            if (playedTime > 0) {//存在已记录的时间
                                playedTime = playedTime + runningTime;
                            } else {
                                playedTime = System.currentTimeMillis();
                            }
                            sessionStartTime = SystemClock.elapsedRealtime();
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);

                        long nowTime = System.currentTimeMillis();
                        // Either the recorded time or the device clock falling between 22:00 and
                        // 08:00 blocks play.
                        if (isCurfewTime(playedTime) || isCurfewTime(nowTime)) {//当前计录的时间或当前时间是禁玩时间
                            showAntiAddictionActivity();
                            return;
                        }
                        if (antiAddictionFlag) {
                            // A server-set flag opens the limit screen with argument 1 rather than
                            // the 2 used for curfew.
                            AntiAddictionActivity.start(activity, 1);
                        } else {
                            //设置下一次到禁游时间时的触发事件
                            Calendar calculateDate = Calendar.getInstance();
                            calculateDate.setTimeInMillis(playedTime);
                            int curfewHour = 22;//晚上10点开始是禁游时间
                            calculateDate.set(Calendar.HOUR_OF_DAY, curfewHour);
                            calculateDate.set(Calendar.MINUTE, 0);
                            calculateDate.set(Calendar.SECOND, 0);
                            calculateDate.set(Calendar.MILLISECOND, 0);

                            // The alarm fires at the earlier of 22:00 on playedTime's day and one
                            // slice. A 21:57 record gives 180000 ms, while 14:00 is capped to
                            // 300000. Adding the result to sessionStartTime keeps it on the
                            // elapsedRealtime clock that setExactAlarm expects.
                            long leftTime = calculateDate.getTimeInMillis() - playedTime;
                            if (leftTime > maxSessionDuration) {
                                leftTime = maxSessionDuration;
                            }
                            long triggerAt = sessionStartTime + leftTime;//设置触发的时间
                            setExactAlarm(triggerAt);
                        }
                    }
                });
    }

    /**
     * 取消定时触发事件
     */
    private void cancelAlarm() {
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(createAlarmIntent());
    }

    /**
     * 设置精准定时
     *
     * @param triggerAt 执行时间
     */
    private void setExactAlarm(long triggerAt) {
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME does not wake the device, and triggerAt must come from elapsedRealtime,
        // not wall time.
        alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, triggerAt, createAlarmIntent());
    }

    /**
     * 创建定时触发Intent
     */
    private PendingIntent createAlarmIntent() {
        // Request code 0 and an identical intent every time let cancelAlarm match the
        // PendingIntent that setExactAlarm registered.
        Intent serviceIntent = new Intent(activity, AntiAddictionService.class);
        return PendingIntent.getService(activity, 0, serviceIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * 是否是禁游时间 (晚10点到第二天早上8点是禁游时间)
     */
    private boolean isCurfewTime(long timeMillis) {
        int curfewStartHour = 22, curfewStopHour = 8;
        Calendar curfewStartDate = Calendar.getInstance();
        curfewStartDate.setTimeInMillis(timeMillis);
        int nowHour = curfewStartDate.get(Calendar.HOUR_OF_DAY);
        // Hours 22–23 and 0–7 count as curfew in the device's time zone: 07:59 is blocked, while
        // 08:00 and 21:59 are not.
        return nowHour < curfewStopHour || nowHour >= curfewStartHour;
    }

    /**
     * 显示防沉迷界面
     */
    private void showAntiAddictionActivity() {
        AntiAddictionActivity.start(activity, 2);
    }

    /**
     * Invoked once the identity step ends, whether or not tracking was started.
     */
    public interface IdentityCallback {
        void onFinished();
    }
}
