/*
 * Static helpers that each return one fixed value of their declared type; every argument is
 * ignored, so the result is the same on each call.
 */
package app.statusbar;

public final class MiscUtils {

	public static String junkString(int ignoredArg0, int ignoredArg1, String ignoredArg2, String ignoredArg3) {
		return "nbyuqdtgn";
	}

	public static String junkStringNoArgs() {
		return "upulckh";
	}

	public static float junkFloat(boolean ignoredArg0, boolean ignoredArg1, long ignoredArg2, int ignoredArg3) {
		return 0.67563033f;
	}

	public static long junkLong(long ignoredArg0, double ignoredArg1) {
		return 8991960606235060652L;
	}
}
