// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), an ad service that is not rebuilt here: the "not interested" menu's events.
package com.bytedance.msdk.api;

public interface TTDislikeCallback {
    void onSelected(int position, String value);

    void onCancel();

    void onRefuse();

    void onShow();
}
