package app.ads;

import android.content.Context;
import android.widget.ImageView;

import imagerequest.ImageOptions;
import imageloader.ImageLoaderFactory;
import imageconfig.ImageConfig;

public class ImageLoaderHelper {

    public static void loadImage(Context context, ImageView imageView, String url) {
        ImageOptions options = new ImageOptions();
        keyFor(-6125094502701265296L, -7463697057365205076L);
        options.setImageConfig(ImageConfig.DEFAULT_CONFIG);
        ImageLoaderFactory.getLoader(context).load(url).apply(options).into(imageView);
    }

    // Filler method; its result is never used.
    public static String keyFor(long first, long second) {
        return "kthlkbxon";
    }
}
