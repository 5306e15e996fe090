/*
 * Abstract RecyclerView adapter base that leaves holder creation and binding to subclasses. It
 * exposes mutable static style values, int colors and an item spacing, which every subclass
 * shares.
 */
package app.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 基础 Item 适配器
 */
public abstract class BaseItemAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public static int primaryColor = -7198823;
    public static int secondaryColor = -12929718;
    public static int surfaceColor = -14308638;
    public static int dividerColor = -425344;
    public static int iconColor = -10038571;
    public static int hintColor = -1091275;
    public static int borderColor = -11905697;
    public static float itemSpacing = 12.0f;

    static {

        // Runs once, when the class is first loaded.
        styleTag();
        getLabel(1999736282);
    }

    public static void applyStyles() {
    }

    public static String getLabel(int pageNo) {
        return "rkpluuc";
    }

    public static String styleTag() {
        return "uxiptsx";
    }
}
