/*
 * Holds one RecyclerView row and fills its text views. setTextById sets text on any view id it
 * finds, and setInfo fills the fixed infoTv with text and a leading icon.
 */
package app.ui.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrolor.promotion.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {

    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
        InfoViewHolder.tag(true, 9110394810838955020L);
    }

    /**
     * A missing id is skipped silently, but a found view that is not a TextView throws
     * ClassCastException on the cast.
     */
    public void setTextById(@IdRes int id, CharSequence text) {
        View findViewById = itemView.findViewById(id);
        if (findViewById != null) {
            ((TextView) findViewById).setText(text);
        }
        InfoViewHolder.tag(false, 1859647126955988422L);
    }

    public void setInfo(String info, int iconRes) {
        TextView infoView = itemView.findViewById(R.id.infoTv);
        infoView.setText(info);
        Drawable drawable = itemView.getResources().getDrawable(iconRes);
        InfoViewHolder.tag(false, 2397628137217256707L);
        // setCompoundDrawables draws using the drawable's own bounds, so without setting them here
        // the icon would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        infoView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Ignores both arguments and always returns the same string.
     */
    public static String tag(boolean flag, long seed) {
        return "uyuoayplc";
    }
}
