package app.checkin.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.config.CheckinManager;
import cn.talrolor.promotion.R;

/** No screen in the tree opens the red packet result yet; it is opened from its intent. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketResultActivityTest {

    @Test
    public void showsTheAmountAndClosesOnlyAfterTheCountdown() {
        // The app's start has handed CheckinManager its screen (closing the result asks it for check-in).
        CheckinManager.getInstance().openNewcomer(Robolectric.buildActivity(Activity.class).setup().get());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedPacketResultActivity.class)
                .putExtra("coin", "0.3").putExtra("unit", "元");
        RedPacketResultActivity screen = Robolectric.buildActivity(RedPacketResultActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0.3", ((TextView) screen.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("红包到账中(1s)", ((TextView) screen.findViewById(R.id.tv_countdown)).getText().toString());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.iv_close).getVisibility());
        screen.findViewById(R.id.btn_action).performClick();
        assertFalse(screen.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_countdown).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_close).getVisibility());
        screen.findViewById(R.id.btn_action).performClick();
        assertTrue(screen.isFinishing());
    }
}
