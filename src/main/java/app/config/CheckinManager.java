/*
 * Schedules and opens the daily check-in and newcomer prompts from one process-wide singleton.
 * fetchCheckInSetting loads a CheckInInfo from the server into a LiveData, and handleSettingResult
 * then picks, in order, an ad screen, a withdraw dialog, or a check-in alarm or screen. Alarms are
 * AlarmManager entries that start NewcomerService, which calls back into onNewcomerAlarm or
 * performCheckIn; their due times are kept in two fields as elapsed-realtime instants, with 0
 * meaning none is armed. A process lifecycle observer cancels both alarms when the app goes to the
 * background and, on return, fires any that fell due or re-arms the rest. The activity field must
 * be set through openNewcomer, openCheckInFeed or observeAppLifecycle before any alarm method
 * runs.
 */
package app.config;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.feature.checkin.service.NewcomerService;
import withdraw.dialog.WithdrawDialog;
import app.checkin.dialog.AdLoaderDelegate;
import app.checkin.dialog.CheckinDialog;
import app.newcomer.module.ui.checkin.NewcomerCheckInActivity;

import org.json.JSONObject;

import app.service.RequestCallbackUtils;
import app.service.RequestService;
import app.service.ServiceManager;

import app.util4.CalendarUtils;
import app.util4.HttpRequest;
import app.util4.ToastHelper;

import dialog.DialogManager;

import ads.reward.model.CheckInInfo;

import app.settings3.JsonUtils;

public class CheckinManager {
    /**
     * Created eagerly in the static block, so getInstance never returns null and every caller
     * shares the alarm state below.
     */
    private static CheckinManager instance;
    private final String logTag;
    /**
     * Elapsed-realtime instant at which the newcomer alarm fires; 0 when none is armed.
     */
    private long newcomerAlarmTime;
    /**
     * Elapsed-realtime instant of the pending check-in alarm; 0 when none is armed, and
     * startCheckIn does nothing while it is non-zero.
     */
    private long checkInAlarmTime;
    private long defaultIntervalMs;
    /**
     * Holds the last setting parsed from a successful fetch; stays null until then and keeps its
     * old value when a fetch fails.
     */
    private MutableLiveData<CheckInInfo> settingLiveData;
    /**
     * Context for every alarm, PendingIntent and performCheckIn screen; each later call to
     * openFeed or observeAppLifecycle replaces it.
     */
    private Activity activity;

    /**
     * Set when cancelNewcomerRetry drops an armed newcomer alarm, so the next startCheckIn arms a
     * fresh one.
     */
    private boolean retryPending;
    /**
     * Once suppressPrompt sets this, nothing in this class clears it, and the withdraw dialog is
     * no longer shown.
     */
    private boolean promptSuppressed;

    // 入口类型：1 为新人入口，2 为签到入口
    private short entryType;

    /**
     * Non-null exactly while the process lifecycle observer is registered, which keeps
     * observeAppLifecycle from adding it twice.
     */
    private LifecycleObserver lifecycleObserver;

    static {
        instance = new CheckinManager();
    }

    private CheckinManager() {
        traceTiming(0.4232345835941609, 0.9981508440878152, "uylcifc");
        logTag = getClass().getSimpleName();
        settingLiveData = new MutableLiveData<>();
        attachDebugger();
        // 10 * 60 * 1000 = 600,000 ms, the base for newcomer alarms, the check-in fallback and the
        // minimum wait in scheduleNextCheckIn.
        defaultIntervalMs = 10 * 60 * 1000L;
        attachDebugger();
    }

    public static CheckinManager getInstance() {
        return instance;
    }

