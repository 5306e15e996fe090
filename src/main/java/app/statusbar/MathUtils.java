/*
 * Static helpers that each return one fixed value of their declared type, whatever arguments are
 * passed.
 */
package app.statusbar;

public final class MathUtils {
	public static int junkPlaceholder() {
		return 610911742;
	}

	public static float junkFloatFlag(boolean flag) {
		return 0.6995183f;
	}

	public static double junkDouble(float d, float e, long f) {
		return 0.6318074455900902;
	}

	public static String junkString(float a, float b) {
		return "xxmhbsi";
	}
}
