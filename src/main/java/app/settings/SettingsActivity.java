/*
 * Settings screen that shows the app version as "v" followed by the version name, and shows the
 * launcher icon as the logo when a mipmap named ic_launcher resolves. The back button closes the
 * screen, and the activity registers itself as the switch checkbox's change listener.
 */
package app.settings;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import lib.ad.popwindow.base.ui.activity.ScreenOrientationActivity;

import java.util.Locale;

import app.statusbar.StatusBarUtils;

import app.ads5.ResourceUtils;
import app.ads5.AppInfoUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends ScreenOrientationActivity implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The color argument is fully transparent.
        StatusBarUtils.setStatusBar(this, false, "#00000000", true);
        setContentView(R.layout.activity_qfq_settings);

        // 版本号
        TextView tvVersion = findViewById(R.id.tv_version);
        // For example, a version name of 1.2.0 is shown as v1.2.0.
        tvVersion.setText(String.format(Locale.getDefault(), "v%s", AppInfoUtils.getVersionName(this)));

        // 默认logo
        int logoResId = ResourceUtils.getMipmapId(this, "ic_launcher");
        // An id of 0 is not a valid resource, so the logo is replaced only for a non-zero id.
        if (logoResId != 0) {
            ImageView ivLogo = findViewById(R.id.iv_logo);
            ivLogo.setImageResource(logoResId);
        }

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);
        CheckBox cbSwitch = findViewById(R.id.cb_switch);
        // Checkbox changes are delivered to this activity's onCheckedChanged.
        cbSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
