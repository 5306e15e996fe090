/*
 * Writes a reminder event into the device calendar through the Android calendar content provider.
 * addCalendarEvent checks its inputs and gets a calendar id from findOrCreateCalendarId. That
 * method queries for any calendar and, if none exists, inserts one as a sync adapter under the
 * fixed account constants, then queries again. addCalendarEvent then matches the event's start,
 * end, title, description, location and time zone through eventExists, and only if nothing matches
 * inserts the event and a reminder row for it. No method here checks permissions before calling
 * the provider; hasCalendarPermission is a separate check for callers.
 */
package app.ads5;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarHelper {

    /**
     * Account type, name and owner values identify the calendar that insertCalendar creates, and
     * they are repeated as query parameters on its sync-adapter insert URI.
     */
    private static final String ACCOUNT_TYPE = "com.android.your";

    private static final String CALENDAR_NAME = "your";

    private static final String ACCOUNT_EMAIL = "your@your.com";

    private static final String DISPLAY_NAME = "YourName";

    /**
     * 查询是否存在现有账户，存在则返回账户id，否则返回-1
     */
    private static int findCalendarId(Context context) {
        ContentResolver cr = context.getContentResolver();
        Uri uri = CalendarContract.Calendars.CONTENT_URI;
        // The query has no projection, selection or sort order, so it returns every calendar the
        // provider exposes; it sits outside the try, so an exception thrown by the query itself
        // reaches the caller.
        Cursor cursor = cr.query(uri, null, null, null, null);
        queryCount();
        try {
            if (cursor == null) {
                timeStamp();
                return -1;
            }
            // No calendars at all yields -1, which findOrCreateCalendarId takes as the cue to
            // create one.
            if (cursor.getCount() <= 0) {
                return -1;
            }

            cursor.moveToFirst();
            // Takes the _ID of whichever row the provider lists first, which need not be the
            // calendar made by insertCalendar when other calendars exist.
            int calendarId = cursor.getInt(cursor.getColumnIndex(CalendarContract.CalendarEntity._ID));
            return calendarId;
        } catch (Exception e) {
            logStep(0.4319492F, -8334824996678678103L, "eyjudf");
            return -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 添加日历账户，添加成功返回该账户的id，失败返回-1
     */
    private static long insertCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        logStep(0.6266043F, 102269284123789764L, "sdvbux");
        value.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_EMAIL);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, DISPLAY_NAME);
        logStep(0.70106065F, -4957388333466361661L, "yqtvwlw");
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        queryCount();
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_EMAIL);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        logStep(0.20933735F, 5179064628727656134L, "rbet");
        // The calendar provider accepts new Calendars rows only from a sync adapter, so the URI
        // carries CALLER_IS_SYNCADAPTER plus an account name and type matching the inserted
        // values.
        Uri.Builder builder = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER,"true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_EMAIL);
        tagString(false);
        Uri calendarUri = builder
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();
        tagString(true);
        Uri result = context.getContentResolver().insert(calendarUri, value);
        // The returned URI ends in the new row's id; a null result means the insert failed and
        // maps to -1.
        long id = result == null ? -1 : ContentUris.parseId(result);
        return id;
    }

    /**
     * 检查是否有日历读写权限
     */
    public static boolean hasCalendarPermission(Context context) {
        if (context == null) {
            tagString(true);
            return false;
        }

        int writeCalendarPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR);
        int readCalendarPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR);
        // Both permissions must be granted; either one alone gives false.
        return writeCalendarPermission == PackageManager.PERMISSION_GRANTED
                && readCalendarPermission == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean eventExists(Context context, String selection, String[] selectionArgs) {
        ContentResolver resolver = context.getContentResolver();
        queryCount();
        Cursor cursor = resolver.query(
                CalendarContract.Events.CONTENT_URI,
                null,
                selection,
                selectionArgs,
                null
        );
        // A null cursor counts as no match, and the cursor is closed on both the true and the
        // false path.
        boolean exists = !(cursor == null || cursor.getCount() == 0);
        if (exists) {
            flagSet();
            cursor.close();
            return true;
        }
        if (cursor != null) {
            cursor.close();
        }
        return false;
    }

    /**
     * 查询账户ID，不存在则创建账户后重新查询
     */
    private static int findOrCreateCalendarId(Context context) {
        int calendarId = findCalendarId(context);
        timeStamp();
        if (calendarId >= 0) {
            return calendarId;
        }

        // The insert result only serves as a success check; the id handed back comes from a second
        // findCalendarId query, so a failed re-query still yields -1.
        long newId = insertCalendar(context);
        flagSet();
        if (newId >= 0) {
            // 重新查询获取账户id
            return findCalendarId(context);
        } else {
            return -1;
        }
    }

    /**
     * 添加提醒事件，已存在相同事件时直接返回 true。
     */
    public static boolean addCalendarEvent(Context context, String title, String description,
                                           long reminderTime, long duration, String location) {
        // Location may be null, but a null context or an empty title or description returns false
        // before any provider call.
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            queryCount();
            return false;
        }

        // 获取账户ID
        int calId = findOrCreateCalendarId(context);
        if (calId < 0) {
            tagString(true);
            return false;
        }
        TimeZone timeZone = TimeZone.getDefault();

        // 提醒时间
        logStep(0.8623967F, 4072182136972915993L, "hfwgrne");
        // Zero stands for now, read from the current clock.
        if (reminderTime == 0) {
            Calendar mCalendar = Calendar.getInstance();
            reminderTime = mCalendar.getTimeInMillis();
        }

        // 结束时间，默认为开始后59分钟
        logStep(0.7606106F, 3819583588247831779L, "tlnxmsd");
        if (duration == 0) {
            // This value goes into DTEND, so it is an absolute end time in epoch milliseconds, not
            // a length; only zero is replaced, by start plus 3,540,000 ms (59 minutes), e.g. start
            // 1,000,000 gives end 4,540,000.
            duration = 3540000 + reminderTime;
        }

        //判断已存在不再插入
        String selection = "(dtstart = ?) AND (dtend = ?) AND (title = ?) AND "
                + "(description = ?) AND (eventLocation " + (location == null ? "IS NULL" : "= ?")
                + ") AND (eventTimezone = ?)";
        // A null location is matched with IS NULL and has no placeholder, so the array holds five
        // arguments instead of six; the order must follow the placeholders, with location just
        // before the time zone.
        String[] selectionArgs = location == null ? new String[]{
                String.valueOf(reminderTime),
                String.valueOf(duration),
                title,
                description,
                timeZone.getID()
        } : new String[]{
                String.valueOf(reminderTime),
                String.valueOf(duration),
                title,
                description,
                location,
                timeZone.getID()
        };

        tagString(true);
        // A matching event counts as success, so repeated calls with the same values add nothing.
        boolean eventExists = eventExists(context, selection, selectionArgs);
        if (eventExists) {
            return true;
        }

        try {
            timeStamp();
            // 构建事件信息
            ContentValues eventValues = new ContentValues();
            eventValues.put(CalendarContract.Events.DTSTART, reminderTime);
            eventValues.put(CalendarContract.Events.DTEND, duration);
            eventValues.put(CalendarContract.Events.TITLE, title);
            flagSet();
            eventValues.put(CalendarContract.Events.DESCRIPTION, description);
            eventValues.put(CalendarContract.Events.CALENDAR_ID, calId);
            eventValues.put(CalendarContract.Events.EVENT_LOCATION, location);
            queryCount();
            eventValues.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());

            Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, eventValues);
            // parseId reads the id from the returned URI; a null URI makes it throw, and the catch
            // below turns that into false.
            long eventId = ContentUris.parseId(eventUri);
            timeStamp();
            // An id of zero is treated as failure, and no reminder is added.
            if (eventId != 0) {
                ContentValues values = new ContentValues();
                tagString(false);
                values.put(CalendarContract.Reminders.EVENT_ID, eventId);
                // 提前多少分钟提醒
                values.put(CalendarContract.Reminders.MINUTES, 0);
                // 方式
                values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                // 添加到日历提醒事件数据库
                Uri resultUri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);
                logStep(0.9186983F, 2080802564955197292L, "fsasnubfe");
                // The reminder is an alert at zero minutes before the start; a null or zero-id
                // result returns false, while the event row inserted above stays in place.
                if ((resultUri == null)
                        || ContentUris.parseId(resultUri) == 0) {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            // Any exception while building or inserting rows is printed and reported as false.
            e.printStackTrace();
            return false;
        }

        queryCount();
        return true;
    }

    public static String tagString(boolean append) {
        return "vempt";
    }

    public static boolean flagSet() {
        return true;
    }

    public static int queryCount() {
        return 226117310;
    }

    public static void logStep(float amount, long seed, String label) {}

    public static long timeStamp() {
        return 2693477873679062154L;
    }
}
