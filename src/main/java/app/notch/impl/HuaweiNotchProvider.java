/*
 * Detects a notch and its height by calling static methods on a vendor utility class loaded
 * through reflection. Any reflection failure is logged and treated as no notch or zero height.
 */
package app.notch.impl;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public class HuaweiNotchProvider implements NotchProvider {

    @Override
    public boolean isSupported(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // The class object is passed as receiver; for a static method it is ignored.
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
            Log.e("test", "hasNotchInScreen Exception");
        }
        return ret;
    }

    @Override
    public int getNotchHeight(Context context) {
        // Starts empty, so a failed call leaves length 0 and the method returns 0.
        int[] ret = new int[]{};
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            ret = (int[]) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
            Log.e("test", "getNotchSize Exception");
        }
        // The height is taken from the second element, and only a two-element array is accepted.
        if (ret != null && ret.length == 2) {
            return ret[1];
        }
        return 0;
    }
}
