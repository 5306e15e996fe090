/*
 * Receives the alarms that CheckinManager arms and, going by the intent action, hands the newcomer
 * alarm to onNewcomerAlarm and the check-in alarm to performCheckIn on the shared instance. It
 * offers no binding.
 */
package app.feature.checkin.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.config.CheckinManager;

public class NewcomerService extends Service {

    public static long getConstantId(boolean flag, double first, double second, float factor) {
        return 188662292437645648L;
    }

    public static double computeRatio(double value) {
        return 0.3258668977306989;
    }

    @Nullable
    @Override  // android.app.Service
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override  // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action;
        // A restarted service can receive a null intent; its action is then null, and neither
        // branch runs.
        if(intent == null) {
            action = null;
        }
        else {
            action = intent.getAction();
        }

        if("NewcomerService_newcomer".equals(action)) {
            NewcomerService.computeRatio(0.49213195371439633);
            CheckinManager.getInstance().onNewcomerAlarm();
        }
        else if("NewcomerService_check_in".equals(action)) {
            CheckinManager.getInstance().performCheckIn();
        }

        NewcomerService.getConstantId(false, 0.9255595708987848, 0.3972458225880625, 0.51631266f);
        // The base Service implementation supplies the return value, and with it the restart mode
        // after the process is killed.
        return super.onStartCommand(intent, flags, startId);
    }
}
