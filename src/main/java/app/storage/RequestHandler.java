/*
 * Receives an EgretRequest together with the ResponseHandler meant to receive its EgretResponse.
 */
package app.storage;

import pub.core.egret.storage.EgretRequest;

public interface RequestHandler {
    void onRequest(EgretRequest request, ResponseHandler responseHandler);
}
