/*
 * Returns the device's last known location without asking for fresh updates. It tries the GPS
 * provider when fine location permission is granted and falls back to the network provider when
 * coarse permission is granted. Each provider helper rechecks its own permission and whether the
 * provider is enabled, returning null otherwise. getLocation therefore yields null when neither
 * permission is held, the providers are off, or no fix is cached.
 */
package app.ads;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * 位置工具类
 * 用于获取用户位置信息（GPS优先）
 */
public class LocationHelper {

    /**
     * 获取位置信息
     * 优先使用GPS，不可用则使用网络定位
     *
     * @param context 上下文
     * @return Location对象，获取失败返回null
     */
    public static Location getLocation(Context context) {
        // 检查权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Returns early only when both permissions are denied; holding either one is enough to
            // continue.
            return null;
        }

        Location location = null;

        // 优先使用GPS
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // getLastKnownLocation can return null even with GPS enabled, and the next check
            // treats that the same as a GPS failure.
            location = getGpsLocation(context);
        }

        // GPS获取失败，尝试网络定位
        if (location == null && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // Reached both when fine permission is missing and when GPS gave null, as long as
            // coarse permission is granted.
            location = getNetworkLocation(context);
        }

        return location;
    }

    /**
     * 获取LocationManager
     */
    private static LocationManager getLocationManager(@NonNull Context context) {
        // Needs a non-null context; the system service is cast to LocationManager here for both
        // provider helpers.
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * 获取GPS位置
     */
    public static Location getGpsLocation(@NonNull Context context) {
        LocationManager locationManager = getLocationManager(context);

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        // A disabled provider returns null without querying any cached fix.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }

        return null;
    }

    /**
     * 获取网络位置
     */
    private static Location getNetworkLocation(Context context) {
        LocationManager locationManager = getLocationManager(context);

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }

        return null;
    }
}
