/*
 * A callback interface for code that must be handed an Android Intent when one arrives.
 */
package app.intent;

import android.content.Intent;

public interface IntentListener {

    void onIntentReceived(Intent intent);

}
