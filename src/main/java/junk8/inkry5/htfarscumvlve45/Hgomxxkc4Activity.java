package junk8.inkry5.htfarscumvlve45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hgomxxkc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Result discarded; makeCaption returns one fixed string for any flag and id.
        Hgomxxkc4Activity.makeCaption(false, -6791783614758787880L);

        setContentView(R.layout.junk8_inkry5_htfarscumvlve45_activity_hgomxxkc4);

    }

    public static String makeCaption(boolean flag, long id) {
        return "hsnnjwtt";
    }
}
