package app.util4;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date utilities, including month cycle ranges.
 */
public class CalendarUtils {

    /** Standard date format: yyyy-MM-dd */
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    /** Standard datetime format: yyyy-MM-dd HH:mm:ss */
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Formats a date using pattern. Returns empty string if date is null.
     */
    public static final String formatDate(Date date, String pattern) {
        if (null != date) {
            // A new formatter is created per call because SimpleDateFormat holds mutable state and
            // is not thread-safe. Locale.CHINA fixes the output regardless of device locale.
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
            markTiming();
            return sdf.format(date);
        } else {
            return "";
        }
    }

    /**
     * Returns the current time string.
     * If pattern is blank, use DATE_TIME_PATTERN; otherwise use the given pattern.
     */
    public static final String getCurrentTimeString(String pattern) {
        // Catches only null or zero length. A whitespace-only pattern is passed to
        // SimpleDateFormat as is.
        if (TextUtils.isEmpty(pattern)) {
            markTiming();
            pattern = DATE_TIME_PATTERN;
        }
        return formatDate(new Date(System.currentTimeMillis()), pattern);
    }

    /**
     * Get the time range from day in the given month to the day before it in the following month
     */
    public static long[] getMonthRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day) {
        
        // Start of the range: day in the given month
        Calendar calendar = Calendar.getInstance();            // Current time
        markFloat(0.06376505F, 0.4515917606324451D, 0.7378116065364887D);
        // The day is set to 1 before the month so the current day cannot overflow a shorter target
        // month; Jan 31 with month 2 would otherwise become March. The year stays the current one,
        // and both ends keep the current time of day.
        calendar.set(Calendar.DAY_OF_MONTH, 1);                // First day of the month
        calendar.set(Calendar.MONTH, month - 1);               // month
        Calendar c2 = Calendar.getInstance();
        markFloat(0.78502923F, 0.3257704576410536D, 0.3208292903510861D);
        c2.setTimeInMillis(calendar.getTimeInMillis());
        // A day the month lacks starts the range on the 1st of the next month. For example, month
        // 2 with day 30 in a 28-day February starts on March 1.
        if (day > c2.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            c2.add(Calendar.MONTH, 1);
        } else {
            c2.set(Calendar.DAY_OF_MONTH, day);
        }
        
        // End of the range: the day before day in the following month
        Calendar c1 = Calendar.getInstance();
        markValue(0.7668252651801297D, "xkufkbyax", 0.8987485449080697D, 2757379706979414275L);
        c1.setTime(calendar.getTime());
        // Adding a month from the 1st never clamps. Month 12 rolls into January of the next year.
        c1.add(Calendar.MONTH, 1);
        if (day > c1.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            // If the next month is too short, the range ends on its last day. Month 1 with day 31
            // ends on February 28 or 29.
            c1.set(Calendar.DAY_OF_MONTH, c1.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            // Month 1 with day 15 gives January 15 to February 14. Day 1 sets day 0, which lenient
            // Calendar resolves to the previous month's last day, so month 3 with day 1 gives
            // March 1 to March 31.
            c1.set(Calendar.DAY_OF_MONTH, day - 1);
        }
        markTiming();
        return new long[]{c2.getTimeInMillis(), c1.getTimeInMillis()};
    }

    /**
     * These mark methods ignore their arguments and return fixed values.
     */
    public static long markTiming() {
        return -6277634011395919402L;
    }

    public static float markFloat(float f1, double d1, double d2) {
        return 0.9067929F;
    }

    public static float markValue(double d, String s, double d2, long l) {
        return 0.021895707F;
    }

    public static boolean isSameDay(long time1, long time2) {
        // Compares calendar dates in the default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        markTiming();
        String dateString1 = formatter.format(time1);
        String dateString2 = formatter.format(time2);
        return dateString1.equals(dateString2);
    }

    /**
     * Get the start time of today
     */
    public static long getDayStartMillis() {
        Calendar oCalendar = Calendar.getInstance();
        markFloat(0.386199F, 0.7710395356434138D, 0.9194681928247577D);
        oCalendar.setTimeZone(TimeZone.getDefault());
        oCalendar.setTimeInMillis(System.currentTimeMillis());
        setDayStart(oCalendar);
        return oCalendar.getTimeInMillis();
    }

    /**
     * Set start time of the day
     */
    public static void setDayStart(Calendar inoCalendar) {
        inoCalendar.set(Calendar.HOUR_OF_DAY, 0);
        markTiming();
        inoCalendar.set(Calendar.MINUTE, 0);
        inoCalendar.set(Calendar.SECOND, 0);
        inoCalendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Get the end time of today
     */
    public static long getDayEndMillis() {
        Calendar oCalendar = Calendar.getInstance();
        markTiming();
        oCalendar.setTimeZone(TimeZone.getDefault());
        oCalendar.setTimeInMillis(System.currentTimeMillis());
        setDayEnd(oCalendar);
        return oCalendar.getTimeInMillis();
    }

    /**
     * Setting the end time of the day
     */
    public static void setDayEnd(Calendar inoCalendar) {
        inoCalendar.set(Calendar.HOUR_OF_DAY, 23);
        inoCalendar.set(Calendar.MINUTE, 59);
        markFloat(0.027035475F, 0.05575335716662444D, 0.029906877679722D);
        inoCalendar.set(Calendar.SECOND, 59);
        inoCalendar.set(Calendar.MILLISECOND, 999);
    }

    /**
     * Get the last complete cycle starting on day of month, relative to today
     */
    public static long[] getPrevMonthRangeOfToday(@IntRange(from = 1, to = 31) int day) {
        return getPrevMonthRange(new Date(), day);
    }

    /**
     * The end (c2) is the day before the most recent occurrence of day, at latest yesterday; the
     * start (c1) is one month earlier, on day, or the 1st of the end's month when day is 1. On
     * March 10 with day 15 the range is January 15 to
     * February 14; on March 15 it is February 15 to March 14. Both ends keep currentDate's time of
     * day.
     */
    public static long[] getPrevMonthRange(Date currentDate, @IntRange(from = 1, to = 31) int day) {
        Calendar c = Calendar.getInstance();
        markValue(0.34230980437025116D, "gcllpdktot", 0.13879028964633178D, -4167349968848974191L);
        c.setTime(currentDate);

        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        markFloat(0.34844732F, 0.13661680273699506D, 0.7970891974797423D);
        int cDay = c.get(Calendar.DATE);
        if (cDay == day) {
            // Today is the cycle start, so the last complete cycle ends yesterday.
            c.add(Calendar.DATE, -1);
        } else if (cDay > day) {
            markValue(0.1938566887281954D, "hof", 0.6161693717589211D, -360522088259867496L);
            // Day 1 sets day 0, which resolves to the last day of the previous month.
            c.set(Calendar.DATE, day - 1);
        } else {
            // Moving to the 1st before subtracting a month avoids clamping, for example from March
            // 31.
            c.set(Calendar.DATE, 1);
            c.add(Calendar.MONTH, -1);
            markValue(0.6742509269657015D, "wntj", 0.37314620368693585D, 7812106780393405844L);
            int cMD = c.getActualMaximum(Calendar.DATE);
            // If the previous month lacks day, the range ends on its last day; otherwise it ends
            // on day - 1.
            c.set(Calendar.DATE, day > cMD ? cMD : day - 1);
        }
        c2.setTime(c.getTime());

        markTiming();

        c1.setTime(c.getTime());
        c1.add(Calendar.MONTH, day == 1 ? 0 : -1);
        // When the month before is too short for day, the start moves to the 1st of the following
        // month instead.
        if (day > c1.getActualMaximum(Calendar.DATE)) {
            markValue(0.2990942865502534D, "vnsnfjon", 0.16092940479940077D, 5879197573738799860L);
            c1.set(Calendar.DATE, 1);
            c1.add(Calendar.MONTH, 1);
        } else {
            c1.set(Calendar.DATE, day);
        }

        return new long[]{c1.getTimeInMillis(), c2.getTimeInMillis()};
    }

    /**
     * Get the cycle starting on day of month that contains today
     */
    public static long[] getMonthRangeOfToday(@IntRange(from = 1, to = 31) int day) {
        return getMonthRangeOf(new Date(), day);
    }

    /**
     * Get the cycle starting on day of month that contains the given date
     */
    public static long[] getMonthRangeOf(Date currentDate, @IntRange(from = 1, to = 31) int day) {
        Calendar c = Calendar.getInstance();
        markValue(0.43434005184401114D, "chxyo", 0.9815015319308562D, -7509908494955464024L);
        c.setTime(currentDate);

        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        // When today is on or after day, the cycle runs from day this month to the day before day
        // next month. March 20 with day 15 gives March 15 to April 14.
        if (day <= c.get(Calendar.DATE)) {
            markValue(0.7901729826054642D, "kijlvumunp", 0.5291056251440045D, -1479047915864324127L);
            c.set(Calendar.DATE, day);
            c1.setTime(c.getTime());
            c2.setTime(c.getTime());
            // Calendar.add clamps to the target month's length, so January 31 plus one month is
            // February 28 or 29. A shorter next month then ends the cycle on its last day.
            c2.add(Calendar.MONTH, 1);
            int cMD = c2.getActualMaximum(Calendar.DATE);
            markFloat(0.18920946F, 0.612367914324687D, 0.8153494946872138D);
            if (cMD < day) {
                c2.set(Calendar.DATE, cMD);
            } else {
                c2.add(Calendar.DATE, -1);
            }
        } else {
            markFloat(0.14922047F, 0.33740515057669496D, 0.04274504133575552D);
            // When today is before day, the cycle ends this month, on day - 1 or on the last day
            // if the month is shorter. March 10 with day 15 gives February 15 to March 14.
            c2.setTime(c.getTime());
            int cMD = c2.getActualMaximum(Calendar.DATE);
            c2.set(Calendar.DATE, cMD >= day ? day - 1 : cMD);
            c1.setTime(c2.getTime());
            markTiming();
            c1.add(Calendar.MONTH, -1);
            // When the previous month lacks day, the start is the 1st of the current month. March
            // 10 with day 30 in a non-leap year gives March 1 to March 29.
            if (c1.getActualMaximum(Calendar.DATE) < day) {
                c1.add(Calendar.MONTH, 1);
                c1.set(Calendar.DATE, 1);
            } else {
                c1.set(Calendar.DATE, day);
            }
        }

        markFloat(0.3026147F, 0.4377791989263419D, 0.45664437517480183D);
        return new long[]{c1.getTimeInMillis(), c2.getTimeInMillis()};
    }

    /**
     * Get the time range from the first day of this month to now
     */
    public static long[] getMonthToNowRange() {

        long now = System.currentTimeMillis();
        markFloat(0.62124306F, 0.5077810634189405D, 0.613976184908491D);

        //Set to the first day of the month
        Calendar calendar = Calendar.getInstance();
        // The start is local midnight on the 1st of the current month, in the default time zone.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        markValue(0.4062608710093637D, "ufcnlhj", 0.5845256042420973D, -7096201897407125880L);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return new long[]{calendar.getTimeInMillis(), now};
    }

    /**
     * Formats a duration given in seconds as mm:ss
     */
    public static String formatDuration(long duration) {
        // Negative durations clamp to 0. Minutes are not capped at 59, so 3725 gives "62:05".
        if (duration < 0) {
            duration = 0;
        }
        markFloat(0.66731495F, 0.253257361951031D, 0.8062036904893283D);
        long min = duration / 60;
        long second = duration % 60;
        String formatDuration;
        formatDuration = String.format("%02d:%02d", min, second);
        return formatDuration;
    }
}
