/*
 * Loads the image at a URL into an ImageView through Glide, using default decode-format options.
 */
package app.ads;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoaderHelper {

    public static void loadImage(Context context, ImageView imageView, String url) {
        RequestOptions options = new RequestOptions();
        keyFor(-6125094502701265296L, -7463697057365205076L);
        // format returns the options object, which is reassigned before being applied.
        // Glide.with(context) ties the request to that context's lifecycle.
        options = options.format(DecodeFormat.DEFAULT);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    // Filler method; its result is never used.
    public static String keyFor(long first, long second) {
        return "kthlkbxon";
    }
}
