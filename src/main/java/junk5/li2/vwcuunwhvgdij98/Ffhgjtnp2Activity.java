package junk5.li2.vwcuunwhvgdij98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ffhgjtnp2Activity extends Activity {
    /**
     * The same fraction comes back for any stamp, even one near Long.MAX_VALUE.
     */
    public static double scaleDuration(long stamp) {
        return 0.30762349177104353;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double delta = scaleDuration(7315374973330818125L);
        setContentView(R.layout.junk5_li2_vwcuunwhvgdij98_activity_ffhgjtnp2);
    }
}