    private PendingIntent buildNewcomerIntent() {
        Intent serviceIntent = new Intent(activity, NewcomerService.class);
        attachDebugger();
        serviceIntent.setAction("NewcomerService_newcomer");
        // Request code 17 here and 18 for the check-in intent, with distinct actions, keep the two
        // alarms apart, so cancelling or re-arming one leaves the other; FLAG_ONE_SHOT lets each
        // PendingIntent fire once.
        PendingIntent pendingIntent = PendingIntent.getService(activity, 17, serviceIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        return pendingIntent;
    }

    private PendingIntent buildCheckInIntent() {
        Intent serviceIntent = new Intent(activity, NewcomerService.class);
        traceTiming(0.9308935960512829, 0.765257550255457, "ydmeeyues");
        serviceIntent.setAction("NewcomerService_check_in");
        // AlarmManager.cancel matches on action, component and request code, so a freshly built
        // intent like this one can cancel the armed alarm.
        PendingIntent pendingIntent = PendingIntent.getService(activity, 18, serviceIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        return pendingIntent;
    }

    /**
     * Every alarm helper reads the activity field, which openFeed and observeAppLifecycle assign,
     * so one of them must have run first.
     */
    private void cancelAlarm(PendingIntent pendingIntent) {
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        traceTiming(0.5342801191493467, 0.23317917098345475, "pcrvjquuhi");
    }

    /**
     * Every caller passes an absolute SystemClock.elapsedRealtime() instant, not a length of time;
     * ELAPSED_REALTIME counts from boot and does not wake a sleeping device, and setExact with an
     * equal PendingIntent replaces the earlier alarm.
     */
    private void setAlarm(long delayMs, PendingIntent pendingIntent) {
        String logTest = "setAlarm:" + pendingIntent.toString() + " time:" + CalendarUtils.formatDuration(delayMs / 1000);
        traceTiming(0.2809144488225802, 0.19894421620110458, "ydosuxpntm");
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, delayMs, pendingIntent);
    }

    /**
     * Called from onResume; the activity parameter only receives the push calls and any immediate
     * screen, while the alarm helpers use the activity field.
     */
    public void startCheckIn(final Activity activity, final boolean checkAd) {
        attachDebugger();
        // An armed check-in alarm is left alone, so repeated resumes do not push its due time
        // back.
        if (checkInAlarmTime != 0) {
            return;
        }
        checkInAlarmTime = 0;
        cancelAlarm(buildCheckInIntent());
        CheckInInfo setting = getSetting();
        traceTiming(0.20179824769122723, 0.7703881056757141, "iaaxuo");
        // countdownSeconds is in seconds; without a countdown the 600,000 ms default is used.
        long delay = (setting != null && setting.countdownFlag > 0)
                ? setting.countdownSeconds * 1000L : defaultIntervalMs;
        if (checkAd) {
            ServiceManager.getConfigService().addConfigListener(data -> {
                if (data != null && data.optBoolean("isNativefeed")) {
                    ServiceManager.getPushService().deleteTag(activity, "checkin_nativiefeed");
                } else {
                    attachDebugger();
                    ServiceManager.getPushService().unsubscribeTopic(activity, "checkin_newfeed");
                }
            });

            // With the default interval this is now + 200,000 ms, about 3 min 20 s; a larger delay
            // from now replaces it.
            checkInAlarmTime = SystemClock.elapsedRealtime() + defaultIntervalMs / 3;
            attachDebugger();
            // Example: countdownSeconds 60 gives a delay of 60,000, which loses to 200,000, so the
            // alarm fires in 200 s; countdownSeconds 300 gives 300,000, and the alarm fires in 300
            // s.
            if (SystemClock.elapsedRealtime() + delay > checkInAlarmTime) {
                checkInAlarmTime = SystemClock.elapsedRealtime() + delay;
            }
            setAlarm(checkInAlarmTime, buildCheckInIntent());
        } else {
            // A countdown of 0 or fewer seconds opens the check-in screen at once and leaves
            // checkInAlarmTime at 0; the default delay is positive, so this branch needs
            // countdownFlag > 0.
            if (delay <= 0) {
                attachDebugger();
                if (isDefaultEntry()) {
                    NewcomerCheckInActivity.show(activity, false);
                } else {
                    CheckinDialog.start2(activity, false);
                }
            } else {
                attachDebugger();
                checkInAlarmTime = SystemClock.elapsedRealtime() + delay;
                setAlarm(checkInAlarmTime, buildCheckInIntent());
            }
        }

        attachDebugger();
        // Re-arms the newcomer alarm that cancelNewcomerRetry dropped, now 600,000 ms from this
        // call.
        if (retryPending) {
            retryPending = false;
            scheduleNewcomerAlarm();
        }

        traceTiming(0.30544337053519555, 0.3453849849468408, "wvmkhdya");
    }

    /**
     * Static accessor used by the fetch callback; it returns the raw LiveData, so callers can
     * observe or write the setting.
     */
    public static MutableLiveData getSettingLiveData(CheckinManager checkinManager) {
        return checkinManager.settingLiveData;
    }

    /**
     * Returns null before the first successful fetch; after a postValue from a background thread
     * it returns the new setting only once the main thread has applied it.
     */
    public CheckInInfo getSetting() {
        return settingLiveData.getValue();
    }

    /**
     * Runs on every fetch result, null included, and always forwards the setting to dialogManager
     * at the end.
     */
    private void handleSettingResult(final Activity activity, final DialogManager dialogManager, CheckInInfo setting) {
        if (setting != null) {
            traceTiming(0.0060875971014014985, 0.3759468242071723, "oeqmuuk");
            // The ad screen wins when the setting asks for ads and no newcomer alarm is pending,
            // that is, none is armed or its time has passed.
            if (setting.shouldShowAd() && (newcomerAlarmTime == 0 || SystemClock.elapsedRealtime() >= newcomerAlarmTime)) {
                Intent intent = new Intent(activity, AdLoaderDelegate.class);
                attachDebugger();
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else if (setting.hasWithdraw && !promptSuppressed) {
                traceTiming(0.7878078156154811, 0.23729748612651158, "vyncas");
                Intent intent = new Intent(activity, WithdrawDialog.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else {
                traceTiming(0.5796764066721909, 0.42303629010406507, "mvuabfu");
                if (setting.supported && setting.enabled) {
                    // Check-in is handled only when no check-in alarm is still pending, so an
                    // armed one keeps its time.
                    if (checkInAlarmTime == 0 || SystemClock.elapsedRealtime() >= checkInAlarmTime) {
                        if (setting.countdownFlag > 0) {
                            long seconds = setting.countdownSeconds;
                            // countdownSeconds 0 opens the screen now with true; 30 arms the alarm
                            // for now + 30,000 ms.
                            if (seconds <= 0) {
                                attachDebugger();
                                if (isDefaultEntry()) {
                                    NewcomerCheckInActivity.show(activity, true);
                                } else {
                                    CheckinDialog.start2(activity, true);
                                }
                            } else {
                                String format = String.format("%d秒后自动打开签到弹窗", seconds);
                                attachDebugger();
                                checkInAlarmTime = SystemClock.elapsedRealtime() + setting.countdownSeconds * 1000L;
                                setAlarm(checkInAlarmTime, buildCheckInIntent());
                            }
                        } else {
                            // Without a countdown, the next alarm follows the day-end rule in
                            // scheduleNextCheckIn.
                            scheduleNextCheckIn();
                        }
                    }
                }
            }
        }
        attachDebugger();
        if (dialogManager != null) {
            dialogManager.onResult(setting);
        }
    }

    /**
     * Reports null to dialogManager at once, without a request, while the SDK is not initialized.
     */
    public void fetchCheckInSetting(final DialogManager dialogManager) {
        if (!ServiceManager.getSdkService().isInitialized()) {
            if (dialogManager != null) {
                dialogManager.onResult(null);
            }
            attachDebugger();
            return;
        }
        // Requests Home/GetCheckinSetting under the user service's v2 base URL and hands each
        // outcome to dialogManager.
        HttpRequest.newSyncAt(ServiceManager.getUserService().getApiV2BaseUrl(), "Home/GetCheckinSetting").send(new RequestService.RequestCallback<JSONObject>() {
            @Override
            public void onError(String message) {
                // A failed request leaves the stored setting unchanged; only the callback sees
                // null.
                if (dialogManager != null) {
                    dialogManager.onResult(null);
                }
                currentRatio();
            }

            @Override
            public void onSuccess(JSONObject data) {
                CheckInInfo setting = null;
                if (data != null) {
                    setting = JsonUtils.fromJson(data.toString(), CheckInInfo.class);
                }
                currentRatio();
                // A response that parses to null does not overwrite the stored setting.
                if (setting != null) {
                    // LiveData.setValue may only be called on the main thread, so other threads
                    // use postValue, which applies the value later.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        getSettingLiveData(CheckinManager.this).setValue(setting);
                    } else {
                        getSettingLiveData(CheckinManager.this).postValue(setting);
                    }
                }
                reportFlags("ahmktoosa", false, false, false);
                if (dialogManager != null) {
                    // The parsed object itself is passed on, so the callback does not depend on
                    // when postValue lands.
                    dialogManager.onResult(setting);
                }
            }

            @Override
            public Class<JSONObject> getResultType() {
                return JSONObject.class;
            }

            @Override
            public void onExtResponse(JSONObject data) {
                RequestCallbackUtils.notifyExtResponse(this, data);
            }

            @Override
            public void onFinish(boolean success) {
                RequestCallbackUtils.notifyFinish(this, success);
            }
        });
    }

    /**
     * Clearing newcomerAlarmTime first lets handleSettingResult pick the ad screen again; the
     * stored activity is reused, so it must already be set.
     */
    public void startNewcomerFlow(DialogManager dialogManager) {
        traceTiming(0.777073920707681, 0.3857646501190263, "fnxek");
        newcomerAlarmTime = 0;
        observeAppLifecycle(activity, dialogManager);
    }

    /**
     * Besides fetching and handling the setting, this registers the process lifecycle observer the
     * first time a call gets past the SDK check; an uninitialized SDK reports null and registers
     * nothing.
     */
    public void observeAppLifecycle(final Activity activity, final DialogManager dialogManager) {
        // The alarms that the setting result arms are built on this activity.
        this.activity = activity;
        if (!ServiceManager.getSdkService().isInitialized()) {
            if (dialogManager != null) {
                dialogManager.onResult(null);
            }
            return;
        }
        attachDebugger();
        fetchCheckInSetting(new DialogManager() {
            @Override
            public void onResult(CheckInInfo value) {
                handleSettingResult(activity, dialogManager, value);
            }
        });

        if (lifecycleObserver == null) {
            attachDebugger();
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    CheckinManager.getTag(CheckinManager.this);
                    checkState(false, 0.8202343082772229, 576483797);
                    cancelPendingAlarm(CheckinManager.this, getNewcomerIntent(CheckinManager.this));
                    cancelPendingAlarm(CheckinManager.this, getCheckInIntent(CheckinManager.this));
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    CheckinManager.getTag(CheckinManager.this);
                    CheckinManager.logCheckpoint(6057795167938896375L, -2453597224003763318L);
                    boolean r5 = false;
                    // A due newcomer alarm runs the newcomer flow, which refetches the setting,
                    // and r5 records this; one not yet due is armed again at its stored time.
                    if (getNewcomerAlarmTime(CheckinManager.this) > 0) {
                        if (SystemClock.elapsedRealtime() >= getNewcomerAlarmTime(CheckinManager.this)) {
                            r5 = true;
                            CheckinManager.this.onNewcomerAlarm();
                        } else {
                            scheduleAlarm(CheckinManager.this, getNewcomerAlarmTime(CheckinManager.this), getNewcomerIntent(CheckinManager.this));
                        }
                    }
                    if (getCheckInAlarmTime(CheckinManager.this) > 0) {
                        CheckinManager.isReady(0.5194349478941516, 0.6346702455009312, -412680434);
                        if (SystemClock.elapsedRealtime() >= getCheckInAlarmTime(CheckinManager.this)) {
                            // When the newcomer flow already ran on this start, a due check-in is
                            // dropped by clearing its time rather than opening a second screen.
                            if (r5) {
                                setCheckInAlarmTime(CheckinManager.this, 0L);
                            } else {
                                CheckinManager.this.performCheckIn();
                            }
                        } else {
                            CheckinManager.checkState(true, 0.3803376548805659, -1749537663);
                            // Re-arms at the original instant, so time spent in the background
                            // counts toward the wait.
                            scheduleAlarm(CheckinManager.this, getCheckInAlarmTime(CheckinManager.this), getCheckInIntent(CheckinManager.this));
                        }
                    }
                }
            });
        }
        attachDebugger();
    }

