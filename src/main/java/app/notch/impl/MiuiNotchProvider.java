/*
 * Reads a system property for notch presence and system dimension resources for height.
 */
package app.notch.impl;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemProperties;

public class MiuiNotchProvider implements NotchProvider {

    @Override
    public boolean isSupported(Context context) {
        // A missing property defaults to 0, which means no notch.
        return SystemProperties.getInt("ro.miui.notch", 0) == 1;
    }

    @Override
    public int getNotchHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("notch_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        // If there is no notch dimension, the status bar height is used instead, then 0.
        resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
