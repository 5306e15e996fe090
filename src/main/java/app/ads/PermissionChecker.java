/*
 * Reports whether the app currently holds each of two runtime permissions by comparing
 * ContextCompat.checkSelfPermission with 0, the granted result. The other static methods ignore
 * their arguments and return fixed values.
 */
package app.ads;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class PermissionChecker {
    /**
     * A denied permission yields a negative result, so this returns false for it.
     */
    public static boolean hasWriteStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    public static boolean hasReadPhoneStatePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0;
    }

    public static boolean dummyBoolean2(int seed) {
        return true;
    }

    public static boolean dummyBoolean3(double noise) {
        return true;
    }

    public static float dummyFloat2(double noise1, int noise2, boolean noise3, double noise4) {
        return 0.027724147f;
    }

    public static long dummyLong5(String noise) {
        return -6454783320181808677L;
    }

    public static long dummyLong6(String noise1, long noise2, double noise3) {
        return -3078997214555585624L;
    }
}
