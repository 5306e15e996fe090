package pub.core.egret.ui.anti_addiction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.talrolor.promotion.R;

@RunWith(RobolectricTestRunner.class)
public class RealNameAuthActivityTest {

    @Test
    public void idNumberThatFailsTheCheckIsRefusedOnTheSpot() {
        RealNameAuthActivity activity = Robolectric.buildActivity(RealNameAuthActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_name)).setText("张三");
        ((EditText) activity.findViewById(R.id.edt_id_card)).setText("11010119900307123");

        activity.findViewById(R.id.btn_positive).performClick();

        assertEquals("身份证校验不通过", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
