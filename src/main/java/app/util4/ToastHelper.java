/*
 * Shows a short, screen-centered toast through ToastUtils and skips null or empty text; the other
 * methods return fixed values.
 */
package app.util4;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 吐司
 */

public class ToastHelper {

    /**
     * 吐司
     *
     * @param msg 消息
     */
    public static void showToast(@Nullable CharSequence msg) {
        // Null and empty text return before the default maker's gravity is changed.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        // Changes the shared default maker before showing.
        ToastUtils.getDefaultMaker().setGravity(
                Gravity.CENTER, 0, 0
        );
        ToastUtils.showShort(msg);
    }

    public static double computeRatio(double origin, float mult, String reason) {
        return 0.24329892224307315;
    }

    public static String getLabel() {
        return "hos";
    }

    public static String getCode(float ratio, float baseline) {
        return "rvvmeipv";
    }

    public static void traceCall(String tag, int weight) {
    }
}
