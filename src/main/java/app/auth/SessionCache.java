/*
 * Lazily creates and caches session objects per integer code in a static map, so later lookups
 * reuse the first instance.
 */
package app.auth;

import android.util.SparseArray;

import app.session.SessionImpl;
import sdk.auth.PlatformAuthApi;

public class SessionCache {

    final private static SparseArray<PlatformAuthApi> sessions = new SparseArray<PlatformAuthApi>();

    public static PlatformAuthApi getSession(int code) {
        PlatformAuthApi result = sessions.get(code);
        if (result == null) {
            // Only TYPE_SECONDARY builds a SessionImpl; any other code caches and returns null.
            if (code == Codes.TYPE_SECONDARY) {
                result = new SessionImpl();
            }
            sessions.put(code, result);
        }
        return result;
    }
}
