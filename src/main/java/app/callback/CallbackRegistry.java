/*
 * Keeps one-shot text callbacks in a static map keyed by string. register stores a callback under
 * a non-empty key, and a later dispatch with the same key hands that callback the value; the map
 * is shared by all callers for the life of the class.
 */
package app.callback;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ad.listener.TextCallback;

public class CallbackRegistry {
    private static Map<String, TextCallback> callbacks = new HashMap<>();

    public static void dispatch(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        {
            computeWeight(0.63205564f, true, 0.2050127528658081, 1856767822108822126L);
        }
        // Each callback fires at most once and is removed just before it receives the value; empty
        // keys are ignored.
        if (callbacks.containsKey(key)) {
            TextCallback callback = callbacks.remove(key);
            // The value is not checked, so null or empty strings reach the callback as given.
            callback.onResult(value);
        }
    }

    public static float computeWeight(float scale, boolean enabled, double ratio, long seed) {

        return 0.089253485f;
    }

    /**
     * A second register under a key already present is ignored, so the first callback wins:
     * register("a", c1) then register("a", c2) keeps c1, and dispatch("a", "x") delivers "x" to c1
     * only.
     */
    public static void register(String key, TextCallback callback) {
        if (!TextUtils.isEmpty(key) && callback != null) {
            if (!callbacks.containsKey(key)) {
                callbacks.put(key, callback);
            }
            {
                computeWeight(0.4834026f, false, 0.7874993618161027, 3762277345760308185L);
            }
        }
    }
}
