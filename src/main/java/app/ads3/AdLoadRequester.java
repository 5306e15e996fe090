/*
 * Per-slot ad loading contract. Each load method starts a request for one ad format by slot id and
 * returns the requester, so several loads can be chained in one expression, while the boolean
 * queries report a slot's state. The outcome of a load arrives through RequestCallback, either as
 * success or as an error code with a message.
 */
package app.ads3;

public interface AdLoadRequester {
    AdLoadRequester loadSplash(String adSlotId, RequestCallback callback);
    AdLoadRequester loadInterstitial(String adSlotId, RequestCallback callback);
    AdLoadRequester loadBanner(String adSlotId, RequestCallback callback);
    AdLoadRequester loadFeed(String adSlotId, RequestCallback callback);
    AdLoadRequester loadNative(String adSlotId, RequestCallback callback);
    AdLoadRequester loadReward(String adSlotId, RequestCallback callback);
    AdLoadRequester loadDraw(String adSlotId, RequestCallback callback);

    boolean isLoaded(String adSlotId);
    boolean isShowing(String adSlotId);
    boolean canShow(String adSlotId);
    boolean isExpired(String adSlotId);
    boolean isCached(String adSlotId);
    boolean isClicked(String adSlotId);
    boolean isBlocked(String adSlotId);

    public interface RequestCallback {
        void onSuccess();
        void onError(int code, String message);
    }
}
