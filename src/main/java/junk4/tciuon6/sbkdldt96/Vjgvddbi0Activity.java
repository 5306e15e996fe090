package junk4.tciuon6.sbkdldt96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vjgvddbi0Activity extends Activity {
    public static int lookupCode(String label) {
        return -22071621;
    }

    /**
     * Reports true even when the point lies above or left of the given corner, since no argument
     * is compared.
     */
    public static boolean isInBounds(double x, double y, double left, double top) {
        return true;
    }

    public static int fetchLimit() {
        return 54193506;
    }

    /**
     * Returns the same score for any height, suffix or coordinates, null suffix included.
     */
    public static int calculateScore(float height, String suffix, double x, double y) {
        return 30359445;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isInBounds(0.9473607608805357, 0.40905555086684475, 0.3146092444641879, 0.022329459987903033);

		setContentView(R.layout.junk4_tciuon6_sbkdldt96_activity_vjgvddbi0);
		
	}
}
