package app.main.module.ui.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.home2.UserManager;
import app.main.module.ui.splash.BaseSplashActivity;
import app.process.SplashManager;

/**
 * The bottom-tab main screen: the splash ad is shown in place over the hidden tabs, then the tabs
 * appear and the timed newcomer / check-in reward starts as the first queued task.
 */
public class MainActivity extends BaseSplashActivity {

    /** The splash ad's own layer over the hidden tabs (an ad fills its container); gone once the splash is over. */
    private FrameLayout splashContainer;

    @Override
    public void initSplash() {
        if (splashContainer == null) {
            splashContainer = new FrameLayout(this);
            addContentView(splashContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        SplashManager.getInstance().showSplash(this, splashContainer, SplashManager.SPLASH_CODE, false);
    }

    @Override
    public void onActionChanged(int action) {
        splashContainer.setVisibility(View.GONE);
        super.onActionChanged(action);
    }

    @Override
    public Runnable getPendingRunnable() {
        return () -> {
            resumeRewardTimer();
            postCompletion();
        };
    }

    @Override
    public void initData() {
        UserManager.getInstance().buildMenu(this);
    }

    @Override
    public void loadData() {
        UserManager.getInstance().refresh();
    }

    @Override
    public void showMainContent() {
        super.showMainContent();
        setPageVisible(true);
    }
}
