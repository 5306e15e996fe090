package cn.talrolor.promotion.function.egret;

import static app.service.RestTestSupport.pump;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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

import ads.config.AdSdkManager;
import ads.config.model.AdConfigResponse;
import app.download.ResourceDownloader;
import app.egret2.EgretGameManager;
import com.google.gson.Gson;
import cn.talrolor.promotion.PromotionService;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.application.MyApplication;
import cn.talrolor.promotion.ui.withdraw.guide_np.QuestionGuideActivity;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MainEgretGameActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    private ActivityController<? extends Activity> controller;

    @After
    public void closeGameScreen() {
        // The game manager is process-wide: the next start needs this game closed.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        AdSdkManager.getInstance().setAdConfig(null);
    }

    Activity startLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher activity", launch);
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(launcher, launch).setup();
        return controller.get();
    }

    static void sendFromGame(String funName) throws Exception {
        Field field = EgretGameManager.class.getDeclaredField("egretNative");
        field.setAccessible(true);
        EgretNativeAndroid egret = (EgretNativeAndroid) field.get(EgretGameManager.getInstance());
        String message = new JSONObject().put("nameSpace", "QFQ2019").put("funName", funName).put("funId", "1").toString();
        egret.getExternalInterface("qfqSendToNative").callback(Base64.encodeToString(message.getBytes(), Base64.NO_WRAP));
    }

    @Test
    public void appStartsFromManifestAndShowsTheGameAfterTheSplash() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);

        Activity activity = startLauncher();
        assertTrue(activity instanceof MainEgretGameActivity);
        ViewGroup game = activity.findViewById(R.id.game_container);

        assertTrue("splash over, game view in place",
                pump(() -> game.getVisibility() == View.VISIBLE && game.getChildCount() > 0, 30));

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

    @Test
    public void newPlayerIsOfferedTheWithdrawGuideOnceTheGameIsShown() throws Exception {
        // The check is queued only while the ad config's turn is on.
        AdSdkManager.getInstance().setAdConfig(new Gson().fromJson("{\"model\":{\"adTurn\":1}}", AdConfigResponse.class).getModel());
        startLauncher();
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> started = new ArrayList<>();
        assertTrue("the game screen opens the guide", pump(() -> {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                started.add(next);
            }
            return started.stream().anyMatch(i -> i.getComponent() != null
                    && i.getComponent().getClassName().equals(QuestionGuideActivity.class.getName()));
        }, 30));
        Intent guide = started.stream().filter(i -> i.getComponent().getClassName().equals(QuestionGuideActivity.class.getName()))
                .findFirst().get();
        assertEquals(3000, guide.getIntExtra("npWithdraw", 0));
    }
}
