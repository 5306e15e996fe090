/*
 * Single callback fired when an ad is skipped; it carries no data.
 */
package ads.request;

public interface SkipListener {
    void onAdSkip();
}
