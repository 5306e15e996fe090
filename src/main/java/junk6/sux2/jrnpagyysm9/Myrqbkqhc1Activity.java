/*
 * Shows one layout. decorate returns a fixed string, and onCreate discards the result of its call.
 */
package junk6.sux2.jrnpagyysm9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Myrqbkqhc1Activity extends Activity {

    /**
     * Returns the literal without using text, count or factor, so the input string is not wrapped
     * or changed.
     */
    public static String decorate(boolean flag, String text, int count, float factor) {
        return "pxgiau";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decorate(false, "kbgyxo", -1781192095, 0.8251327F);
        // 设置布局文件
        setContentView(R.layout.junk6_sux2_jrnpagyysm9_activity_myrqbkqhc1);
    }

}
