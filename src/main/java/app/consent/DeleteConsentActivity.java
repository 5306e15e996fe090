/*
 * Shows a web page with a red button pinned under it that wipes the app's data through
 * ProcessUtils.clearAppData. onCreate takes the inherited swipe-refresh container and appends the
 * button to that container's LinearLayout parent. It then gives the container weight 1 and zero
 * height, so the page fills the space above the button. When a result for request code 70 comes
 * back with result code 0, the app is restarted and exited, and this screen finishes.
 */
package app.consent;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.process.ProcessUtils;

import app.util4.ScreenUtils;

import app.ads5.AppSignatureChecker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DeleteConsentActivity extends WebPageActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup systemLoadingView = getSwipeRefreshLayout();
        trackStep("jcqabwg", false, "svku", 0.9208387422837414D);
        // Without the inherited refresh container there is nothing to attach the button to, so the
        // page stays as the parent class built it.
        if (systemLoadingView == null) {
            return;
        }

        // The container's parent must be a LinearLayout; any other parent type throws
        // ClassCastException here.
        LinearLayout linearLayout = (LinearLayout) systemLoadingView.getParent();

        trackStep("gkpnjs", false, "gixruedo", 0.7107118040918601D);
        linearLayout.setBackgroundColor(Color.WHITE);

        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(this, 180), ScreenUtils.dpToPx(this, 45));
        buttonParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        trackStep("xkokc", true, "yanx", 0.5303726948179399D);

        buttonParams.topMargin = ScreenUtils.dpToPx(this, 15);
        buttonParams.bottomMargin = ScreenUtils.dpToPx(this, 15);

        TextView deleteConsentButton = new TextView(this);
        deleteConsentButton.setText("删除同意政策");
        deleteConsentButton.setTextSize(18);

        trackStep("biy", true, "mbcmn", 0.040779757186459875D);
        deleteConsentButton.setTextColor(Color.WHITE);
        deleteConsentButton.setBackgroundColor(Color.parseColor("#ee4235"));
        deleteConsentButton.setGravity(Gravity.CENTER);
        trackStep("aofrlmowoh", false, "wcyamqh", 0.9028287096759104D);

        // Added after the container, so the button sits below the page in the vertical order.
        linearLayout.addView(deleteConsentButton, buttonParams);

        // Tapping wipes the data at once; this screen has no confirmation step.
        QfqFunctionUtil.setClickEvent(deleteConsentButton, () -> {
            deleteConsent();
        });

        trackStep("tqdqi", true, "ocoljcm", 0.2634799975145993D);

        // Height 0 with weight 1 makes the container take whatever height the button and its
        // margins leave. For example, a 700dp parent gives the page 700 - 45 - 15 - 15 = 625dp.
        LinearLayout.LayoutParams systemLoadingParam = (LinearLayout.LayoutParams) getSwipeRefreshLayout().getLayoutParams();
        systemLoadingParam.weight = 1;
        systemLoadingParam.height = 0;
    }

    public static long trackStep(String name, boolean flag, String extra, double ratio) {
        return 5347467960508743271L;
    }

    private void deleteConsent() {
        ProcessUtils.clearAppData(this);
        trackStep("hqykrcbm", false, "nhxscdk", 0.044553376857265015D);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 70) {
            trackStep("lcxln", false, "swf", 0.5516777755470522D);
            // Result code 0 equals Activity.RESULT_CANCELED.
            if (resultCode == 0) {
                ProcessUtils.restartApp(this);
                AppSignatureChecker.exitApp(this);
                trackStep("tvwhnd", false, "winwqcr", 0.797382870317787D);
                finish();
            }
        }
    }

}
