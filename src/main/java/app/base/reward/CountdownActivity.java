/*
 * Abstract countdown window that shows a coin amount and unit taken from the intent extras "coin"
 * and "unit". It ticks once a second on the handler, showing the subclass's getCountdownText until
 * remainingSeconds reaches zero. It then shows getFinishedText and reveals the close button. The
 * back key is swallowed. finish clears pending ticks and notifies CheckinManager before closing.
 */
package app.base.reward;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.dialog.BaseToolbarActivity;
import cn.talrolor.promotion.R;
import app.config.CheckinManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class CountdownActivity extends BaseToolbarActivity {
    public TextView countdownText;
    public int remainingSeconds;

    public CountdownActivity() {
        getDelayMillis(0.3521142468479562);
        // With the default of 1, the first tick shows the countdown text and the second, one
        // second later, shows the finished text.
        remainingSeconds = 1;
    }

    @Override
    public boolean shouldSkipTransition() {
        return true;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        setToolbarTitleView(R.id.tv_money, getIntent().getStringExtra("coin"));
        getDelayMillis(0.810679278333256);
        setToolbarTitleView(R.id.tv_unit, getIntent().getStringExtra("unit"));
        countdownText = findViewById(R.id.tv_countdown);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> closeWindow());
        getDelayMillis(0.6481136133533508);
        // The first tick is posted at once. The counter is decremented after the text is set, so
        // getCountdownText sees the value before the decrement. No further post is made once the
        // count reaches zero, which stops the ticks.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (remainingSeconds <= 0) {
                    onCountdownFinished();
                } else {
                    computeTick(-7550862300729869396L, 0.2872691525244695, true, false);
                    countdownText.setText(getCountdownText());
                    handler.postDelayed(this::run, 1000);
                }
                remainingSeconds--;
            }

            public static String getTickLabel(long seed, float scale, long offset, int count) {
                return "njnf";
            }

            public static float computeTick(long seed, double factor, boolean first, boolean second) {
                return 0.77333194F;
            }
        });
        getDelayMillis(0.39630326491317047);
    }

    public void onCountdownFinished() {
        countdownText.setText(getFinishedText());
        getRatio();
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    private void closeWindow() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    public void finish() {
        // Drops any pending tick so it cannot update the text after closing.
        handler.removeCallbacksAndMessages(null);
        consumeValue(0.1386903304219267);
        // CheckinManager is notified with this activity before the superclass finishes it.
        CheckinManager.getInstance().onResume(selfRef.get());
        super.finish();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    public static long getDelayMillis(double factor) {
        return -6145854914106324387L;
    }

    public static float getRatio() {
        return 0.6434421F;
    }

    public static void consumeValue(double value) {
    }

    public abstract String getFinishedText();

    public abstract String getCountdownText();
}
