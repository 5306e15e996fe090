package app.bridge2;

import static app.service.RestTestSupport.pump;
import static app.service.RestTestSupport.shownWord;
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
import android.view.ViewGroup;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import ads.config.AdSdkManager;
import app.egret2.EgretGameManager;
import app.reward.popup.PackRewardPopActivity;
import cn.talrolor.promotion.R;
import pub.core.egret.ui.web.MyWebViewActivity;
import app.service.RestTestSupport;
import pub.core.egret.ui.main.EgretGameActivity;
import server.StandInServer;

/** The game's "QFQ2019" calls, sent as the Egret runtime hands them to qfqSendToNative; answers read from what goes back to the game. */
@RunWith(RobolectricTestRunner.class)
public class GameBridgeTest {

    private ActivityController<? extends Activity> controller;
    private Activity game;
    private EgretNativeAndroid egret;
    private int funId;
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @Before
    public void startGame() throws Exception {
        RestTestSupport.setDeviceClock();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        controller = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        game = controller.get();
        ViewGroup container = game.findViewById(R.id.game_container);
        assertTrue("game shown", pump(() -> container.getChildCount() > 0, 30));
        Field field = EgretGameManager.class.getDeclaredField("egretNative");
        field.setAccessible(true);
        egret = (EgretNativeAndroid) field.get(EgretGameManager.getInstance());
    }

    @After
    public void closeGame() {
        controller.pause().stop().destroy();
    }

    /** Sends a call from the game; returns its funId. */
    private String call(String funName, String... args) throws Exception {
        JSONObject message = new JSONObject().put("nameSpace", "QFQ2019").put("funName", funName).put("funId", String.valueOf(++funId));
        for (int i = 0; i < args.length; i++) {
            message.put("arg" + (i + 1), args[i]);
        }
        egret.getExternalInterface("qfqSendToNative").callback(Base64.encodeToString(message.toString().getBytes(), Base64.NO_WRAP));
        return String.valueOf(funId);
    }

    /** The last message sent to the game for funName, decoded, or null. */
    private JSONObject answer(String funName) throws Exception {
        List<String[]> sent = egret.getSentToGame();
        for (int i = sent.size() - 1; i >= 0; i--) {
            JSONObject message = new JSONObject(new String(Base64.decode(sent.get(i)[1], Base64.DEFAULT)));
            if (funName.equals(message.optString("funName"))) {
                return message.put("method", sent.get(i)[0]);
            }
        }
        return null;
    }

    private boolean answered(String funName) {
        try {
            return answer(funName) != null;
        } catch (Exception e) {
            return false;
        }
    }

    @Test
    public void signAndTokenComeBackUnderTheCallersFunId() throws Exception {
        String id = call("sign", "{\"id\":\"game_task\"}");
        JSONObject signed = answer("sign");
        assertEquals("qfqActiveSendToJS", signed.getString("method"));
        assertEquals(id, signed.getString("funId"));
        JSONObject payload = new JSONObject(signed.getString("arg1"));
        assertEquals("game_task", payload.getString("id"));
        assertEquals(32, payload.getString("_sign").length());

        String token = AdSdkManager.getInstance().getToken2();
        call("getToken");
        assertEquals(token == null ? "" : token, answer("getToken").getString("arg1"));
    }

    @Test
    public void storedDataIsReadBack() throws Exception {
        call("writeData", "level", "7");
        assertEquals(null, answer("writeData"));
        call("readData", "level");
        assertEquals("7", answer("readData").getString("arg1"));
    }

    @Test
    public void webModuleZeroOpensTheWebPageWithItsConfig() throws Exception {
        call("openWebModuleWithType", "0", "https://web.rewards.example/page/rank", "{\"hideNav\":1}");
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://web.rewards.example/page/rank", started.getStringExtra("ext_webView_from_url"));
        assertEquals("{\"hideNav\":1}", started.getStringExtra("ext_webView_pageconfig"));
    }

