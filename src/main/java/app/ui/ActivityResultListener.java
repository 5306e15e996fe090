/*
 * Callback that receives the result code and data Intent for one activity-result request.
 */
package app.ui;

import android.content.Intent;

public interface ActivityResultListener {
    void onResult(int resultCode, Intent data);
}
