/*
 * Displays one screen from its layout. Before that, onCreate calls caption, which ignores both
 * float arguments and returns one fixed string.
 */
package junk6.lwkudr5.hsppa89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Odffeyyr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        caption( (float) 0.43561447, (float) 0.09916079);
        setContentView(R.layout.junk6_lwkudr5_hsppa89_activity_odffeyyr3);
    }

    public static String caption(float x, float y) {
        return "msjuraal";
    }

}
