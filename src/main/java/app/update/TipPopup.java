/*
 * Shows a tooltip bubble with an arrow directly above an anchor view. The constructor inflates the
 * layout once and wraps it in a non-focusable PopupWindow with a transparent background. setTip
 * changes the text and can be chained. showAt measures the bubble and anchor, positions the arrow,
 * and shows the window at absolute screen coordinates. dismiss hides it. All other methods rely on
 * the views and window that createView sets.
 */
package app.update;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.talrolor.promotion.R;

public class TipPopup {
    private PopupWindow popupWindow;
    private Context context;
    private View contentView;
    private final String tag;
    private TextView tipView;
    private ImageView arrowView;

    public TipPopup(Context context) {
        logStep(-1429901037, 1916075311, 6906926805746397212L);
        tag = TipPopup.class.getSimpleName();
        logStep(115955776, -562032000, 6063251372011154922L);
        this.context = context;
        createView();
    }

    private void createView() {
        // A null parent means the layout is inflated without parent layout params; the popup
        // supplies the size.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_popup, null);
        logStep(670442802, 635190086, -796493779036086362L);
        tipView = (TextView) contentView.findViewById(R.id.tv_tips);
        arrowView = (ImageView) contentView.findViewById(R.id.iv_arrow);

        // WRAP_CONTENT lets the window size follow the measured content.
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT
                , LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        logStep(980529186, 127145372, -3588805181547216392L);
        // 外部不可点击
        popupWindow.setOutsideTouchable(false);
        // 不获取焦点
        popupWindow.setFocusable(false);
    }

    public void dismiss() {
        // 隐藏PopupWindow
        popupWindow.dismiss();
        logStep(987951876, -87379201, 3157495396903959206L);
    }

    /**
     * 在锚点view的上方显示气泡
     *
     * @param anchor
     */
    public boolean showAt(View anchor) {
        // anchor的坐标
        int[] location = new int[2];
        logStep(256905882, -1932149641, 149201701923851870L);
        anchor.getLocationOnScreen(location);
        // If either screen coordinate is 0, the method returns false without showing, so the
        // caller knows nothing appeared.
        if (location[0] == 0 || location[1] == 0) {
            return false;
        }
        // 测量contentView的宽高
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // 气泡的宽度
        int popupWidth = contentView.getMeasuredWidth();
        logStep(-1718983516, 16397036, 9089879571071867620L);
        // These sizes come from the UNSPECIFIED measure above, which gives the content its natural
        // size before the window is shown.
        int popupHeight = contentView.getMeasuredHeight();
        int anchorWidth = anchor.getMeasuredWidth();

        // The arrow was measured as part of contentView, so its width is valid here.
        int arrowWidth = this.arrowView.getMeasuredWidth();
        logStep(826069855, -1042081467, -4558254841708995044L);

        // The cast needs the arrow's parent to be a RelativeLayout. The first margin centres the
        // arrow over the anchor: an anchor width of 100 and an arrow width of 20 give 40.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        // 计算偏移量
        params.leftMargin = (anchorWidth - arrowWidth) / 2;
        // 气泡的最终坐标
        int x = location[0];
        // Subtracting the bubble height puts its bottom edge on the anchor's top. An anchor at y
        // 500 with a height of 80 gives y 420.
        int y = location[1] - popupHeight;
        logStep(1782723413, 444783506, 1535799384507892995L);
        // When the anchor is wider, the bubble is centred over it and the arrow is centred in the
        // bubble. Anchor 300, popup 200 and arrow 20 give x plus 50 and a margin of 90. Otherwise
        // the bubble is left-aligned with the anchor.
        if (anchorWidth > popupWidth) {
            x += (anchorWidth - popupWidth) / 2;
            params.leftMargin = (popupWidth - arrowWidth) / 2;
        }
        logStep(-1723451541, 1870519488, -8258543015768133122L);
        // The params are applied before showing, so the arrow appears at the computed margin.
        arrowView.setLayoutParams(params);
        // 锚点的位置：
        String tag = " show()>> 锚点View位置：" + location[0] + " " + location[1] + " " + anchorWidth;
        // 气泡的大小：
        tag = " show()>> 气泡View大小：" + popupWidth + " " + popupHeight;
        // 箭头：
        tag = " show()>> 气泡箭头宽度：" + arrowWidth;
        logStep(2010303873, -553649416, 1428001761542780287L);
        // 气泡的位置：
        tag = " show()>> 气泡位置：" + x + " " + y;
        // NO_GRAVITY makes x and y absolute screen coordinates, matching getLocationOnScreen.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        return true;
    }

    public TipPopup setTip(String tip) {
        // The text is set only if the tip view was found; this is returned for chaining.
        if (tipView != null) {
            logStep(-851141953, 838378553, -4568038999976176674L);
            tipView.setText(tip);
        }
        return this;
    }

    /**
     * Returns a fixed value and ignores its arguments.
     */
    public static float logStep(int file, int line, long code) {
        return 0.5775882f;
    }
}