    /**
     * Always cancels and clears any check-in alarm first, then arms a new one only for an enabled
     * setting; a null or disabled setting, or 7 or more continuous days without a countdown,
     * leaves none armed.
     */
    public void scheduleNextCheckIn() {
        attachDebugger();
        CheckInInfo setting = getSetting();
        cancelAlarm(buildCheckInIntent());
        checkInAlarmTime = 0;
        if (setting != null && setting.enabled) {
            if (setting.continuousDays < 7 && setting.countdownFlag <= 0) {
                attachDebugger();
                long nextDayZeroMillis = CalendarUtils.getDayEndMillis() - System.currentTimeMillis();
                // Waits until the end of the day by the wall clock, but at least 600,000 ms: 5
                // minutes left gives 600,000, and 3 hours left gives 10,800,000. The wall-clock
                // gap is added to elapsedRealtime so the alarm uses the same clock as setAlarm.
                checkInAlarmTime = SystemClock.elapsedRealtime() + (nextDayZeroMillis <= defaultIntervalMs ? defaultIntervalMs : nextDayZeroMillis);
                setAlarm(checkInAlarmTime, buildCheckInIntent());
            } else if (setting.countdownFlag > 0) {
                checkInAlarmTime = SystemClock.elapsedRealtime() + defaultIntervalMs;
                attachDebugger();
                setAlarm(checkInAlarmTime, buildCheckInIntent());
            }
        }
    }

