/*
 * Single-method callback that receives one string result, so a lambda can implement it.
 */
package ad.listener;

public interface TextCallback {
    void onResult(String result);
}
