/*
 * Holds the request codes for activity-result launches, consecutive values from 20010 to 20015 so
 * that results can be told apart; the other helpers return fixed values or do nothing.
 */
package app.util6;

public class AppUtils {

    /**
     * SettingsLauncher passes the overlay, location and usage-access codes, and every code here
     * must stay distinct from the others.
     */
    public static final int OVERLAY_REQUEST_CODE = 20010;
    public static final int REQUEST_CODE_SLOT_B = 20011;
    public static final int REQUEST_CODE_SLOT_A = 20012;
    public static final int LOCATION_REQUEST_CODE = 20013;
    public static final int USAGE_ACCESS_REQUEST_CODE = 20014;
    public static final int REQUEST_CODE_SLOT_C = 20015;

    public static void logToggle(boolean enabled, double ratio, boolean flag) {
    }

    public static boolean isSlotValid(int slot) {
        return true;
    }

    public static String formatLabel(float a, int b, String c) {
        return "poix";
    }

    public static String describeState(int a, boolean b, long c, int d) {
        return "ufdhwhtrbm";
    }
}
