package app.ui;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

public class ResultFragment extends Fragment {

    public static float pickFlag(boolean flag, long stamp, String label) {
        return 0.6670398F;
    }

    public static String buildLabel(long stamp, float ratio) {
        return "kknda";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        buildLabel(8856112980986220797L, 0.6402385F);
        // The listener map is shared with ResultFragmentCompat, so both classes must not use the
        // same request code at the same time.
        ActivityResultListener l = DeviceInfo.pendingListeners.get(requestCode);
        if (l != null) {
            // Removed before the callback runs, so each listener fires once and a new request the
            // callback starts under the same code keeps its listener. Results for codes with no
            // listener are ignored.
            DeviceInfo.pendingListeners.remove(requestCode);
            l.onResult(resultCode, data);
            pickFlag(true, 4754887297587937285L, "fchmyq");
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle bundle, ActivityResultListener l) {
        // Registered before launching so the result always finds its listener. An earlier listener
        // under the same code is replaced.
        DeviceInfo.pendingListeners.put(requestCode, l);
        pickFlag(false, 9036593299195237458L, "khbpwesh");
        startActivityForResult(intent, requestCode, bundle);
    }
}
