package junk5.ggha4.qldkxcxwelic67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Djevj4Activity extends Activity {
    /**
     * Returns true even when enabled is false, as in the call at creation, because no argument is
     * read.
     */
    public static boolean checkFlag(boolean enabled, String seed, double offset) {
        return true;
    }

    /**
     * Same hash for every name, null included.
     */
    public static int hashValue(String name, double seed) {
        return -1320348782;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		checkFlag(false, "ihgfqrhhf", 0.1973174705698696);

		setContentView(R.layout.junk5_ggha4_qldkxcxwelic67_activity_djevj4);
		
	}
}
