package cn.talrolor.promotion.function.share;

import static app.service.RestTestSupport.pump;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ads.config.AdSdkManager;
import cn.talrolor.promotion.R;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ShareBoardActivityTest {

    private static ShareBoardActivity open(String msg) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareBoardActivity.class)
                .putExtra("SHARE_TITLE", "一起来玩").putExtra("SHARE_MSG", msg)
                .putExtra("SHARE_URL", "https://share.example/dl")
                .putExtra("SHARE_SRC_LINK", "https://app.example/share/qrcode/1");
        return Robolectric.buildActivity(ShareBoardActivity.class, intent).setup().get();
    }

    @Test
    public void qrShareShowsTheQrPicture() throws Exception {
        StandInServer.start();
        ShareBoardActivity activity = open("红包领不完");
        activity.findViewById(R.id.shareZxingTv).performClick();

        ImageView qr = activity.findViewById(R.id.shareBoardZingIv);
        assertEquals(View.VISIBLE, qr.getVisibility());
        assertTrue("the QR picture loads", pump(() -> qr.getDrawable() != null, 20));
    }

    @Test
    public void copyLinkPutsTheInviteOnTheClipboard() {
        ShareBoardActivity activity = open("红包领不完");
        activity.findViewById(R.id.shareCopylinkTv).performClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(text, text.contains("https://share.example/dl"));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void friendShareHandsOnToWeChatAndClosesButNotWithoutAMessage() {
        // No ad config has loaded, so no WeChat app id; WeChat itself is not installed here.
        AdSdkManager.getInstance().setAdConfig(null);
        ShareBoardActivity empty = open("");
        empty.findViewById(R.id.shareWechatTv).performClick();
        assertFalse(empty.isFinishing());

        ShareBoardActivity activity = open("红包领不完");
        activity.findViewById(R.id.shareWechatTv).performClick();
        assertTrue(activity.isFinishing());
    }
}
