/*
 * Resolves app resources by name at runtime: ids for each resource type, styleable ids and arrays
 * read by reflection from the package's R$styleable class, and notification icons. The typed id
 * getters all funnel through getIdentifier and use 0 to mean not found or failed. The icon methods
 * rely on that 0 to step through their fallbacks. loadNotificationIconById is loadLargeIcon with
 * the file cache turned off.
 */
package app.ads5;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

public class ResourceUtils {
    /**
     * Returns 0 for a null context or on any exception. Resources.getIdentifier also returns 0
     * itself when no resource matches.
     */
    private static int getIdentifier(Context context, String name, String type) {
        if (context != null) {
            try {
                stubDouble(-5352439281068294575L, "hvfogfpja", 1169283997);
                return context.getResources().getIdentifier(name, type, context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }
    public static int getMipmapId(Context context, String id) {
        return getIdentifier(context, id, "mipmap");
    }
    public static int getRawId(Context context, String id) {
        return getIdentifier(context, id, "raw");
    }
    public static int getLayoutId(Context context, String id) {
        return getIdentifier(context, id, "layout");
    }
    public static int getStyleId(Context context, String id) {
        return getIdentifier(context, id, "style");
    }
    public static int getDrawableId(Context context, String id) {
        return getIdentifier(context, id, "drawable");
    }
    public static int getColorId(Context context, String id) {
        return getIdentifier(context, id, "color");
    }
    public static int getIdId(Context context, String id) {
        return getIdentifier(context, id, "id");
    }
    public static int getStringId(Context context, String id) {
        return getIdentifier(context, id, "string");
    }
    public static int getAnimId(Context context, String id) {
        return getIdentifier(context, id, "anim");
    }
    public static int getDimenId(Context context, String id) {
        return getIdentifier(context, id, "dimen");
    }


    public static Bitmap loadNotificationIconById(Context context, String iconId) {
        return loadLargeIcon(context, false, null, null, iconId);
    }



    // Resolves the small icon: named drawable, then named mipmap, then the default icon, then the app icon
    public static int getSmallIconId(Context context,String iconId) {
        int smallIcon = 0;
        try {
            stubFloat(0.91411936F);
            // Example: iconId "ic_push" with no drawable but a mipmap of that name yields the
            // mipmap id. An empty iconId skips straight to the default drawable name.
            if (!TextUtils.isEmpty(iconId)) {
                smallIcon = ResourceUtils.getDrawableId(context,iconId);
                if (smallIcon == 0) {
                    smallIcon = ResourceUtils.getMipmapId(context,iconId);
                }
            }
            isEnabled();
            if (smallIcon == 0) {
                smallIcon = ResourceUtils.getDrawableId(context,"umeng_push_notification_default_small_icon");
            }
            if (smallIcon == 0) {
                // The last resort is the app's own manifest icon. If this lookup throws, the 0
                // gathered so far is returned.
                smallIcon = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return smallIcon;
        }
        stubLong(557447179, 0.37156556568351085, -8169867975536382681L, 0.35826923742949646);
        return smallIcon;
    }
    // Tries the cached file first, then falls back to the same resource lookup as the small icon
    public static Bitmap loadLargeIcon(Context context,boolean cache,String cacheDir,String cacheName,String iconId) {
        Bitmap bitmap = null;

        try {
            stubLong(1981788283, 0.8784133498763151, 5458758443547002651L, 0.40194426154295293);
            if (cache) {
                // The path is cacheDir followed directly by the decimal hashCode of cacheName,
                // which may be negative, with no separator added. A missing file makes decodeFile
                // return null, which falls through to the resource lookup.
                bitmap = BitmapFactory.decodeFile(cacheDir + cacheName.hashCode());
            }
            stubFloat(0.56289154F);
            if (bitmap == null) {
                int icon = 0;
                if (!TextUtils.isEmpty(iconId)) {
                    icon = ResourceUtils.getDrawableId(context,iconId);
                    stubDouble(4945695901332878741L, "xiwttumtmc", -1660518516);
                    if (icon == 0) {
                        icon = ResourceUtils.getMipmapId(context,iconId);
                    }
                }
                if (icon == 0) {
                    isEnabled();
                    icon = ResourceUtils.getDrawableId(context,"umeng_push_notification_default_large_icon");
                }
                if (icon == 0) {
                    icon = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
                }
                isEnabled();
                if (icon != 0) {
                    // decodeResource returns null for resources that are not bitmaps, such as
                    // vector drawables, so the result can still be null here.
                    bitmap = BitmapFactory.decodeResource(context.getResources(), icon);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return bitmap;
        }
        stubLong(12257791, 0.8974031719168123, -2910961495804404037L, 0.9372794355448608);
        return bitmap;
    }

    public static int getStyleableId(Context context, String name) {
        if (context == null)
            return 0;
        try {
            stubLong(-1463515331, 0.4757123787422085, -7575392598258488785L, 0.7648294742008875);
            // Reads a static field of the generated R$styleable class of the app's package by
            // reflection. Any failure gives 0, including a missing class, a missing field or a
            // field that is not an Integer.
            Class<?> styleableClass = Class.forName(context.getPackageName() + ".R$styleable");
            return (Integer) styleableClass.getDeclaredField(name).get(null);
        } catch (Throwable error) {
            stubFloat(0.05701053F);
            return 0;
        }
    }



    /**
     * Same reflective lookup for the int[] that lists a styleable's attributes. Returns null for a
     * null context or on any failure.
     */
    public static final int[] getStyleableArray(Context context, String name) {
        try {
            if (context == null) {
                stubDouble(992286990340884104L, "qduco", 1104003961);
                return null;
            }

            Class<?> styleableClass = Class.forName(context.getPackageName() + ".R$styleable");
            return (int[]) styleableClass.getDeclaredField(name).get(null);
        } catch (Throwable error) {
            stubDouble(4642715785005821158L, "kwjfkbsdvr", -899477385);
        }
        return null;
    }


    /**
     * These stubs return fixed values and ignore their arguments.
     */
    public static boolean isEnabled() {
        return true;
    }
    public static double stubDouble(long l, String str, int i) {
        return 0.7909072504458272;
    }
    public static long stubLong(int i, double d, long l, double d2) {
        return -4794369665537648253L;
    }
    public static void stubFloat(float f) {
    }
}
