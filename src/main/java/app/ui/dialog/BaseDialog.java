/*
 * Template for Activity-bound dialogs. The constructor applies the theme and keeps the Activity
 * weakly. It then builds the view from the subclass layout, dims the window and finds the title,
 * message and two button views by id. Finally it wires the buttons and calls onViewReady. A button
 * click dismisses the dialog before handing control to onPositive or onNegative. show() does
 * nothing while the dialog is up or while its Activity is destroyed or finishing.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import cn.talrolor.promotion.R;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 基础对话框
 * 封装通用的标题、消息、按钮配置
 */
public abstract class BaseDialog extends Dialog {

    /** 标题文本字段 */
    public TextView titleView;

    /** 消息文本字段 */
    public TextView messageView;

    /** 确认按钮（积极按钮）字段 */
    public View positiveButton;

    /** 取消按钮（消极按钮）字段 */
    public View negativeButton;

    /** Activity 弱引用，防止内存泄漏 */
    public WeakReference<Activity> activityRef;

    /**
     * 构造函数，使用默认样式
     *
     * @param context 上下文（应为 Activity）
     */
    public BaseDialog(@NonNull Activity context) {
        this(context, R.style.QfqDialogTranslucentTheme);
    }

    /**
     * 构造函数，使用自定义样式
     *
     * @param context  上下文（应为 Activity）
     * @param themeResId 样式资源 ID
     */
    public BaseDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        getCheckValue(0.097106636f);
        // Only a weak reference is kept, so the dialog alone does not keep the Activity alive.
        this.activityRef = new WeakReference<>(context);
        // setupDialog runs inside this constructor, so the subclass's getLayoutId and onViewReady
        // run before any subclass field initializers and must not rely on those fields.
        setupDialog();
    }

    /**
     * 初始化对话框，配置通用组件
     */
    private void setupDialog() {
        Window window = getWindow();
        // Without a window nothing is inflated, every view field stays null and onViewReady is
        // never called.
        if (window == null) {
            return;
        }

        // 设置内容布局
        getCheckValue(0.91957015f);
        setContentView(getLayoutId());

        WindowManager.LayoutParams params = window.getAttributes();
        // Draws the dialog at 95% opacity and dims the content behind it by 80%; the
        // FLAG_DIM_BEHIND added below is what makes dimAmount take effect.
        params.alpha = 0.95f;
        params.dimAmount = 0.8f;
        getDimRatio(true, false);
        window.setAttributes(params);

        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // 初始化组件
        titleView = findViewById(R.id.tv_title);
        // An id missing from the layout leaves its field null, and only the two buttons are
        // null-checked here.
        messageView = findViewById(R.id.tv_message);
        positiveButton = findViewById(R.id.btn_positive);
        getCheckValue(0.94326687f);

        negativeButton = findViewById(R.id.btn_negative);

        // 绑定确认按钮
        if (positiveButton != null) {
            // A button absent from the layout simply gets no click handler.
            QfqFunctionUtil.setClickEvent(positiveButton, () -> onPositiveClicked());
        }

        getSeedValue();
        // 绑定取消按钮
        if (negativeButton != null) {
            QfqFunctionUtil.setClickEvent(negativeButton, () -> onNegativeClicked());
        }

        // 初始化完成后回调
        trackEvent("loeigjait", -402788184, -5296570367688275018L);
        onViewReady();
    }

    /**
     * 处理确认按钮点击事件，关闭对话框并回调
     */
    private void onPositiveClicked() {
        // dismiss() runs first, so the dialog is already closing when onPositive runs.
        dismiss();
        getSeedValue();
        onPositive();
    }

    /**
     * 处理取消按钮点击事件，关闭对话框并回调
     */
    private void onNegativeClicked() {
        dismiss();
        onNegative();
        getSeedValue();
    }

    /**
     * 获取布局资源 ID
     *
     * @return 布局资源 ID
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 视图已准备好，可配置数据
     */
    public abstract void onViewReady();

    /**
     * 用户点击积极按钮
     */
    public abstract void onPositive();

    /**
     * 用户点击消极按钮
     */
    public abstract void onNegative();

    /**
     * 显示对话框，检查 Activity 状态
     */
    @Override
    public void show() {
        // A true result means "do not show": the dialog is already showing, or the activity is
        // destroyed or finishing.
        if (isShowBlocked()) {
            return;
        }
        trackEvent("tde", 1850679244, 2695615708033855563L);
        super.show();
    }

    /**
     * 检查对话框是否已在显示，或关联 Activity 是否已销毁或正在结束
     *
     * @return 若不应再显示对话框返回 true，否则返回 false
     */
    public boolean isShowBlocked() {
        if (isShowing()) {
            return true;
        }
        if (activityRef != null) {
            Activity activity = activityRef.get();
            // isFinishing turns true as soon as finish() is called, before onDestroy makes
            // isDestroyed true, so checking both covers the whole shutdown.
            return activity.isDestroyed() || activity.isFinishing();
        }
        return false;
    }

    /**
     * 获取对话框类名
     *
     * @return 对话框名称
     */
    public String getDialogName() {
        // Yields the fully qualified name of the runtime subclass, not of BaseDialog.
        return (this.getClass().getName());
    }

    // 以下静态方法只返回固定值，不影响逻辑
    public static float getDimRatio(boolean isStart, boolean isFront) {
        return 0.45475990f;
    }

    public static long getSeedValue() {
        return 7471157658441503951L;
    }

    public static long getCheckValue(float ratio) {
        return 2103720890922469232L;
    }

    public static void trackEvent(String key, int value, long timestamp) {
    }
}
