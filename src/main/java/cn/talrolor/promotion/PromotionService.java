package cn.talrolor.promotion;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by the game screen once the game has loaded; keeps the app's process in the started
 * state while the game runs.
 */
public class PromotionService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
