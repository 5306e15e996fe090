/*
 * Loads images into ImageViews through Glide from a resource id, a Drawable or a path string, and
 * preloads URLs into cache. The path loader builds one RequestOptions step by step, and later
 * overrides replace earlier ones.
 */
package qfq.loader.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.DecodeFormat;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoaderImpl implements QfqImageLoader {

    @Override
    public void load(ImageView targetView, int resourceId) {
        Glide.with(targetView)
                .load(resourceId)
                .into(targetView);
        revision();
    }

    @Override
    public void load(ImageView label, Drawable resourceId) {
        Glide.with(label)
                .load(resourceId)
                .into(label);
        revision();
    }

    @Override
    public void load(ImageView targetView, String imagePath, int width, int height, int resourceId, int errorResId) {
        revision();
        RequestOptions options = new RequestOptions().format(DecodeFormat.DEFAULT);
        // A view's max size counts only when both sides are set and neither is Integer.MAX_VALUE,
        // which is the ImageView default meaning no limit.
        if (targetView.getMaxWidth() > 0 && targetView.getMaxHeight() > 0
                && targetView.getMaxWidth() != Integer.MAX_VALUE
                && targetView.getMaxHeight() != Integer.MAX_VALUE) {
            revision();
            options = options.override(targetView.getMaxWidth(), targetView.getMaxHeight());
        }

        // Applied after the max-size step, so explicit width and height win: a view with a 400x300
        // max, given width 200 and height 100, decodes at 200x100.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }

        revision();
        // Zero means no resource, so no placeholder is set, and likewise no error image below.
        if (resourceId != 0) {
            options = options.placeholder(resourceId);
        }

        if (errorResId != 0) {
            revision();
            options = options.error(errorResId);
        }

        Glide.with(targetView)
                .load(imagePath)
                .apply(options)
                .into(targetView);
    }

    @Override
    public void preload(Context context, String url, int resId) {
        RequestOptions imageOptions = new RequestOptions();
        revision();
        imageOptions = imageOptions.skipMemoryCache(true).format(DecodeFormat.DEFAULT);
        if (resId > 0) {
            // resId doubles as a square target size, so 120 preloads at 120x120, while zero or a
            // negative value leaves the size unset.
            imageOptions = imageOptions.override(resId, resId);
        }

        revision();
        Glide.with(context)
                .load(url)
                .apply(imageOptions)
                .preload();
    }

    // Returns a fixed value; callers ignore it.
    public static int revision() {
        return -160433461;
    }
}
