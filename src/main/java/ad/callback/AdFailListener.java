/*
 * Single-method callback that reports an ad failure by its code.
 */
package ad.callback;

public interface AdFailListener {

    void onAdFailed(String code);
}
