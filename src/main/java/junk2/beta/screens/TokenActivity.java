/*
 * Reads a token through readToken, which returns one fixed long for any price and rate, then shows
 * its layout.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TokenActivity extends Activity {

    public static long readToken(double price, float rate) {
        return 1811813449355553623L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readToken(0.5226947759384317, 0.7243532f);

        setContentView(R.layout.junk2_kglide5_hvbbdn87_activity_lgnhigm4);
    }
}
