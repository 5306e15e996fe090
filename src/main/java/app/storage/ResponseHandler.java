/*
 * Callback that receives the EgretResponse for a request passed to a RequestHandler.
 */
package app.storage;

import pub.core.egret.storage.EgretResponse;

public interface ResponseHandler {
    void onResponse(EgretResponse response);
}
