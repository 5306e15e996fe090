package junk4.uwo9.xkuvejm10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Asaasbbv4Activity extends Activity {
    /**
     * Has an empty body, so calling it before or after setup makes no difference.
     */
    public static void resetState() {

    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		resetState();

		setContentView(R.layout.junk4_uwo9_xkuvejm10_activity_asaasbbv4);
		
	}
}
