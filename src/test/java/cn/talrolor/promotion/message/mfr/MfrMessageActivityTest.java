package cn.talrolor.promotion.message.mfr;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MfrMessageActivityTest {

    @Test
    public void vendorPushOpensTheEntryFromItsIntent() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), MfrMessageActivity.class.getName());
        ActivityInfo entry = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
        assertTrue("another app (the push vendor) may start it", entry.exported);
        assertTrue(Robolectric.buildActivity(MfrMessageActivity.class, intent).setup().get().getWindow().getDecorView().isShown());
    }
}
