/*
 * Dialog contract much like the controller one, except that its listener's result carries a tag
 * and a message rather than a placement.
 */
package app.ads3;

import android.app.Activity;

public interface AdDialogHelper {

    void showDialog(Activity activity, int logType, String secretKey, AdDialogHelper.CloseDialogListener listener);

    void dismissDialog();

    interface CloseDialogListener {
        void onDialogClose();

        void onResult(final String tag, final String message);
    }
}
