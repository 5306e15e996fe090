package cn.talrolor.promotion.function.egret;

import static app.service.RestTestSupport.pump;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.download.ResourceDownloader;
import app.egret2.EgretGameManager;
import cn.talrolor.promotion.PromotionService;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.application.MyApplication;
import cn.talrolor.promotion.ui.withdraw.guide_np.QuestionGuideActivity;
import app.process.SplashManager;
import app.service.RestTestSupport;
import app.ui.popup.PopupActionListener;
import pub.core.egret.ui.push.NotificationPermissionDialog;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MainEgretGameActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    private ActivityController<? extends Activity> controller;

    @After
    public void closeGameScreen() throws InterruptedException {
        // The game manager and the resource update are process-wide: the next start needs this game started
        // (which ends the update) and closed.
        if (controller != null) {
            ViewGroup game = controller.get().findViewById(R.id.game_container);
            pump(() -> game.getChildCount() > 0, 30);
            controller.pause().stop().destroy();
        }
    }

    public Activity startLauncher() throws Exception {
        RestTestSupport.setDeviceClock();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher activity", launch);
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(launcher, launch).setup();
        return controller.get();
    }

    public static void sendFromGame(String funName, String... args) throws Exception {
        Field field = EgretGameManager.class.getDeclaredField("egretNative");
        field.setAccessible(true);
        EgretNativeAndroid egret = (EgretNativeAndroid) field.get(EgretGameManager.getInstance());
        JSONObject message = new JSONObject().put("nameSpace", "QFQ2019").put("funName", funName).put("funId", "1");
        for (int i = 0; i < args.length; i++) {
            message.put("arg" + (i + 1), args[i]);
        }
        egret.getExternalInterface("qfqSendToNative").callback(Base64.encodeToString(message.toString().getBytes(), Base64.NO_WRAP));
    }

    @Test
    public void appStartsFromManifestAndShowsTheGameAfterTheSplash() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        List<String> splashAds = new ArrayList<>();
        SplashManager.getInstance().addListener(new PopupActionListener() {
            @Override
            public void onActionChanged(int action) {
            }

            @Override
            public void onPermissionResult(String code, String platform, String ecpm) {
                splashAds.add(code);
            }
        });

        Activity activity = startLauncher();
        assertTrue(activity instanceof MainEgretGameActivity);
        ViewGroup game = activity.findViewById(R.id.game_container);

        assertTrue("splash over, game view in place",
                pump(() -> game.getVisibility() == View.VISIBLE && game.getChildCount() > 0, 30));
        // The splash ad of the backend's ad config (its "splash" position) showed before the game.
        assertEquals(Arrays.asList("splash"), splashAds);

        // The game reports that it has loaded: the game screen starts the promotion service.
        sendFromGame("onLoadGameFinished");
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(service);
        assertEquals(PromotionService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void resourceUpdatePlacesTheGameFilesThenTheGameStarts() throws Exception {
        ViewGroup game = startLauncher().findViewById(R.id.game_container);
        assertTrue("the game starts after the update", pump(() -> game.getChildCount() > 0, 30));

        File cache = ResourceDownloader.getInstance().getCacheDirectory();
        assertTrue(new String(Files.readAllBytes(new File(cache, "js/main.js").toPath())).startsWith("// the game's script"));
        assertTrue("the archive unpacked", new File(cache, "resource/default.res.json").isFile());
        assertFalse("and removed", new File(cache, "resource.zip").exists());
    }

    @Test
    public void startupTasksRunOneAfterAnotherOnceTheGameIsShown() throws Exception {
        MainEgretGameActivity activity = (MainEgretGameActivity) startLauncher();
        List<String> ran = new ArrayList<>();
        // Queued behind the game screen's own tasks (check-in, anti-addiction, withdraw guide, notification prompt).
        activity.addPendingTask(() -> {
            ran.add("first");
            activity.scheduleNextTask();
        });
        activity.addPendingTask(() -> ran.add("second"));
        assertTrue(ran.isEmpty());

        assertTrue("the queue reaches the added tasks", pump(() -> ran.size() == 2, 30));
        assertEquals(Arrays.asList("first", "second"), ran);
        assertTrue(activity.viewShown);
    }

    /** A new player with notifications off: the game screen's start-up tasks offer the withdraw guide, then the notification prompt. */
    @Test
    public void newPlayerIsOfferedTheWithdrawGuideAndTheNotificationPromptOnceTheGameIsShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // The withdraw check is queued only while the backend's ad config has ads on.
        startLauncher();
        List<String> started = new ArrayList<>();
        Intent[] guide = new Intent[1];
        assertTrue("the game screen opens the guide and the prompt", pump(() -> {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(QuestionGuideActivity.class.getName())) {
                    guide[0] = next;
                }
                started.add(next.getComponent() == null ? null : next.getComponent().getClassName());
            }
            return started.contains(NotificationPermissionDialog.class.getName());
        }, 30));
        assertTrue(started.indexOf(QuestionGuideActivity.class.getName()) >= 0);
        assertTrue(started.indexOf(QuestionGuideActivity.class.getName()) < started.indexOf(NotificationPermissionDialog.class.getName()));
        assertEquals(3000, guide[0].getIntExtra("npWithdraw", 0));
    }
}
