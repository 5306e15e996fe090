package app.main.module.ui.main;

import static app.service.RestTestSupport.shownWord;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.debug.DebugInfoActivity;
import app.risk.RiskActivity;
import com.tencent.mmkv.MMKV;
import app.reward.NewcomerRewardActivity;
import dnp6.xob3.vfroyu3.popup.RewardResultActivity;
import app.home2.UserCenterFragment;
import app.settings.PermissionActivity;
import cn.talrolor.promotion.R;
import app.service.RestTestSupport;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            // Delayed tasks (the splash, the task queue) need the looper clock to move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    ActivityController<MainActivity> controller;

    /** One main screen at a time, as in the app: the screen of the previous test is destroyed. */
    @After
    public void closeScreen() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    MainActivity open() throws Exception {
        RestTestSupport.start();
        Intent intent = new Intent("cn.talrolor.promotion.action.MAIN_TAB")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull(resolved);
        intent.setClassName(resolved.activityInfo.packageName, resolved.activityInfo.name);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        await(() -> activity.tabPager != null && activity.tabPager.getPageSize() > 0);
        return activity;
    }

    /** The colour a tab's title is drawn in. */
    private static int titleColor(MainActivity activity, int tab) {
        ViewGroup tabs = activity.findViewById(R.id.bottom_tab_view);
        return ((TextView) tabs.getChildAt(tab).findViewById(R.id.tv_name)).getCurrentTextColor();
    }

    /**
     * The tab screen opens by its action, shows the tabs of the backend's nav config, their titles in the config's
     * colours (the selected one apart), and switches between them.
     */
    @Test
    public void tabsComeFromTheNavConfigAndSwitch() throws Exception {
        MainActivity activity = open();
        assertEquals(View.VISIBLE, ((View) activity.tabPager.getParent()).getVisibility());
        assertEquals(3, activity.tabPager.getPageSize());
        assertEquals(0, activity.tabPager.getCurPageIndex());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("QFQ_WEB").getView());
        int selected = titleColor(activity, 0);
        int normal = titleColor(activity, 2);
        assertTrue(Color.alpha(selected) == 255 && Color.alpha(normal) == 255 && selected != normal);
        activity.tabPager.setCurPage(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.tabPager.getCurPageIndex());
        assertEquals("native_setting_v1", activity.getCurrentPageModule().getConfig().getName());
        assertEquals(selected, titleColor(activity, 2));
        assertEquals(normal, titleColor(activity, 0));
    }

    /** The user center's tab, selected. */
    private static UserCenterFragment userCenter(MainActivity activity) {
        activity.tabPager.setCurPage(activity.tabPager.getPosition("QFQ_MINE"));
        shadowOf(Looper.getMainLooper()).idle();
        return (UserCenterFragment) activity.getSupportFragmentManager().findFragmentByTag("QFQ_MINE");
    }

    /** The user center tab shows the wallet from the backend and its menu opens the permission page. */
    @Test
    public void userCenterShowsCoinsAndMenu() throws Exception {
        MainActivity activity = open();
        UserCenterFragment center = userCenter(activity);
        assertNotNull(center);
        TextView coins = center.getView().findViewById(R.id.totalBeanTv);
        await(() -> String.valueOf(server.backend.coin).equals(coins.getText().toString()));
        assertEquals(String.valueOf(server.backend.coin), coins.getText().toString());

        RecyclerView menu = center.getView().findViewById(R.id.recyclerView);
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 2000);
        assertTrue(menu.getAdapter().getItemCount() >= 4);
        View permissionRow = null;
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView info = menu.getChildAt(i).findViewById(R.id.infoTv);
            if ("隐私权限管理".equals(info.getText().toString())) {
                permissionRow = menu.getChildAt(i);
            }
        }
        assertNotNull(permissionRow);
        permissionRow.performClick();
        assertEquals(PermissionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Fifteen fast taps on the coin icon open the debug page.
        for (int i = 0; i < 15; i++) {
            center.getView().findViewById(R.id.coin_iv).performClick();
        }
        assertEquals(DebugInfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The tab screen's first task asks HomeCheckinManager for the setting; a newcomer gets the
     * newcomer reward prompt, and claiming it credits the reward at the backend once.
     */
    @Test
    public void newcomerRewardIsOfferedAndCreditedOnce() throws Exception {
        MainActivity activity = open();
        Intent[] prompt = new Intent[1];
        await(() -> (prompt[0] = shadowOf(activity).peekNextStartedActivityForResult() == null ? null
                : shadowOf(activity).getNextStartedActivityForResult().intent) != null);
        assertNotNull(prompt[0]);
        assertEquals(NewcomerRewardActivity.class.getName(), prompt[0].getComponent().getClassName());

        NewcomerRewardActivity reward = Robolectric.buildActivity(NewcomerRewardActivity.class, prompt[0]).setup().get();
        reward.findViewById(R.id.ll_action).performClick();
        assertTrue(reward.isFinishing());
        Intent result = shadowOf(reward).getResultIntent();
        assertEquals(800f, result.getFloatExtra("count", 0f), 0.01f);

        int coins = server.backend.coin;
        shadowOf(activity).receiveResult(prompt[0], Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        await(() -> server.backend.coin == coins + 800);
        assertEquals(coins + 800, server.backend.coin);
        Intent[] popup = {null};
        await(() -> (popup[0] = lastStarted(activity, RewardResultActivity.class)) != null);
        assertNotNull(popup[0]);

        // The pop-up's close button, and the word on it, show once its countdown has passed; it closes the pop-up.
        RewardResultActivity shown = Robolectric.buildActivity(RewardResultActivity.class, popup[0]).setup().get();
        View close = shown.findViewById(R.id.iv_close);
        assertNull(shownWord(close));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("关闭", shownWord(close));
        close.performClick();
        assertTrue(shown.isFinishing());

        // The same reward claimed again: the backend answers an error, no coins and no reward pop-up.
        shadowOf(activity).receiveResult(prompt[0], Activity.RESULT_OK, result);
        await(() -> (popup[0] = lastStarted(activity, RewardResultActivity.class)) != null);
        assertNull(popup[0]);
        assertEquals(coins + 800, server.backend.coin);
    }

    /** A device the risk check found risky at an earlier start: once the main page is in, its task queue shows the shield notice. */
    @Test
    public void riskyDeviceGetsTheShieldNotice() throws Exception {
        RestTestSupport.start();
        MMKV.defaultMMKV().encode("check_risk", 1);
        try {
            MainActivity activity = open();
            boolean[] shown = {false};
            await(() -> shown[0] |= lastStarted(activity, RiskActivity.class) != null);
            assertTrue(shown[0]);
        } finally {
            MMKV.defaultMMKV().removeValueForKey("check_risk");
        }
    }

    /** The last screen of this class among the screens started since the last look, or null. */
    private static Intent lastStarted(Activity activity, Class<?> screen) {
        Intent found = null;
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                found = next;
            }
        }
        return found;
    }

    /**
     * The user data can't be fetched while no backend answers: the user center keeps the wallet it
     * shows and its menu; the next resume asks again and shows the wallet once the backend is back.
     */
    @Test
    public void userCenterKeepsItsWalletUntilTheBackendAnswersAgain() throws Exception {
        MainActivity activity = open();
        UserCenterFragment center = userCenter(activity);
        TextView coins = center.getView().findViewById(R.id.totalBeanTv);
        TextView money = center.getView().findViewById(R.id.moneyTv);
        await(() -> String.valueOf(server.backend.coin).equals(coins.getText().toString()));
        String shown = coins.getText() + " " + money.getText();

        ((Runnable) System.getProperties().remove("standin.server.stop")).run();
        controller.pause().resume();
        await(() -> false);
        assertEquals(shown, coins.getText() + " " + money.getText());
        assertTrue(((RecyclerView) center.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() >= 4);

        StandInServer.start();
        long asked = server.backend.reports.stream().filter(r -> r.contains("blank")).count();
        controller.pause().resume();
        await(() -> server.backend.reports.stream().filter(r -> r.contains("blank")).count() > asked);
        assertTrue(server.backend.reports.stream().filter(r -> r.contains("blank")).count() > asked);
        assertEquals(String.valueOf(server.backend.coin), coins.getText().toString());
    }
}
