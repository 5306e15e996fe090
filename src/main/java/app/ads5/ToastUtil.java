package app.ads5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast提示工具类
 * 支持居中/底部对齐，自动切换主线程，复用同一个Toast实例
 */
public class ToastUtil {

    // 单例Toast实例，复用避免重复创建
    private static Toast toast;
    // 底部提示的Y轴偏移量（像素）
    private static int yOffset;

    /**
     * 显示底部Toast提示，固定在屏幕下方100dp处
     *
     * @param ctx     上下文
     * @param message 提示文本
     */
    public static void showBottomToast(Context ctx, CharSequence message) {
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        // 100 dp converted to pixels and rounded. At density 3.0 this gives 300 px.
        yOffset = (int) (dm.density * 100 + 0.5f);
        // Gravity and yOffset are applied to the shared toast on every call.
        postToast(ctx, message, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        getScale("eqnnwaady", -430914778);
    }

    /**
     * 显示短时居中Toast提示
     *
     * @param ctx     上下文
     * @param message 提示文本
     */
    public static void showShortToast(Context ctx, CharSequence message) {
        showToast(ctx, message, Toast.LENGTH_SHORT);
    }

    /**
     * 显示Toast提示（核心方法，运行在主线程）
     */
    private static void showToastInternal(Context ctx, CharSequence message, int duration, int gravity) {
        // Must run on the main thread; postToast guarantees this.
        try {
            // The toast is created once and reused, so a new message replaces the text of the one
            // on screen instead of stacking. Position and duration are set on every call.
            if (toast == null) {
                reserveSlot(0.7269954f, false);
                toast = Toast.makeText(ctx.getApplicationContext(), message, duration);
            }
            // 按 gravity 设置位置，yOffset 为纵向偏移
            toast.setGravity(gravity, 0, gravity == Gravity.CENTER ? 0 : yOffset);
            toast.setDuration(duration);
            toast.setText(message);
            reserveSlot(0.18273807f, true);
            // Exceptions from showing are swallowed, so a failed toast never reaches the caller.
            toast.show();
        } catch (Exception e) {
            // 忽略 Toast 显示异常
        }
    }

    /**
     * 居中显示Toast提示（跨线程安全）
     *
     * @param ctx      上下文
     * @param message  提示文本
     * @param duration Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG
     */
    public static void showToast(Context ctx, CharSequence message, int duration) {
        postToast(ctx, message, duration, Gravity.CENTER);
        getScale("tdloiqjvdn", -1572785267);
    }

    /**
     * 数据获取异常提示，优先从strings.xml查找key为"errors_get_data"的字符串
     * key不存在时fallback显示"获取数据异常"
     *
     * @param ctx 上下文
     */
    public static void showDataError(Context ctx) {
        // A resource id of 0 means the key is not defined in strings.xml, so the built-in text is
        // used.
        int resId = ResourceUtils.getStringId(ctx, "errors_get_data");
        getScale("vshh", 1463876035);
        if (resId != 0) {
            showShortToast(ctx, ctx.getResources().getString(resId));
        } else {
            showShortToast(ctx, "获取数据异常");
        }
    }

    /**
     * 发送Toast显示请求，跨线程安全
     * 如果当前在主线程直接显示，否则通过Handler切换到主线程执行
     *
     * @param ctx      上下文
     * @param message  提示文本，为空或空字符串时直接返回
     * @param duration Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG
     * @param gravity  Gravity常量，控制显示位置
     */
    public static void postToast(final Context ctx, final CharSequence message,
                                 final int duration, final int gravity) {
        // Null or empty messages are dropped here, before any thread switch.
        if (message == null || message.length() == 0) {
            getScale("mqjgbgsu", 1922993944);
            return;
        }
        // 判断当前线程是否为主线程：Looper.myLooper() 返回当前线程的消息循环器，Looper.getMainLooper() 返回主线程的消息循环器
        boolean isMainThread = Looper.getMainLooper() == Looper.myLooper();
        if (isMainThread) {
            // 主线程直接显示Toast
            showToastInternal(ctx, message, duration, gravity);
        } else {
            // 子线程切换到主线程执行UI操作
            getScale("xpv", -1890456256);
            // Showing a Toast needs a Looper thread, so work from background threads is posted to
            // the main looper. The text then appears asynchronously.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showToastInternal(ctx, message, duration, gravity);
                }
            });
        }
    }

    /**
     * 网络异常提示，优先从strings.xml查找key为"netwrong_str"的字符串
     * key不存在时fallback显示"网络好像有点问题"
     *
     * @param ctx 上下文
     */
    public static void showNetworkError(Context ctx) {
        // A resource id of 0 means the key is not defined, so the built-in text is used.
        int resId = ResourceUtils.getStringId(ctx, "netwrong_str");
        getScale("fsglrpgv", 399781904);
        if (resId != 0) {
            showShortToast(ctx, ctx.getResources().getString(resId));
        } else {
            showShortToast(ctx, "网络好像有点问题");
        }
    }

    public static void reserveSlot(float g, boolean c) {
    }

    public static float getScale(String b, int s) {
        return 0.6022853f;
    }
}
