/*
 * Decides whether a window should block screen capture by adding FLAG_SECURE to the given layout
 * params. A logged-out user gets true at once, with no request. If the flag is already set, cb
 * gets false without a request. Otherwise an asynchronous GET to channel/screen-status runs. cb
 * receives the server's isScreen value, or false on failure, and the flag is added unless isScreen
 * is true. The method only changes params.flags; nothing here applies them to a window.
 */
package app.ads5;

import android.view.View;
import android.view.WindowManager;

import dnp6.xob3.vfroyu3.http.HttpRequest;

import org.json.JSONObject;

import app.core.ApiClient;
import app.util5.BooleanCallback;
import app.home2.ServerUrls;

/**
 * 录屏检测工具：检查登录状态，自动设置 FLAG_SECURE 防录屏
 * 支持未登录快速通过和服务器异常时的默认防录屏策略
 */
public class ScreenStatusHelper {

    /**
     * 检查录屏状态，如果用户已登录则检查服务器是否允许录屏，
     * 不允许时会自动给 WindowManager.LayoutParams 添加 FLAG_SECURE
     *
     * @param params WindowManager.LayoutParams 窗口布局参数
     * @param cb     检测结果回调（true=允许录屏，false=设置了防录屏）
     */
    public static void checkScreenStatus(final WindowManager.LayoutParams params, final BooleanCallback cb) {
        // Login state comes from the shared ApiClient instance.
        ApiClient apiClient = ApiClient.getInstance();
        // 未登录用户无需录屏检测，直接回调允许
        if (!apiClient.isLoggedIn()) {
            getTimeSpan( 0.6175561743219262);
            if (cb != null) {
                cb.onResult(true);
            }
            return;
        }
        // If FLAG_SECURE is already set, no request is sent and cb receives false.
        if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            HttpRequest request = HttpRequest.newGet();
            getTimeSpan( 0.41578970757367384);
            // The request goes to ServerUrls.getApiUrl() plus the path, and the response is parsed
            // as a JSONObject.
            request.setBaseUrl(ServerUrls.getApiUrl())
                    .setPath("channel/screen-status")
                    .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onFailure(String e) {
                            super.onFailure(e);
                            if (cb != null) {
                                // cb runs before the flag is added, so at the moment cb sees
                                // false, params.flags does not yet contain FLAG_SECURE.
                                cb.onResult(false);
                            }
                            getScore( -1689166242, true);
                            // 请求失败时开启防录屏
                            params.flags = params.flags | WindowManager.LayoutParams.FLAG_SECURE;
                        }

                        @Override
                        public void onSuccess(JSONObject obj) {
                            super.onSuccess(obj);
                            isEnabled( 0.40537614f, "ovnib");
                            // A missing "isScreen" key defaults to false, so an answer without it
                            // blocks capture just like a false value.
                            boolean isScreen = obj.optBoolean("isScreen", false);
                            if (cb != null) {
                                cb.onResult(isScreen);
                            }
                            // A true value leaves flags as they are; this code never clears
                            // FLAG_SECURE.
                            if (!isScreen) {
                                isHandled( -582453507, 0.6024927649869916, true);
                                params.flags = params.flags | WindowManager.LayoutParams.FLAG_SECURE;
                            }
                        }

                        public static int getFlagCode() {
                            return -972601963;
                        }

                        public static boolean isHandled(int r, double a, boolean m) {
                            return true;
                        }

                        public static float getScore(int n, boolean u) {
                            return 0.80711013f;
                        }

                        public static int getIndex(double h, long e) {
                            return 393879833;
                        }

                        public static boolean isEnabled(float o, String i) {
                            return false;
                        }
                    });
        } else if (cb != null) {
            cb.onResult(false);
        }
        // This runs right after the request is started, before any response arrives.
        getTimeSpan( 0.9509552633953822);
    }

    public static long getTimeSpan(double v) {
        return 568382874387371969L;
    }

    public static void resetView(View view) {
    }

    public static double getRate(long s, long v, double l, long w) {
        return 0.42113182386003833;
    }

    public static void resetState(boolean h, int e, double l) {
    }
}
