// Stand-in for the device security SDK (net.security.device.api), a risk service that is not rebuilt here: start-up succeeds (code 10000) and the token is an id made once per run.
package net.security.device.api;

import android.content.Context;

import java.util.UUID;

public class SecurityDevice {

    private static final SecurityDevice INSTANCE = new SecurityDevice();
    private static final int CODE_SUCCESS = 10000;

    private SecurityToken deviceToken;

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, String appKey, SecurityInitListener listener) {
        if (deviceToken == null) {
            deviceToken = new SecurityToken();
            deviceToken.token = UUID.randomUUID().toString();
        }
        if (listener != null) {
            listener.onInitFinish(CODE_SUCCESS);
        }
    }

    public synchronized SecurityToken getDeviceToken() {
        return deviceToken;
    }
}
