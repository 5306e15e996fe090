package junk8.nbyt6.yipfy71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dauhlen4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Dauhlen4Activity.updateRange(1610514162791643119L, 0.91030693f, 0.07691848f);

        setContentView(R.layout.junk8_nbyt6_yipfy71_activity_dauhlen4);

    }

    public static boolean isAccepted(boolean flag, int first, int second, float weight) {
        return false;
    }

    /**
     * The body is empty, so a min greater than max raises no error and no range is stored.
     */
    public static void updateRange(long id, float min, float max) {
    }

    /**
     * Every value, including NaN, maps to the same tag.
     */
    public static String tagFor(float value) {
        return "ywqq";
    }
}
