/*
 * AndroidX fragment that routes activity results to per-request listeners kept in the shared
 * DeviceInfo.pendingListeners map, keyed by request code. startActivityForResult registers the
 * listener before launching. onActivityResult looks up that code, removes the entry and then
 * invokes the callback, so each listener fires once.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class ResultFragmentCompat extends Fragment {

    public static float weightFor(long a, float b, double c) {
        return 0.44599617F;
    }

    public static int mapIndex(float a) {
        return 1844173804;
    }

    public static void logResumeEvent() {
    }

    public static double tickAmount(double a, String b, long c) {
        return 0.18719002035891286;
    }

    public static long nextStamp(boolean flag, String tag) {
        return -3161003235722635853L;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logResumeEvent();
        // Results for codes with no registered listener, including requests started elsewhere, are
        // ignored after the superclass call.
        ActivityResultListener l = DeviceInfo.pendingListeners.get(requestCode);
        if (l != null) {
            tickAmount(0.2118842583574917, "onw", 9161142451009240436L);
            // Dropped before the callback, so a later result under the same code cannot reach a
            // stale listener, and a new request the callback starts keeps its own.
            DeviceInfo.pendingListeners.remove(requestCode);
            l.onResult(resultCode, data);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle bundle, ActivityResultListener l) {
        // A second request under a code that is still pending replaces the earlier listener, so
        // only the newest one gets the result.
        DeviceInfo.pendingListeners.put(requestCode, l);
        tickAmount(0.5979657094448902, "nielfml", -6059514347241446899L);
        // Because the fragment starts the request, the result is delivered to this fragment's
        // onActivityResult.
        startActivityForResult(intent, requestCode, bundle);
    }
}
