/*
 * Contract for checking or requesting a single permission from an activity, with a flag passed
 * along for an explanation dialog.
 */
package app.ads3;

import android.app.Activity;

public interface AdPermissionRequester {
    void checkPermission(Activity activity, String permission);

    void requestPermission(Activity activity, String permission, boolean showExplainDialog);

}
