/*
 * Registers a broadcast receiver, choosing the export-flag overload on Android 13 and later and
 * the plain overload before that. It returns the sticky intent from the registration, or null when
 * the context is null or registration throws.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverCompat {
    public ReceiverCompat() {
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        if (context == null) {
            constantLong();
            return null;
        } else {
            try {
                Intent intent;
                // On API 33 and above the exported argument picks the flag. Below that, the
                // argument is not used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    constantLong();
                    // 2 = RECEIVER_EXPORTED, 4 = RECEIVER_NOT_EXPORTED
                    int flags = exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED;
                    intent = context.registerReceiver(receiver, filter, flags);
                    return intent;
                } else {
                    intent = context.registerReceiver(receiver, filter);
                    return intent;
                }
            } catch (Exception e) {
                constantFloat("dohkcvuvay");
                return null;
            }
        }
    }

    public static float constantFloat(String text) {
        return 0.78603876F;
    }

    public static long constantLong() {
        return 4713816011897021804L;
    }
}
