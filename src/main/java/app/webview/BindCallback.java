/*
 * Callback interface whose single method starts a bind flow.
 */
package app.webview;

/**
 * Webview中绑定回调
 */

public interface BindCallback {
    void startBind();
}
