/*
 * Contract for showing a dialog tied to an activity and an ad slot, with close and result reported
 * through a callback.
 */
package app.ads3;

import android.app.Activity;

public interface AdDialogController {
    
    void show(Activity activity, int logType, String adSlotId, DialogCallback callback);

    
    void dismiss();


    interface DialogCallback {

        void onDialogClose();

        void onResult(String placement);
    }
}
