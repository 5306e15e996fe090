// Stand-in for the AntiFake emulator check (com.snail.antifake.jni), a native device check that is not rebuilt here: it reports a real device.
package com.snail.antifake.jni;

import android.content.Context;

public class EmulatorDetectUtil {

    public static boolean ཛྷ(Context context) {
        return false;
    }
}
