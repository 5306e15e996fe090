/*
 * Reports a notch from a vendor feature flag read by reflection, unless a global setting hides it.
 * Height comes from a system dimension resource.
 */
package app.notch.impl;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;

import java.lang.reflect.Field;

public class MeizuNotchProvider implements NotchProvider {

    @Override
    public boolean isSupported(Context context) {
        boolean flag = false;
        try {
            final Class<?> clazz = Class.forName("flyme.config.FlymeFeature");
            final Field field = clazz.getDeclaredField("IS_FRINGE_DEVICE");
            // Reads a static field, so the receiver is null; on any failure the flag stays false.
            flag = (boolean) field.get(null);
        } catch (Exception ignore) {
        }

        if (flag) {
            // A missing setting defaults to 0, so a flagged device counts as notched unless the
            // setting equals 1.
            if (Settings.Global.getInt(context.getContentResolver(), "mz_fringe_hide", 0) != 1) {
                return true;
            }
            return false;
        }

        return false;
    }

    @Override
    public int getNotchHeight(Context context) {
        int result = 0;
        Resources res = context.getResources();
        int resId = res.getIdentifier("fringe_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing, which leaves the height at 0.
        if (resId > 0) {
            result = res.getDimensionPixelSize(resId);
        }
        return result;
    }
}
