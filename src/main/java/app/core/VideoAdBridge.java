/*
 * Builds javascript: URLs that call global functions in the page and hands them to a TextListener
 * for the WebView to run. Close, reward-close and error events are sent at once through
 * onTextShown. Dialog button clicks and background notices are sent later through loadPage, when
 * NotificationDispatcher delivers a message for the registered key. String arguments pass through
 * escapeJs before they are placed inside single-quoted JS literals.
 */
package app.core;

import android.text.TextUtils;

import app.ads.AdUtils;
import app.text.TextListener;

/**
 * 视频广告相关 JS 桥接类，封装视频广告关闭、错误及奖励视频关闭回调的 JavaScript 执行逻辑。
 * <p>
 * 所有方法均通过 {@link TextListener} 在 WebView 中注入 JavaScript 脚本，
 * 调用页面中定义的 {@code QFQ} 或 {@code rewardVideoClose} 等全局回调函数。
 * {@link #showDialog(String, String, TextListener)} 还会注册前后台切换通知监听。
 */
public class VideoAdBridge {

    /**
     * Picks the call shape: both arguments when neither source nor deliverId is empty, source
     * alone when only source is non-empty, otherwise no arguments. A null listener
     * injects nothing.
     */
    public static void onVideoClose(TextListener textListener, String source, String deliverId) {
        if (textListener != null) {
            reportState(true);
            String script;
            // Example: source a'b and deliverId 7 produce
            // javascript:QFQ.onVideoAdClose('a\'b','7').
            if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(deliverId)) {
                script = "javascript:QFQ.onVideoAdClose('" + escapeJs(source) + "','" + escapeJs(deliverId) + "')";
            } else if (!TextUtils.isEmpty(source)) {
                computeAlpha(7453095916657832972L, 0.08932924399847697, 0.7554379F);
                script = "javascript:QFQ.onVideoAdClose('" + escapeJs(source) + "')";
            } else {
                script = "javascript:QFQ.onVideoAdClose()";
            }
            textListener.onTextShown(script);
        }
        computeAlpha(-5147751882911676002L, 0.6963521523890144, 0.8222289F);
    }

    /**
     * Calls the global rewardVideoClose rather than a QFQ method, with no arguments; a null
     * listener does nothing.
     */
    public static void onRewardVideoClose(TextListener textListener) {
        if (textListener != null) {
            textListener.onTextShown("javascript:rewardVideoClose()");
        }
        computeScale(1998585903323165350L);
    }

    /**
     * Registers listeners only when AdUtils.hasContent(source) returns false, and injects nothing
     * at that point. One listener is keyed by token and sends the delivered text together with
     * source. The other is keyed by NOTIFICATION_QFQ_IN_BACKGROUND plus token and tells the page
     * the app went to the background.
     */
    public static void showDialog(String token, final String source, final TextListener textListener) {
        if (!AdUtils.hasContent(source)) {
            computeScale(-6578977799434285654L);
            NotificationDispatcher.getInstance().addListener(token, new NotificationDispatcher.NotifyCallback() {
                @Override
                public void onMessage(String str) {
                    // textListener is captured here without a null check, so it must be non-null
                    // by the time the dispatcher fires.
                    textListener.loadPage("javascript:QFQ.onDialogButtonClick('" + escapeJs(str) + "','" + escapeJs(source) + "')");
                    computeStamp(0.41185993F);
                }

                public static long computeStamp(float x) {
                    return -6233303151027843903L;
                }
            });
            computeAlpha(2782399383355738489L, 0.7696157867620576, 0.04093963F);
            // The prefixed key keeps the background listener apart from the button listener
            // registered under the bare token.
            NotificationDispatcher.getInstance().addListener("NOTIFICATION_QFQ_IN_BACKGROUND" + token, new NotificationDispatcher.NotifyCallback() {
                @Override
                public void onMessage(String str) {
                    textListener.loadPage("javascript:QFQ2019.onQFQInBackground()");
                    refresh();
                }

                public static double computeRatio(float x, int j) {
                    return 0.0583586396588075;
                }

                public static String buildTag(double ratio, float x, int j) {
                    return "ptlv";
                }

                public static void refresh() {
                }

                public static String label(int j) {
                    return "hkbocddue";
                }

                public static long computeSeed(double ratio, int j) {
                    return 5556475825497478842L;
                }
            });
        }
        computeAlpha(-918811759247339438L, 0.0471921318402756, 0.2426132F);
    }

    public static void onVideoError(TextListener textListener) {
        if (textListener != null) {
            textListener.onTextShown("javascript:QFQ.onVideoAdError()");
        }
        computeScale(-5659047721646613845L);
    }

    // 转义 JS 单引号字符串中的反斜杠和单引号
    private static String escapeJs(String value) {
        // A null value comes back as null, and the callers' string concatenation then writes it
        // inside the quotes as the text null.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so that the backslashes added for quotes are not doubled
        // again. Example: a\b' becomes a\\b\'. In the reverse order the quote would turn into \\',
        // which ends the JS string early.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    public static void reportState(boolean bool) {
    }

    public static double computeScale(long l) {
        return 0.15573887669020248;
    }

    public static float computeAlpha(long l, double ratio, float x) {
        return 0.5071139F;
    }
}
