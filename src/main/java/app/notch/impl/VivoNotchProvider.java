package app.notch.impl;

import android.content.Context;

import java.lang.reflect.Method;

import app.util4.ScreenUtils;

/**
 * Queries a vendor feature class by reflection for notch support and returns a fixed height
 * converted from dp.
 */
public class VivoNotchProvider implements NotchProvider {

    @Override
    public boolean isSupported(Context context) {
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class<?> featureClass = classLoader.loadClass("android.util.FtFeature");
            // The lookup uses the boxed Integer type, so the argument passed below is autoboxed to
            // match.
            Method method = featureClass.getMethod("isFeatureSupport", Integer.class);  //注意Integer的大小写
            boolean isSuppot = (Boolean) method.invoke(featureClass, 0x00000020);
            return isSuppot;
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public int getNotchHeight(Context context) {
        // A fixed 27 dp turned into pixels for the current display density.
        return ScreenUtils.dpToPx(context, 27);
    }
}
