package vch.qqf.common.utils;

import android.os.Build;

public class QfqSystemUtil {

    /** Android 10 (API 29) or later. */
    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
