package app.checkin.dialog;

import android.app.Activity;
import android.os.Bundle;

import ad.config.AdDisplayConfig;
import app.bridge3.ResponseCallbackAdapter;
import app.config.CheckinManager;
import app.service.ServiceManager;

/**
 * Newcomer ad step opened by CheckinManager when the check-in setting asks for an ad: it plays
 * the newcomer reward video, then re-arms the newcomer alarm and closes.
 */
public class AdLoaderDelegate extends Activity implements ResponseReceiver {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceManager.getAdService().loadRewardVideo(new AdDisplayConfig(this).setPosId("np_reward"),
                new ResponseCallbackAdapter(this));
    }

    @Override
    public void handleResponse(boolean success, String data) {
        CheckinManager.getInstance().scheduleNewcomerAlarm();
        finish();
    }

    /**
     * The ad left the screen: the step is over.
     */
    public void handleVisibility(boolean visible) {
        if (!visible) {
            finish();
        }
    }
}
