/*
 * Adds a text result method to ResponseCallback, so implementers must handle both onResponse and
 * onTextResult.
 */
package ad.listener;

public interface TextResponseCallback extends ResponseCallback {
    void onTextResult(String response);
}
