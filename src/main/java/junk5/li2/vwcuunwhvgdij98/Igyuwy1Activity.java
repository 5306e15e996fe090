package junk5.li2.vwcuunwhvgdij98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Igyuwy1Activity extends Activity {
    /**
     * Returns a fixed weight; reading and span play no part, so a large span cannot overflow.
     */
    public static double weighReading(double reading,int span) {
        return 0.22992886011028002;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double weight = weighReading(0.98059428806746,1526478081);
        setContentView(R.layout.junk5_li2_vwcuunwhvgdij98_activity_igyuwy1);
    }
}
