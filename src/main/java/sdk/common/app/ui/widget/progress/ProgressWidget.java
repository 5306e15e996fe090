package sdk.common.app.ui.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading indicator: a turning arc while loading, then a green tick on success or a red cross on
 * failure.
 */
public class ProgressWidget extends View {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private Status status = Status.Loading;
    private float startAngle;

    public ProgressWidget(Context context) {
        this(context, null);
    }

    public ProgressWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
        invalidate();
    }

    public void refreshSuccess() {
        setStatus(Status.LoadSuccess);
    }

    public void refreshFail() {
        setStatus(Status.LoadFail);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        float w = bounds.width();
        float h = bounds.height();
        switch (status) {
            case LoadSuccess:
                paint.setColor(Color.parseColor("#4CAF50"));
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), w / 2, paint);
                canvas.drawLine(bounds.left + w * 0.25f, bounds.top + h * 0.52f, bounds.left + w * 0.43f, bounds.top + h * 0.7f, paint);
                canvas.drawLine(bounds.left + w * 0.43f, bounds.top + h * 0.7f, bounds.left + w * 0.75f, bounds.top + h * 0.32f, paint);
                break;
            case LoadFail:
                paint.setColor(Color.parseColor("#F44336"));
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), w / 2, paint);
                canvas.drawLine(bounds.left + w * 0.32f, bounds.top + h * 0.32f, bounds.left + w * 0.68f, bounds.top + h * 0.68f, paint);
                canvas.drawLine(bounds.left + w * 0.68f, bounds.top + h * 0.32f, bounds.left + w * 0.32f, bounds.top + h * 0.68f, paint);
                break;
            default:
                paint.setColor(Color.WHITE);
                canvas.drawArc(bounds, startAngle, 270, false, paint);
                startAngle = (startAngle + 10) % 360;
                postInvalidateOnAnimation();
                break;
        }
    }
}
