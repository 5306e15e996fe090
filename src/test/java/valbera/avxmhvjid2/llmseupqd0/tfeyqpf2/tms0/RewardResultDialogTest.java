package valbera.avxmhvjid2.llmseupqd0.tfeyqpf2.tms0;

import static org.junit.Assert.assertEquals;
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

/** No screen in the tree opens the newcomer reward result yet; it is opened from its intent. */
@RunWith(RobolectricTestRunner.class)
public class RewardResultDialogTest {

    @Test
    public void countsDownToTakeTheRewardAndCloses() {
        // The app's start has handed CheckinManager its screen (closing the result asks it for check-in).
        CheckinManager.getInstance().openNewcomer(Robolectric.buildActivity(Activity.class).setup().get());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardResultDialog.class)
                .putExtra("coin", "500").putExtra("unit", "金币");
        RewardResultDialog dialog = Robolectric.buildActivity(RewardResultDialog.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView button = dialog.findViewById(R.id.tv_countdown);
        assertEquals("500", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("奖励到账中(1s)", button.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("收下奖励", button.getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_close).getVisibility());
        button.performClick();
        assertTrue(dialog.isFinishing());
    }
}
