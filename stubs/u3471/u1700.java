// Stand-in for the image library that app/home2/ImageLoader calls under hidden names (the options of one load), handing on to Glide's RequestOptions.
package u3471;

import com.bumptech.glide.request.RequestOptions;

import u427.u811_2;

public class u1700 {

    private RequestOptions options = new RequestOptions();

    /** No effect that the callers show (loadImage sets it before the placeholder). */
    public u1700 ค() {
        return this;
    }

    /** No effect that the callers show (loadImage sets it before the placeholder). */
    public u1700 ᄙ() {
        return this;
    }

    /** The picture shown while the image loads. */
    public u1700 㺋(int resourceId) {
        options = options.placeholder(resourceId);
        return this;
    }

    /** The picture shown when the image fails to load. */
    public u1700 㫩(int resourceId) {
        options = options.error(resourceId);
        return this;
    }

    /** Whether the disk keeps the image. */
    public u1700 ᝀ(u811_2 diskCache) {
        options = options.diskCacheStrategy(diskCache.strategy());
        return this;
    }

    /** The size the image is decoded at, in pixels. */
    public u1700 ᱛ(int width, int height) {
        options = options.override(width, height);
        return this;
    }

    /** Whether the memory cache is skipped. */
    public u1700 त(boolean skip) {
        options = options.skipMemoryCache(skip);
        return this;
    }

    public RequestOptions toRequestOptions() {
        return options;
    }
}
