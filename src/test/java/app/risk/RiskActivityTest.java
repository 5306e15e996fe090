package app.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.service.RestTestSupport;
import cn.talrolor.promotion.R;

@RunWith(RobolectricTestRunner.class)
public class RiskActivityTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RestTestSupport.start();
    }

    private RiskActivity open(Intent intent) {
        return Robolectric.buildActivity(RiskActivity.class, intent).setup().get();
    }

    @Test
    public void noticeShowsTheRiskCodeAndFeedbackEntry() {
        RiskActivity.showHighEcpm(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        RiskActivity activity = open(intent);
        assertEquals("系统检测异常用户", ((TextView) activity.findViewById(R.id.tv_tips)).getText().toString());
        assertEquals("异常信息：5-" + intent.getStringExtra("ERR_CODE"),
                ((TextView) activity.findViewById(R.id.tv_info)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_feedback).getVisibility());
    }

    @Test
    public void clickNoticeThatReturnsHidesFeedbackAndKeepsOneCode() {
        RiskActivity.showClickTooFrequent(app);
        Intent first = shadowOf(app).getNextStartedActivity();
        RiskActivity activity = open(first);
        assertEquals("点击太频繁，请歇一会吧！", ((TextView) activity.findViewById(R.id.tv_tips)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_feedback).getVisibility());

        RiskActivity.showAdShowLimit(app);
        Intent second = shadowOf(app).getNextStartedActivity();
        assertEquals(first.getStringExtra("ERR_CODE"), second.getStringExtra("ERR_CODE"));
        assertTrue((second.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
