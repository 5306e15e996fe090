package app.motion;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round skip button of the splash ad: a ring that runs down over the countdown time, reporting its
 * progress (0..100) and the end to a listener.
 */
public class MotionUtils extends View {

    public enum Direction {
        FORWARD, REVERSE
    }

    public interface CountdownListener {
        void onFinish();

        void onProgress(int progress);
    }

    private static final int FRAME_MS = 50;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    private Direction direction = Direction.REVERSE;
    private int countDownTimeMillis = 5000;
    private long startTime;
    private int progress;
    private boolean running;
    private CountdownListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long elapsed = SystemClock.uptimeMillis() - startTime;
            int newProgress = countDownTimeMillis <= 0 ? 100 : (int) Math.min(100, elapsed * 100 / countDownTimeMillis);
            if (newProgress != progress) {
                progress = newProgress;
                if (listener != null) {
                    listener.onProgress(progress);
                }
                invalidate();
            }
            if (progress >= 100) {
                running = false;
                if (listener != null) {
                    listener.onFinish();
                }
                return;
            }
            postDelayed(this, FRAME_MS);
        }
    };

    public MotionUtils(Context context) {
        this(context, null);
    }

    public MotionUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint.setColor(Color.parseColor("#80000000"));
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public void setCountDownTimeMillis(int countDownTimeMillis) {
        this.countDownTimeMillis = countDownTimeMillis;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public void setProgressChangeListener(CountdownListener listener) {
        this.listener = listener;
    }

    public void start() {
        removeCallbacks(tick);
        progress = 0;
        running = true;
        startTime = SystemClock.uptimeMillis();
        post(tick);
    }

    public void stop() {
        running = false;
        removeCallbacks(tick);
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = ringPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, backPaint);
        float sweep;
        switch (direction) {
            case FORWARD:
                sweep = 360f * progress / 100;
                break;
            case REVERSE:
            default:
                sweep = 360f * (100 - progress) / 100;
                break;
        }
        canvas.drawArc(bounds, -90, sweep, false, ringPaint);
        float textY = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText("跳过", getWidth() / 2f, textY, textPaint);
    }
}
