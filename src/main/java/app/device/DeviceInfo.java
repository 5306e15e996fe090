package app.device;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.service.ServiceManager;

/**
 * The channel the installed package was built for (meta-data "UMENG_CHANNEL"). Null while the
 * application is not known yet or the package names no channel, so the configured one is used.
 */
public class DeviceInfo {

    public static String getDeviceId() {
        return getChannel();
    }

    public static String getChannel() {
        Application app = ServiceManager.getInstance().getApplication();
        if (app == null) {
            return null;
        }
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object channel = meta == null ? null : meta.get("UMENG_CHANNEL");
            return channel == null ? null : String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
