/*
 * Sends one-time user-action reports through EventReporter, using an MMKV boolean per action as a
 * sent flag. The flag is written only in the success listener, so a report that fails or gets no
 * answer leaves it false and the next call sends again; once it is set, later calls do nothing.
 */
package app.ads;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.net.Response2;
import app.track.EventReporter;

public class UserFlags {
    /**
     * 上传用户隐私授权
     */
    public static void requestUserAuth(final int type) {
        // The key includes type, so each type is tracked separately; for example type 3 uses key
        // "UserAuthReject3".
        boolean isReport = MMKV.defaultMMKV().getBoolean("UserAuthReject" + type, false);
        if (!isReport) {
            EventReporter.getInstance().reportUserAction(type, new Response2.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    MMKV.defaultMMKV().putBoolean("UserAuthReject" + type, true);
                }
            }, null);
        }
    }

    /**
     * 上传用户打开对局页
     */
    public static void reportOpenMatch() {
        boolean isReport = MMKV.defaultMMKV().getBoolean("UserOpenMatch", false);
        if (!isReport) {
            // Sends action code 2 with a null second listener, so a failed request is not handled
            // here and the flag stays unset.
            EventReporter.getInstance().reportUserAction(2, new Response2.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    MMKV.defaultMMKV().putBoolean("UserOpenMatch", true);
                }
            }, null);
        }
    }

    /**
     * 上传用户打开战绩页
     */
    public static void reportOpenRecord() {
        boolean isReport = MMKV.defaultMMKV().getBoolean("UserOpenRecord", false);
        if (!isReport) {
            // Same pattern as reportOpenMatch, with its own flag key and action code 1.
            EventReporter.getInstance().reportUserAction(1, new Response2.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    MMKV.defaultMMKV().putBoolean("UserOpenRecord", true);
                }
            }, null);
        }
    }
}
