package junk8.ga8.hdocarfptcqapn29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dwfkwfahh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Dwfkwfahh4Activity.getLabel();

        setContentView(R.layout.junk8_ga8_hdocarfptcqapn29_activity_dwfkwfahh4);

    }

    public static int getCount() {
        return 1435995049;
    }

    /**
     * Gives the same five-letter literal on every call, so the call in onCreate has no side
     * effect.
     */
    public static String getLabel() {
        return "iggib";
    }
}
