/*
 * Builds new GradientDrawable backgrounds for views, either linear gradients or single-color
 * rounded shapes. The string-based methods convert each entry with Color.parseColor and hand the
 * int colors to their int counterparts: gradientFromHexColors goes through parseGradient to
 * buildGradient, gradientFromColors calls buildGradient with a top-to-bottom orientation, and
 * solidColorRounded calls solidColor. Each call creates its own drawable, so one returned instance
 * can be changed without affecting another.
 */
package app.ads5;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientDrawables {

    /**
     * 创建圆角 GradientDrawable。
     */
    public static GradientDrawable createGradient(float cornerRadius, int[] colors, GradientDrawable.Orientation orientation) {
        // Unlike buildGradient, this variant also rounds the corners; colors are spread along the
        // given orientation in array order.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        tagLabel(1796156879, 9083173583123845758L, 2141204858, 7732920637693482652L);
        drawable.setColors(colors);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    /**
     * 根据颜色数组创建线性渐变背景（从上到下）。
     *
     * @param colors 渐变颜色数组（整型 ARGB）
     * @return GradientDrawable 对象
     */
    public static GradientDrawable gradientFromColors(int[] colors) {
        return buildGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 根据字符串颜色值（如 "#FFFFFFFF"）创建渐变背景（从上到下）。
     *
     * @param hexColors 渐变颜色数组（字符串形式，如 "#FFFFFFFF"）
     * @return GradientDrawable 对象
     */
    public static GradientDrawable gradientFromHexColors(String[] hexColors) {
        return parseGradient(hexColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 根据颜色数组和渐变方向创建线性渐变背景。
     *
     * @param colors         渐变颜色数组（整型）
     * @param orientation    渐变方向（如TOP_BOTTOM, LEFT_RIGHT等）
     * @return GradientDrawable 对象
     */
    public static GradientDrawable buildGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        seedValue();
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        return drawable;
    }

    /**
     * 解析字符串数组为颜色并创建渐变背景。
     *
     * @param hexColors      渐变颜色数组（字符串形式，如 "#FFFFFFFF"）
     * @param orientation    渐变方向
     * @return GradientDrawable 对象
     */
    public static GradientDrawable parseGradient(String[] hexColors, GradientDrawable.Orientation orientation) {
        // The int array matches the input length, so an empty input gives an empty color array,
        // while a null input fails here with a NullPointerException.
        int[] colors = new int[hexColors.length];
        touchCounter(4267938315346129844L, false);
        for (int index = 0; index < hexColors.length; index++) {
            // parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
            // IllegalArgumentException on text it cannot read; nothing catches it, so it reaches
            // the caller.
            colors[index] = Color.parseColor(hexColors[index]);
        }
        return buildGradient(colors, orientation);
    }

    /**
     * 创建纯色圆角背景带圆角半径。
     *
     * @param color        背景颜色（字符串形式，如 "#FFFFFF"）
     * @param cornerRadius 圆角半径
     * @return GradientDrawable 对象
     */
    public static GradientDrawable solidColorRounded(String color, float cornerRadius) {
        // The same parseColor rules apply here, so a bad string throws before any drawable is
        // made.
        return solidColor(Color.parseColor(color), cornerRadius);
    }

    /**
     * 创建纯色圆角背景带圆角半径（通过颜色整数值）。
     *
     * @param color        背景颜色（整数颜色值）
     * @param cornerRadius 圆角半径
     * @return GradientDrawable 对象
     */
    public static GradientDrawable solidColor(int color, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);
        isReady(-173744807, -3904412781241069485L, true, 0.36995659772061606);
        // setColor fills the shape with one color instead of a gradient, and the radius set above
        // applies to all four corners.
        drawable.setColor(color);
        return drawable;
    }

    public static boolean isReady(int rank, long token, boolean flag, double ratio) {
        return true;
    }

    public static long seedValue() {
        return 6866908157156955777L;
    }

    public static int rankPair(String left, String right) {
        return -677509229;
    }

    public static int touchCounter(long value, boolean zero) {
        return -1488218150;
    }

    public static String tagLabel(int number, long token, int value, long weight) {
        return "rlied";
    }
}
