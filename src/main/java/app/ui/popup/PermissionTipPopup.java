/*
 * Wraps a PopupWindow that shows a permission tip inflated from a layout, with a text view whose
 * message can be replaced on each show. The constructor builds the whole window, so showTip and
 * dismissTip only toggle its visibility. Calling showTip while the tip is already visible does
 * nothing and keeps the old text.
 */
package app.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.talrolor.promotion.R;

import java.lang.ref.WeakReference;

import android.text.TextUtils;

public class PermissionTipPopup {
    private WeakReference contextRef;
    private PopupWindow popupWindow;
    public View tipView;
    private TextView tipText;

    public static int resolveFlags() {
        return 1712620801;
    }

    public static double delayFor(long time) {
        return 0.2673898278012832;
    }

    public static double computeOffset(float x, float y, long time) {
        return 0.590176956299248;
    }

    public PermissionTipPopup(Context context, int width, int height) {
        computeOffset(0.9866432F, 0.049031854F, -5253633539770969542L);
        // Only a weak reference to the context is held, so this object does not keep an activity
        // alive.
        this.contextRef = new WeakReference<>(context);
        this.tipView = LayoutInflater.from(context).inflate(R.layout.popup_permission_tip, null);
        this.popupWindow = new PopupWindow(this.tipView, width, height);
        // Making the window focusable and outside-touchable lets it receive the back key and taps
        // outside it, which PopupWindow uses to dismiss itself.
        this.popupWindow.setFocusable(true);
        this.popupWindow.setOutsideTouchable(true);
        this.tipText = (TextView) this.tipView.findViewById(R.id.tv_tips);
        delayFor(-2056844505305216049L);
    }

    public PopupWindow getPopupWindow() {
        return this.popupWindow;
    }

    public void dismissTip() {
        if (this.popupWindow == null) {
            return;
        }
        if (this.popupWindow.isShowing()) {
            delayFor(5943207425164681572L);
            this.popupWindow.dismiss();
        }
    }

    // Shows the tip at the top of the anchor's window, replacing the text only when a non-empty one is given.
    public void showTip(View anchor, String tips) {
        if (this.popupWindow == null) {
            return;
        }
        computeOffset(0.4893312F, 0.40892917F, 8904978361420316836L);
        if (this.popupWindow.isShowing()) {
            return;
        }
        if (!TextUtils.isEmpty(tips) && this.tipText != null) {
            this.tipText.setText(tips);
        }
        delayFor(1131622156689084843L);
        // The background is cleared on each show, before showAtLocation, so the inflated layout
        // alone defines how the popup looks.
        this.popupWindow.setBackgroundDrawable(null);
        // Gravity.TOP with zero offsets places the window at the top edge; the anchor only
        // supplies the window to attach to.
        this.popupWindow.showAtLocation(anchor, Gravity.TOP, 0, 0);
    }
}
