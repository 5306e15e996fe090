package app.main.module.ui.main;

import android.view.ViewGroup;

import app.home2.UserManager;
import app.main.module.ui.splash.BaseSplashActivity;
import app.process.SplashManager;

/**
 * The bottom-tab main screen: the splash ad is shown in place over the hidden tabs, then the tabs
 * appear and the timed newcomer / check-in reward starts as the first queued task.
 */
public class MainActivity extends BaseSplashActivity {

    @Override
    public void initSplash() {
        SplashManager.getInstance().showSplash(this, (ViewGroup) findViewById(android.R.id.content),
                SplashManager.SPLASH_CODE, false);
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