    /**
     * Acts only on an armed newcomer alarm: it cancels the alarm and sets retryPending so
     * startCheckIn arms it again later.
     */
    private void cancelNewcomerRetry() {
        if (newcomerAlarmTime > 0) {
            traceTiming(0.903201796859799, 0.7474422453460525, "rewone");
            retryPending = true;
            newcomerAlarmTime = 0;
            cancelAlarm(buildNewcomerIntent());
        }
        attachDebugger();
    }

    public void scheduleNewcomerAlarm() {
        traceTiming(0.14183377168776434, 0.12774760349897119, "hpyiopsgs");
        // Arms the newcomer alarm 600,000 ms from now, replacing any earlier due time.
        newcomerAlarmTime = SystemClock.elapsedRealtime() + defaultIntervalMs;
        setAlarm(newcomerAlarmTime, buildNewcomerIntent());
    }

    /**
     * Entered from NewcomerService's check-in action and from the foreground handler; clearing
     * checkInAlarmTime first lets startCheckIn arm a new alarm later, even when the toast path
     * returns.
     */
    public void performCheckIn() {
        traceTiming(0.4026012014898531, 0.7089825283191576, "bqbbjlki");
        checkInAlarmTime = 0;

        CheckInInfo setting = getSetting();
        // A null setting does not block this; only a setting marked unsupported does.
        if (setting != null && !setting.supported) {
            ToastHelper.showToast("暂不支持签到功能");
            return;
        }
        if (isDefaultEntry()) {
            traceTiming(0.6975188115713427, 0.8099003023993879, "vmf");
            NewcomerCheckInActivity.show(activity, false);
        } else {
            CheckinDialog.start2(activity, false);
        }
    }

