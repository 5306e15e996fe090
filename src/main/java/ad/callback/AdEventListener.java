/*
 * Callback interface for ad lifecycle events: loaded by code, ready with a position, and closed.
 */
package ad.callback;

import ad.model.AdPosition;

public interface AdEventListener {

    void onAdLoaded(String code);

    void onAdReady(AdPosition pos);

    void onAdClosed();
}
