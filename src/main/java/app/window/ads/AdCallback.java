/*
 * Receives the AdInfo built by the window handler's dispatch methods, at most once per dispatch
 * call.
 */
package app.window.ads;

    /**
     * 广告回调接口
     */
public interface AdCallback {
    void onAdReady(AdInfo config);
}
