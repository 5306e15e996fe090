// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk), an ad service that is not rebuilt here: events of a native video.
package com.baidu.mobads.sdk.api;

public interface INativeVideoListener {
    void onRenderingStart();

    void onPause();

    void onResume();

    void onCompletion();

    void onError();
}
