package junk5.ggha4.qldkxcxwelic67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Llwmkwjho0Activity extends Activity {
    /**
     * Returns false for any offset string and timeout, null or negative ones included.
     */
    public static boolean checkActive(String offset, long timeout) {
        return false;
    }

    public static float getPadding() {
        return 0.6271269F;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getPadding();

		setContentView(R.layout.junk5_ggha4_qldkxcxwelic67_activity_llwmkwjho0);
		
	}
}
