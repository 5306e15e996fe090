package vch.qqf.common.utils;

import android.widget.ImageView;

import qfq.loader.impl.ImageLoaderImpl;

public class QfqImageUtil {

    private static final ImageLoaderImpl loader = new ImageLoaderImpl();

    public static void load(ImageView view, String url, int width, int height, int placeholderResId, int errorResId) {
        loader.load(view, url, width, height, placeholderResId, errorResId);
    }
}
