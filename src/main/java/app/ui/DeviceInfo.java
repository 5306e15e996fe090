package app.ui;

import android.util.SparseArray;

/**
 * Listeners waiting for an activity result, by request code, shared by ResultFragment and
 * ResultFragmentCompat.
 */
public class DeviceInfo {
    public static final SparseArray<ActivityResultListener> pendingListeners = new SparseArray<>();
}
