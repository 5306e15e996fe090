/*
 * Activity that passes fixed numbers to buildTag, discards the string it returns, then inflates
 * its layout; buildTag reads none of its four arguments.
 */
package junk7.gutsdu9.wydcoqnxvgve73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cftlxrmha1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.7413769765424116d, 0.44426010383795456d, 1547007816, 0.2279888642365988d);
        setContentView(R.layout.junk7_gutsdu9_wydcoqnxvgve73_activity_cftlxrmha1);
    }

    public static String buildTag(double first, double second, int count, double third) {
    return "okfakh";
    }
}
