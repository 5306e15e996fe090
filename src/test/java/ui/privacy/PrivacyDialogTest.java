package ui.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.settings3.ChannelUtils;
import cn.talrolor.promotion.R;

@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogTest {

    private final List<Integer> clicks = new ArrayList<>();
    private Activity page;

    /** Shown the way the web page's bridge shows it before a WeChat login. */
    private PrivacyDialog show() {
        page = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyDialog dialog = new PrivacyDialog(page, (d, which) -> clicks.add(which));
        dialog.show();
        return dialog;
    }

    /** On the default channel (the manifest's) agree waits for the privacy tick. */
    @Test
    public void agreeWaitsForThePrivacyTickAndDisagreeHandsOn() {
        PrivacyDialog agree = show();
        agree.findViewById(R.id.btn_positive).performClick();
        assertEquals("请勾选同意协议", ShadowToast.getTextOfLatestToast());
        assertTrue(agree.isShowing() && clicks.isEmpty());

        ((CheckBox) agree.findViewById(R.id.cbx_privacy)).setChecked(true);
        agree.findViewById(R.id.btn_positive).performClick();
        PrivacyDialog disagree = show();
        disagree.findViewById(R.id.btn_negative).performClick();
        assertEquals(Arrays.asList(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE), clicks);
        assertFalse(agree.isShowing() || disagree.isShowing());
    }

    @Test
    public void offTheDefaultChannelAgreeNeedsNoTick() throws Exception {
        Field cached = ChannelUtils.class.getDeclaredField("channelName");
        cached.setAccessible(true);
        cached.set(null, null);
        Bundle meta = shadowOf(Robolectric.buildActivity(Activity.class).get().getPackageManager())
                .getInternalMutablePackageInfo("cn.talrolor.promotion").applicationInfo.metaData;
        meta.putString("UMENG_CHANNEL", "1072501");
        try {
            show().findViewById(R.id.btn_positive).performClick();
            assertEquals(Arrays.asList(DialogInterface.BUTTON_POSITIVE), clicks);
        } finally {
            meta.putString("UMENG_CHANNEL", "0");
            cached.set(null, null);
        }
    }
}
