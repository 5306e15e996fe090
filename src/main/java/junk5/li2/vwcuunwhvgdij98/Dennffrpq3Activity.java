package junk5.li2.vwcuunwhvgdij98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dennffrpq3Activity extends Activity {
    /**
     * Rejects every token: false comes back for any cap, id and owner.
     */
    public static boolean verifyToken(int cap,String id,int owner) {
        return false;
    }

    public static float measureSpread(String name,String attr) {
        return 0.2748059F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean valid = verifyToken(336072384,"mcuxaqn",-1337951056);
        setContentView(R.layout.junk5_li2_vwcuunwhvgdij98_activity_dennffrpq3);
    }
}
