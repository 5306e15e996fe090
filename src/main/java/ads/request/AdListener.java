/*
 * Marker type with no methods, extended by the ad load listeners such as FullVideoListener,
 * RewardAdListener and RewardVideoListener.
 */
package ads.request;

public interface AdListener {
}
