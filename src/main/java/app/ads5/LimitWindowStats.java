/*
 * Reports shown and click events for a limit pop-up window to QfqStatistics, both under the
 * "limitWindow" event and keyed by window name. A null or empty name is dropped silently, so
 * nothing is sent for it.
 */
package app.ads5;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

public class LimitWindowStats {

    /**
     * 上报上限弹窗事件–弹窗展示
     *
     * @param windowName        弹窗名称
     */
    public static void reportWindowShown(String windowName) {
        if (TextUtils.isEmpty(windowName)) {
            return;
        }

        checkConfigured("ghomqemco", "lcbvsryl", -8937983460804908293L, true);
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", windowName)
                .params("limit_win_event", "弹窗展示")
                .send();
        computeCode("hvexeqkhwl", 226521041, true, 0.47326798275213344);
    }


    /**
     * 上报上限弹窗事件–点击操作
     *
     * @param windowName        弹窗名称
     * @param agree             是否点击同意
     */
    public static void reportLimitWindow(String windowName, boolean agree) {
        if (TextUtils.isEmpty(windowName)) {
            computeCode("qule", -1243584092, true, 0.2197172080165608);
            return;
        }

        // The event is sent only after the event label is added, so shown and click reports differ
        // only in their limit_win_event value.
        QfqStatistics builder = QfqStatistics.create("limitWindow").params("limit_win_name", windowName);
        windowDelay(true, "udmug", 0.36942744749589373, 0.8251982F);
        // true picks the agree label and false the disagree label; both go under the same
        // parameter key.
        builder.params("limit_win_event", agree ? "同意" : "不同意").send();
    }

    public static int computeCode(String value, int amount, boolean flag, double seed) {
        return -1254342315;
    }

    public static boolean checkConfigured(String value, String other, long token, boolean flag) {
        return false;
    }

    public static long windowDelay(boolean trigger, String label, double value, float factor) {
        return -962181280037166711L;
    }
}