    @Test
    public void backKeyTheGameCannotUseClosesTheGameScreen() throws Exception {
        call("onKeyBackPress", "1");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(game.isFinishing());
        call("onKeyBackPress", "0");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.isFinishing());
    }

    @Test
    public void toastTypeOneShowsTextAndTypeTwoALoadingView() throws Exception {
        call("showToastWithType", "1", "\u91d1\u5e01+10");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\u91d1\u5e01+10", ShadowToast.getTextOfLatestToast());

        ViewGroup content = game.findViewById(android.R.id.content);
        int before = content.getChildCount();
        call("showToastWithType", "2", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, content.getChildCount());
        assertNotNull("the loading view, put second", content.getChildAt(1).findViewById(R.id.progress));
    }

    /**
     * The game's reward and full-screen videos, asked under codes the backend's ad config has no position for,
     * play the channel's own unit (the config's csj_un platform entry) and answer the game "1".
     */
    @Test
    public void gameVideosPlayAndTheirResultsReachTheGame() throws Exception {
        for (String video : new String[]{"openVideoAd", "openFullVideoAd"}) {
            egret.getSentToGame().clear();
            call(video, "game_" + video, "1");
            assertTrue(video + " answered", pump(() -> {
                try {
                    return answer("openVideoAd") != null;
                } catch (Exception e) {
                    return false;
                }
            }, 20));
            assertEquals(video, "1", answer("openVideoAd").getString("arg1"));
        }
    }

    /** The game's bindWechat asks WeChat with the app of the backend's ad config; this device has no WeChat. */
    @Test
    public void bindWechatAsksWeChatWithTheConfiguredApp() throws Exception {
        call("bindWechat");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(((EgretGameActivity) game).bindStarted);
    }

    @Test
    public void alipaySignInAnswersSuccessToTheGame() throws Exception {
        call("bindAuthPlatform", "alipay");
        assertTrue("answer back", pump(() -> answered("afterBindAuthPlatform"), 20));
        assertEquals("1", answer("afterBindAuthPlatform").getString("arg1"));
    }

    @Test
    public void httpRequestAnswerIsPassedToTheGame() throws Exception {
        call("httpRequest", "{\"url\":\"https://api.example/game/game-time/game-time\",\"method\":\"GET\",\"headers\":{},"
                + "\"connectTimeout\":10000,\"readTimeout\":30000,\"writeTimeout\":30000}");
        assertTrue("answer back", pump(() -> answered("httpRequest"), 20));
        JSONObject message = answer("httpRequest");
        assertEquals("qfqPassiveSendToJS", message.getString("method"));
        JSONObject response = new JSONObject(message.getString("arg1"));
        assertEquals(200, response.getInt("statusCode"));
        assertTrue(response.toString(), response.getString("body").contains("\"status\""));
    }

    /** The game's red-packet pop window shows the word on its open button; opening it hands the button's data to the game. */
    @Test
    public void popWindowShowsItsWordsAndItsAnswerReachesTheGame() throws Exception {
        call("openPopV3Window", "{\"dialogType\":2,\"text1\":\"+88金币\",\"topButtonInfo\":{\"data\":\"open_pack\"},"
                + "\"closeButton\":{\"data\":\"close_pack\"}}");
        Intent[] started = new Intent[1];
        assertTrue(pump(() -> (started[0] = shadowOf(game).getNextStartedActivity()) != null
                && PackRewardPopActivity.class.getName().equals(started[0].getComponent().getClassName()), 5));
        Activity popup = Robolectric.buildActivity(PackRewardPopActivity.class, started[0]).setup().get();
        assertEquals("关闭", shownWord(popup.findViewById(R.id.packRewardCloseIv)));
        assertEquals("开", shownWord(popup.findViewById(R.id.packRewardOpenIv)));

        popup.findViewById(R.id.packRewardOpenIv).performClick();
        assertTrue("answer back", pump(() -> answered("popWindowClose"), 5));
        assertTrue(answer("popWindowClose").toString(), answer("popWindowClose").toString().contains("open_pack"));
    }

    /** A game event waits until the device's Sensors properties are saved at the backend, then goes to its Sensors path. */
    @Test
    public void trackEventReachesTheBackendsSensorsPath() throws Exception {
        call("track", "game_level_up", "{\"level\":3}");
        assertTrue("event sent", pump(() -> reportIndex("sensorsdata/track", "game_level_up") >= 0, 30));
        assertTrue("after the properties", reportIndex("savesensorsproperties", "distinctId")
                < reportIndex("sensorsdata/track", "game_level_up"));
    }

    private static int reportIndex(String path, String content) {
        List<String> reports = server.backend.reports;
        synchronized (server.backend) {
            for (int i = 0; i < reports.size(); i++) {
                if (reports.get(i).toLowerCase().contains(path) && reports.get(i).contains(content)) {
                    return i;
                }
            }
        }
        return -1;
    }
}
