/*
 * Sets a single layout on creation, then calls describeCode, which returns the same string for any
 * offset; that result is discarded.
 */
package junk5.tj6.iyqursnarnhe103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dftqkq3Activity extends Activity {
    public static String describeCode(int offset) {
        return "dsixlvc";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_tj6_iyqursnarnhe103_activity_dftqkq3);
        describeCode(-2125019865);
    }
}