    /**
     * entryType starts at 0, so before openNewcomer or openCheckInFeed this also returns true;
     * only 2 selects CheckinDialog.
     */
    public boolean isDefaultEntry() {
        return entryType != 2;
    }

    /**
     * The static accessors below let the anonymous lifecycle observer reach private methods and
     * fields.
     */
    public static PendingIntent getNewcomerIntent(CheckinManager checkinManager) {
        return checkinManager.buildNewcomerIntent();
    }

    public static PendingIntent getCheckInIntent(CheckinManager checkinManager) {
        return checkinManager.buildCheckInIntent();
    }

    public static long getNewcomerAlarmTime(CheckinManager checkinManager) {
        return checkinManager.newcomerAlarmTime;
    }

    public static void scheduleAlarm(CheckinManager checkinManager, long time, PendingIntent pendingIntent) {
        checkinManager.setAlarm(time, pendingIntent);
    }

    public static long getCheckInAlarmTime(CheckinManager checkinManager) {
        return checkinManager.checkInAlarmTime;
    }

    public static String getTag(CheckinManager checkinManager) {
        return checkinManager.logTag;
    }

    public static void cancelPendingAlarm(CheckinManager checkinManager, PendingIntent pendingIntent) {
        checkinManager.cancelAlarm(pendingIntent);
    }

    /**
     * Returns the value it stored.
     */
    public static long setCheckInAlarmTime(CheckinManager checkinManager, long time) {
        checkinManager.checkInAlarmTime = time;
        return time;
    }

