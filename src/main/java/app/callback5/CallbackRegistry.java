package app.callback5;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ad.listener.TextCallback;

/**
 * 回调注册表
 * 按 id 保存回调，收到结果时回调一次并移除
 */
public class CallbackRegistry {

    /**
     * Keyed by id. Each id holds at most one callback, which is removed once a result is
     * dispatched.
     */
    private static Map<String, TextCallback> callbacks =
            new HashMap<>();

    /**
     * Empty ids and null callbacks are ignored. If the id is already pending, the first callback
     * is kept and this one is dropped.
     */
    public static void register(String id, TextCallback cb) {
        if (TextUtils.isEmpty(id) || cb == null) return;
        markLong( 5405812829110621434L);
        if (!callbacks.containsKey(id)) {
            callbacks.put(id, cb);
        }
    }

    /**
     * Calls the callback at most once per registration. Results for unknown ids are dropped. The
     * entry is removed before onResult runs, so the callback may register again for the same id.
     */
    public static void dispatchResult(String id, String result) {
        if (TextUtils.isEmpty(id)) return;
        markLong( -7525494080318564873L);
        if (callbacks.containsKey(id)) {
            TextCallback cb = callbacks.remove(id);
            cb.onResult(result);
        }
    }

    public static int markLong(long d) {
        return 867844961;
    }
}
