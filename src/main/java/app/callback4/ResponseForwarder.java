/*
 * Adapts a ResponseReceiver to ResponseCallback: onResponse passes its flag and string straight to
 * the receiver's onAdCallback, while onMessage and onComplete are handed to CallbackHelper along
 * with this forwarder.
 */
package app.callback4;

import withdraw.dialog.ResponseReceiver;

import ad.listener.ResponseCallback;
import app.callback.CallbackHelper;

public final class ResponseForwarder implements ResponseCallback {

    public final ResponseReceiver delegate;

    public ResponseForwarder(ResponseReceiver delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResponse(boolean z, String str) {
        this.delegate.onAdCallback(z, str);
    }

    @Override
    public void onMessage(String str) {
        CallbackHelper.onMessage(this, str);
    }

    @Override
    public void onComplete() {
        CallbackHelper.onComplete(this);
    }
}
