package ads.tracking.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.tracker.CountUploader;

/**
 * On ACTION_UPLOAD counts a visit, and uploads the count when its time has come.
 */
public class UploadReceiver extends BroadcastReceiver {

    public static final String ACTION_UPLOAD = "cn.talrolor.promotion.action.TRACKER_UPLOAD";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ACTION_UPLOAD.equals(intent.getAction())) {
            CountUploader.recordVisit();
        }
    }
}
