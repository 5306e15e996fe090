/*
 * This is a callback that receives one parsed JSONObject response through onResponse.
 */
package app.callback3;

import org.json.JSONObject;

public interface ResponseCallback {
    void onResponse(JSONObject json);
}
