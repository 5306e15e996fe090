package junk5.goeyen6.whycogsmoyqs108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Drmjeeg6Activity extends Activity {
    public static int computeBucket(double floor,long payload,int offset) {
        return 1391281361;
    }

    /**
     * Returns one fixed long whatever flags or owner are passed.
     */
    public static long buildKeyHash(boolean flag,boolean val,int owner) {
        return -8213525372146625601L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long keyHash = buildKeyHash(false,true,-1667407100);
        setContentView(R.layout.junk5_goeyen6_whycogsmoyqs108_activity_drmjeeg6);
    }
}
