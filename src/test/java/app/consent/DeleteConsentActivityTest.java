package app.consent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.ads5.WebViewNavigator;

/** The privacy policy page of the user center, with its button that withdraws the consent. */
@RunWith(RobolectricTestRunner.class)
public class DeleteConsentActivityTest {

    @Test
    public void privacyPageSendsTheUserToClearTheAppData() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewNavigator.openPrivacyPolicy(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(DeleteConsentActivity.class.getName(), intent.getComponent().getClassName());

        DeleteConsentActivity page = Robolectric.buildActivity(DeleteConsentActivity.class, intent).setup().get();
        LinearLayout column = (LinearLayout) page.getSwipeRefreshLayout().getParent();
        TextView button = (TextView) column.getChildAt(column.getChildCount() - 1);
        assertEquals("删除同意政策", button.getText().toString());

        button.performClick();
        ShadowActivity.IntentForResult settings = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(70, settings.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:" + page.getPackageName(), settings.intent.getDataString());
    }
}
