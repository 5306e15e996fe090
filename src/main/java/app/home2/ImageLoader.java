/*
 * Static helpers that load a URL or a drawable resource into an ImageView through the ue04_2 call
 * chain, configured by a u1700 options object. Each load method, but not clearImage, first calls
 * isInvalidContext and returns without work when the context is null or a destroyed Activity. Most
 * calls sit in a try block that prints and swallows exceptions. loadResourceImage has no try
 * block, so its exceptions reach the caller.
 */
package app.home2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import u3471.u1700;

import u3a2b.ue04_2;

import u427.u811_2;

public class ImageLoader {

    /**
     * placeDrawable is passed to both 㺋 and 㫩; any failure while building or loading is printed,
     * not thrown.
     */
    public static void loadImage(Context context, String url, int placeDrawable, ImageView imageView) {
        if (isInvalidContext(context)) return;
        try {
            dummyFloat(0.8204321253685539, -1259893149);
            u1700 options = new u1700()
                    .ค()
                    .ᄙ()
                    .㺋(placeDrawable)
                    .㫩(placeDrawable);

            ue04_2
                    .Ἅ(context)//上下文
                    .ᢝ()
                    .load(url)//加载图片的URL
                    .ᜀ(options)//图片的配置文件
                    .ᴛ(imageView);//最终要显示图片的ImageView 控件
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skips the context check that the loaders use; an exception is printed and the method returns
     * before the trailing call.
     */
    public static void clearImage(Context context, ImageView imageView) {
        try {
            ue04_2
                    .Ἅ(context)
                    .㣲(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        ignore("rvkenps", 556793356443871226L, 0.5427101375967885, -1038532449);
    }

    /**
     * Unlike the other loaders, any exception here propagates to the caller.
     */
    public static void loadResourceImage(Context context, ImageView imageView, int resource) {
        if (isInvalidContext(context)) return;
        dummyInt(0.2752976322433385);
        ue04_2
                .Ἅ(context)
                .Ꮞ(resource)
                .ᴛ(imageView);
    }

    /**
     * size must be non-null and hold at least two elements; otherwise the exception is caught and
     * printed, and nothing is loaded.
     */
    public static void loadResourceSized(Context context, int resource, int[] size, ImageView imageView) {
        if (isInvalidContext(context)) return;
        try {
            ignore("jkpkvyk", 7559760596882374971L, 0.03332273753114601, 1412490261);

            u1700 options = new u1700()
                    .ᝀ(u811_2.ค)
                    .ᱛ(size[0], size[1]);

            ue04_2
                    .Ἅ(context)
                    .㪻()
                    .ᜀ(options)
                    .Ꮞ(resource)
                    .ᴛ(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dummyInt(0.7238367762385801);
    }

    /**
     * A Context that is not an Activity, such as an application context, always counts as valid;
     * below API 17 (JELLY_BEAN_MR1), a destroyed Activity also passes because isDestroyed is not
     * checked there.
     */
    private static boolean isInvalidContext(Context context) {
        if (context == null) return true;

        dummyFloat(0.6139678193639628, 1668429220);
        if (context instanceof FragmentActivity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((FragmentActivity) context).isDestroyed()) {
                return true;
            }
        } else if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((Activity) context).isDestroyed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses a u1700 with no options applied, unlike loadImage and loadCircleImage.
     */
    public static void loadImageDefault(Context context, String url, ImageView imageView) {
        if (isInvalidContext(context)) return;
        try {
            u1700 options = new u1700();
            dummyFloat(0.003309155240759254, 1783485092);
            ue04_2
                    .Ἅ(context)
                    .load(url)
                    .ᜀ(options)
                    .ᴛ(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        if (isInvalidContext(context)) return;

        try {
            dummyInt(0.7185598187185641);
            u1700 options = new u1700();
            options.त(true).ᝀ(u811_2.ཛྷ);

            ue04_2
                    .Ἅ(context)
                    .load(url)
                    .ᜀ(options)
                    .ᴛ(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dummyInt(0.9933463056781747);
    }

    public static int dummyInt(double value) {return -1762709329;}
    public static void ignore(String text, long number, double value, int flag) {}

    public static float dummyFloat(double value, int flag) {return 0.16732317F;}
}
