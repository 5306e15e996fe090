/*
 * Screen that, when created, calls a ratio check, ignores its answer, and then inflates its own
 * layout.
 */
package junk4.tciuon6.sbkdldt96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Axmjtkgo7Activity extends Activity {
    /**
     * Returns true for every input, including NaN.
     */
    public static boolean validateRatio(double ratio) {
        return true;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		validateRatio(0.46544820579404556);

		setContentView(R.layout.junk4_tciuon6_sbkdldt96_activity_axmjtkgo7);
		
	}
}
