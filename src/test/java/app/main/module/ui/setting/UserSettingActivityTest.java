package app.main.module.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.usersetting.UserSettingFragment;
import cn.talrolor.promotion.R;

@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {

    @Test
    public void settingsScreenShowsTheSettingRows() {
        UserSettingActivity activity = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.user_setting_fragment) instanceof UserSettingFragment);
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        assertEquals(5, rows.getAdapter().getItemCount());
    }
}
