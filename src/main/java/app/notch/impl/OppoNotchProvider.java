/*
 * Checks a package manager system feature for notch presence and always reports a fixed height.
 */
package app.notch.impl;

import android.content.Context;

public class OppoNotchProvider implements NotchProvider {
    private static final String FEATURE_OPPO_NOTCH_SCREEN = "com.oppo.feature.screen.heteromorphism";

    @Override
    public boolean isSupported(Context context) {
        try {
            // Any Throwable from the package manager is swallowed and treated as unsupported.
            return context.getPackageManager().hasSystemFeature(FEATURE_OPPO_NOTCH_SCREEN);
        } catch (Throwable var) {
            return false;
        }
    }

    @Override
    public int getNotchHeight(Context context) {
        // A constant 80, not measured from the device.
        int retValue = 80;
        return retValue;
    }
}
