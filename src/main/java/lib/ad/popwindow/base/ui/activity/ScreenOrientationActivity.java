package lib.ad.popwindow.base.ui.activity;

import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import cn.talrolor.promotion.R;

/**
 * 页面基类：Android 8.0 透明主题不能固定方向，方向请求在那里失败时忽略；统一的退出动画
 */
public class ScreenOrientationActivity extends AppCompatActivity {

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        try {
            super.setRequestedOrientation(requestedOrientation);
        } catch (IllegalStateException e) {
            // 8.0 透明主题: "Only fullscreen opaque activities can request orientation"
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                throw e;
            }
        }
    }

    /**
     * 页面关闭时的退出动画
     */
    public void animateExit() {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    public void onPageExit() {
        animateExit();
    }
}
