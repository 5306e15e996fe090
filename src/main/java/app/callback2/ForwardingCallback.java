/*
 * Adapts a ResponseCallback to a CheckinResultDialog: each response goes to the dialog's
 * forwardResult together with the tag fixed at construction, while message and completion events
 * go to CallbackHelper with this callback as the source.
 */
package app.callback2;

import valbera.avxmhvjid2.llmseupqd0.tfeyqpf2.tms0.CheckinResultDialog;

import ad.listener.ResponseCallback;
import app.callback.CallbackHelper;

public final class ForwardingCallback implements ResponseCallback {

    public final CheckinResultDialog target;
    public final String tag;

    public ForwardingCallback(CheckinResultDialog target, String tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public final void onResponse(boolean success, String payload) {
        target.forwardResult(tag, success, payload);
    }

    @Override
    public void onMessage(String message) {
        CallbackHelper.onMessage(this, message);
    }

    @Override
    public void onComplete() {
        CallbackHelper.onComplete(this);
    }
}
