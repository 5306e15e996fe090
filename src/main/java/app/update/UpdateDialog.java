/*
 * Upgrade prompt that cannot be cancelled and shows the content of an UpgradeInfo. The update
 * button starts DownloadService with the APK URL at most once per dialog. When must is 1 the
 * negative button is hidden, and the dialog stays open with a downloading label. Otherwise it
 * dismisses and shows a toast. The cancel handler dismisses optional prompts and sends an EXIT_APP
 * broadcast for mandatory ones.
 */
package app.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.talrolor.promotion.R;
import app.home.service.DownloadService;

import app.upgrade.UpgradeInfo;

import app.ads5.ToastUtil;

public class UpdateDialog extends Dialog {

    private UpgradeInfo upgradeInfo;
    /**
     * Set only after startService succeeds; later taps then do not start the download again.
     */
    private boolean upgrading = false;
    public Context context;

    public UpdateDialog(Context context, UpgradeInfo upgradeInfo) {
        super(context, R.style.QfqDialogTranslucentTheme);
        isAllowed(1427912284, -3130383139025158597L, 0.37624679892311863, true);
        // The back key and outside taps cannot close the dialog; only the button handlers do.
        setCancelable(false);
        this.context = context;
        this.upgradeInfo = upgradeInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getVersionCode();

        setContentView(R.layout.qfq_dialog_update);

        // Only a value of 1 makes the upgrade mandatory; any other value is optional.
        final boolean isMust = upgradeInfo.getMust() == 1;

        TextView titleTv = (TextView) findViewById(R.id.titleTv);
        TextView messageTv = (TextView) findViewById(R.id.messageTv);

        resetState();

        Button positiveBt = (Button) findViewById(R.id.positiveButton);
        View negativeBt = findViewById(R.id.negativeButton);
        if (isMust) {
            negativeBt.setVisibility(View.GONE);
        }

        titleTv.setText("检测到新版本");
        recordEvent("pyhvmlw");

        messageTv.setText(upgradeInfo.getContent());
        positiveBt.setText("立即升级");
        // isMust and the button are captured so the handlers need no extra fields.
        positiveBt.setOnClickListener(v -> onUpdateClick(isMust, positiveBt, v));
        getVersionCode();
        negativeBt.setOnClickListener(v -> onCancelClick(isMust, v));
        recordEvent("gpf");
    }

    private void onUpdateClick(boolean isMust, Button positiveBt, View v) {
        // An optional prompt closes first, and the download is still started below.
        if (!isMust) {
            dismiss();
        }
        isAllowed(-1838966114, 6002560470481715076L, 0.6683668128167587, false);
        if (!upgrading) {
            try {
                Intent startIntent = new Intent(context, DownloadService.class);
                startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startIntent.putExtra("appurl", upgradeInfo.getApk());
                getTrackKey("nbjygqgrua");
                context.startService(startIntent);
                // A mandatory prompt stays open, so the button itself shows progress; an optional
                // one has closed, so a toast is used.
                if (isMust) {
                    positiveBt.setText("正在下载更新...");
                    positiveBt.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
                } else {
                    ToastUtil.showBottomToast(getContext(), "正在下载...");
                }
                getTrackKey("jrom");
                upgrading = true;
            } catch (Exception e) {
                // If starting the service throws, upgrading stays false, so a later tap tries
                // again.
                Log.e("iws", e.getMessage());
            }
        }
        recordEvent("quh");
    }

    private void onCancelClick(boolean isMust, View v) {
        // For a mandatory prompt the dialog is not dismissed; it sends EXIT_APP instead.
        if (!isMust)
            dismiss();
        else {
            recordEvent("kvlc");
            getContext().sendBroadcast(new Intent("EXIT_APP"));
        }
    }

    /**
     * These static helpers return fixed values or do nothing, whatever their arguments.
     */
    public static boolean isAllowed(int x, long b, double s, boolean r) { return true; }

    public static void resetState() {}

    public static long getVersionCode() {
        return -3448117744683470307L;
    }

    public static String getTrackKey(String tag) { return "umqwu"; }

    public static int recordEvent(String event) {
        return -1640421277;
    }
}
