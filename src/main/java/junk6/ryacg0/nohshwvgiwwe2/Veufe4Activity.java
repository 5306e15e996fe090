/*
 * Sets a screen layout and then evaluates computeLevel. Both static helpers return fixed doubles,
 * so placing the call after setContentView makes no difference.
 */
package junk6.ryacg0.nohshwvgiwwe2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Veufe4Activity extends Activity {

    /**
     * text may be null, since no parameter is read.
     */
    public static double computeLevel(String text, float factor, boolean flag, double value) {
        return 0.9569275835835797;
    }

    public static double ratioValue() {
        return 0.41248815161973473;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置布局文件
        setContentView(R.layout.junk6_ryacg0_nohshwvgiwwe2_activity_veufe4);
        // Runs after the content view is in place, unlike most sibling screens, but the result is
        // thrown away.
        computeLevel("itqtchg", 0.9730286F, false, 0.47271910041648424);
    }

}
