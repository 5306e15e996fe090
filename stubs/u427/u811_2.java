// Stand-in for the image library that app/home2/ImageLoader calls under hidden names (its disk-cache settings), handing on to Glide.
package u427;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class u811_2 {

    /** Used for app resources (loadResourceSized): nothing to keep on disk. */
    public static final u811_2 ค = new u811_2(DiskCacheStrategy.NONE);
    /** Used for remote pictures (loadCircleImage): kept on disk. */
    public static final u811_2 ཛྷ = new u811_2(DiskCacheStrategy.ALL);

    private final DiskCacheStrategy strategy;

    private u811_2(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }

    public DiskCacheStrategy strategy() {
        return strategy;
    }
}
