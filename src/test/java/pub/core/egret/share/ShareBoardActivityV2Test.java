package pub.core.egret.share;

import static app.service.RestTestSupport.pump;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.home2.UserInfo;
import app.network.ApiConfig;
import pub.core.egret.EgretConfigure;
import app.home2.UserManager;
import cn.talrolor.promotion.R;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ShareBoardActivityV2Test {

    private static ShareBoardActivityV2 open() {
        // The logged-in user, as the login hands it to the user manager.
        UserInfo user = new UserInfo();
        user.nickname = "小明";
        UserManager.getInstance().setCallback(user);
        // The game screen has set the game up before any page opens this board.
        EgretConfigure.init(RuntimeEnvironment.getApplication(), "promotion", ApiConfig.getGameUrl(), "vip/qfq/1072501", false);
        EgretConfigure.getInstance().setFlavorName("idiomeveryman");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareBoardActivityV2.class)
                .putExtra("SHARE_URL", "https://share.example/dl");
        return Robolectric.buildActivity(ShareBoardActivityV2.class, intent).setup().get();
    }

    @Test
    public void theBoardShowsTheUsersShareCode() throws Exception {
        StandInServer.start();
        ImageView code = open().findViewById(R.id.share_board_zing_iv);
        assertTrue("the share code's QR picture loads", pump(() -> code.getDrawable() != null, 20));
    }

    @Test
    public void copyLinkPutsTheInviteOnTheClipboardAndReportsTheShare() throws Exception {
        StandInServer server = StandInServer.start();
        ShareBoardActivityV2 activity = open();

        activity.findViewById(R.id.share_copylink_pnl).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.share_btn).performClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("https://share.example/dl"));
        assertTrue("复制成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
        long end = System.nanoTime() + 20_000_000_000L;
        while (server.backend.reports.stream().noneMatch(r -> r.contains("share-stat-data")) && System.nanoTime() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue("the share is counted", server.backend.reports.stream().anyMatch(r -> r.contains("share-stat-data")));
    }
}
