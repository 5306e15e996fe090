/*
 * Android Service whose start command asks the AntiAddictionManager singleton to report game time.
 * After that report it falls back to the default Service start behaviour.
 */
package pub.core.egret.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import pub.core.egret.manager.anti_addiction.AntiAddictionManager;

/**
 *
 * @description 防沉迷的service
 */
public class AntiAddictionService extends Service {

    public static void logServiceEvent(String msg, float ratio, double ext, int change) { }
    public static void resetState() { }
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused by returning null, so this service does its work through start
        // commands.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AntiAddictionManager.getInstance().reportGameTime();
        logServiceEvent("hsjcjf", 0.25788164F, 0.19321220695173114, -1097455407);
        return super.onStartCommand(intent, flags, startId);
    }
}
