/*
 * Shows a blocking notice whose text depends on the integer type extra put in by start, and keeps
 * the user there until the positive button is pressed. Types 1 and 2 mark the screen so that
 * confirming also calls AppSignatureChecker.exitApp after finishing. Any other type only explains
 * the rules and just closes. Back is swallowed in both onKeyDown and onBackPressed, and every
 * logEvent call is a no-op.
 */
package pub.core.egret.ui.anti_addiction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import annotation.ActivityAnnotation;

import app.ads5.AppSignatureChecker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AntiAddictionActivity extends BaseActivity {

    /**
     * Set only in initView, for types 1 and 2; finishAndExit reads it to decide whether to exit
     * after closing.
     */
    private boolean exitOnConfirm;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_anti_addiction;
    }

    @Override
    public void initView(@Nullable @ActivityAnnotation Bundle savedInstanceState) {
        // A missing extra yields 0, which falls to the default branch, as does any value other
        // than 1 or 2.
        int type = getIntent().getIntExtra("type", 0);

        switch (type) {
            case 1:
                logEvent(1564509158, -298655001, 0.562545548907153);

                setViewText(R.id.tv_desc, "您今日游戏时间已达1.5小时，请下线休息吧。");
                exitOnConfirm = true;
                break;
            case 2:
                logEvent(1353383654, -570804601, 0.07355022894624552);

                setViewText(R.id.tv_desc, "未成年玩家在22:00-8:00时间段不能登录游戏，" +
                        "请下线休息吧。");
                exitOnConfirm = true;
                break;
            default:
                logEvent(194419855, 576309322, 0.42961328468547466);

                setViewText(R.id.tv_desc, "本游戏对未成年玩家提供游戏防沉迷保护。" +
                        "您每日累计可玩1.5小时，超时则不能继续游戏。" +
                        "且未成年玩家在22:00-8:00时间段不能登录游戏。");
                break;
        }

        logEvent(507779033, -846379635, 0.9897887577831306);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::finishAndExit);

        logEvent(1664001525, 1028538643, 0.45977607647754093);
    }

    private void finishAndExit() {
        finish();

        logEvent(-1454133379, 543630195, 0.6534681033123283);

        // When false the activity only finishes, returning to whatever launched it.
        if (exitOnConfirm) {
            AppSignatureChecker.exitApp(this);
        }
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, AntiAddictionActivity.class);

        logEvent(1095621772, -1919065984, 0.4069984047916452);

        // Android requires NEW_TASK when an activity is started from a non-Activity context such
        // as an application or service, or the launch is refused.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        logEvent(1732764729, 1103686757, 0.19215169932254383);

        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public boolean shouldAnimateFinish() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before the superclass sees it; every other key
        // passes through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        logEvent(42451997, -1577137100, 0.03492933304350676);

        return super.onKeyDown(keyCode, event);
    }

    public static void logEvent(int first, int second, double weight) {
        return;
    }

}
