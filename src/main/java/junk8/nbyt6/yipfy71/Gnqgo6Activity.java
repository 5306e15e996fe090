package junk8.nbyt6.yipfy71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gnqgo6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_nbyt6_yipfy71_activity_gnqgo6);

        // None of the four arguments is read, so the stamp is always -536148347015572345 and is
        // not used here.
        Gnqgo6Activity.computeStamp(0.5600714f, 1547888892, -1451085156, 0.5673087187170459);

    }

    public static long computeStamp(float level, int first, int second, double factor) {
        return -536148347015572345L;
    }

    public static void resetCounters() {
    }
}
