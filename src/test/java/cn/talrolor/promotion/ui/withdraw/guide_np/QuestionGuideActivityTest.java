package cn.talrolor.promotion.ui.withdraw.guide_np;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cn.talrolor.promotion.R;

@RunWith(RobolectricTestRunner.class)
public class QuestionGuideActivityTest {

    @Test
    public void rightAnswerLeadsToTheWithdrawScreenWithTheAmount() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionGuideActivity.class).putExtra("npWithdraw", 15000);
        QuestionGuideActivity activity = Robolectric.buildActivity(QuestionGuideActivity.class, intent).setup().get();
        assertEquals("1.5元", ((TextView) activity.findViewById(R.id.tv_money)).getText().toString());

        activity.findViewById(R.id.iv_correct).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AnswerResultAndWithdrawActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(15000, next.getIntExtra("withdraw", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAnAmountTheGuideCloses() {
        QuestionGuideActivity activity = Robolectric.buildActivity(QuestionGuideActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