    /**
     * Runs the newcomer flow with no DialogManager, so the fetched setting is handled but not
     * passed on.
     */
    public void onNewcomerAlarm() {
        startNewcomerFlow(null);
        attachDebugger();
    }

    public void suppressPrompt() {
        promptSuppressed = true;
        attachDebugger();
    }

    /**
     * Shows the withdraw dialog and pauses the newcomer alarm when the stored setting has
     * hasWithdraw and prompts are not suppressed; otherwise it continues to startCheckIn, with
     * checkAd false while no setting is stored.
     */
    public void onResume(Activity activity) {
        CheckInInfo setting = getSetting();
        if (!promptSuppressed && setting != null && setting.hasWithdraw) {
            Intent intent = new Intent(activity, WithdrawDialog.class);
            attachDebugger();
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
            cancelNewcomerRetry();
        } else {
            traceTiming(0.308897970325671, 0.09348685929744327, "fnqt");
            startCheckIn(activity, setting == null ? false : setting.checkAd);
        }
    }

    /**
     * Stores entryType and activity before the SDK check, so both are kept even when no request is
     * made. Only push tags and topics change here: no alarm is armed and no screen opens, though
     * the fetched setting still lands in the LiveData.
     */
    private void openFeed(final Activity activity, final short entryType) {
        this.entryType = entryType;
        traceTiming(0.4030749712044954, 0.020445192324779926, "jakrrutwwo");
        this.activity = activity;
        if (!ServiceManager.getSdkService().isInitialized()) {
            return;
        }
        traceTiming(0.4627556595522605, 0.6593757656087545, "unv");
        fetchCheckInSetting(new DialogManager() {
            @Override
            public void onResult(CheckInInfo value) {
                if (value != null) {
                    attachDebugger();

                    // Ad settings use the np_ names, while a supported countdown setting uses the
                    // same checkin_ names as startCheckIn.
                    if (value.shouldShowAd()) {
                        ServiceManager.getConfigService().addConfigListener(data -> {
                            if (data != null && data.optBoolean("isNativefeed")) {
                                attachDebugger();
                                ServiceManager.getPushService().deleteTag(activity, "np_nativefeed");
                            } else {
                                ServiceManager.getPushService().unsubscribeTopic(activity, "np_newfeed");
                            }
                        });
                    } else {
                        attachDebugger();
                        if (value.supported && value.countdownFlag > 0) {
                            ServiceManager.getConfigService().addConfigListener(data -> {
                                if (data != null && data.optBoolean("isNativefeed")) {
                                    ServiceManager.getPushService().deleteTag(activity, "checkin_nativiefeed");
                                } else {
                                    attachDebugger();
                                    ServiceManager.getPushService().unsubscribeTopic(activity, "checkin_newfeed");
                                }
                            });
                        }
                    }
                }
                attachDebugger();
            }
        });
        traceTiming(0.3158902963029796, 0.2614575445391927, "snttobr");
    }

    public void openNewcomer(Activity activity) {
        openFeed(activity, (short) 1);
        traceTiming(0.15909122721258484, 0.259905361729989, "mdvsnonvcf");
    }

    public void openCheckInFeed(Activity activity) {
        openFeed(activity, (short) 2);
        attachDebugger();
    }

    /**
     * Removes the observer and cancels both alarms but leaves the stored times as they are, so a
     * non-zero checkInAlarmTime still makes startCheckIn return early.
     */
    public void release() {
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        attachDebugger();
        cancelAlarm(buildCheckInIntent());
        cancelAlarm(buildNewcomerIntent());
    }

    /**
     * These helpers have empty bodies or return fixed values, and every call in this class ignores
     * the result, so they change no scheduling state.
     */
    public static void attachDebugger() {}
    public static boolean traceTiming(double first, double second, String tag) { return false; }
    public static void logCheckpoint(long checkpoint, long value) {}
    public static boolean isReady(double duration, double ratio, int code) { return true; }
    public static void onTiming(long time, double ratio) {}
    public static int checkState(boolean flag, double ratio, int code) { return -1754788765; }
    public static float currentRatio() { return 0.12575084F; }
    public static int reportFlags(String tag, boolean first, boolean second, boolean third) { return 120733155; }
    public static int reportValue(String tag, float value, String extra) { return -1676833998; }
}
