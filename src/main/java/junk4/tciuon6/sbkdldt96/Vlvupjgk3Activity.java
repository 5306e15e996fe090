package junk4.tciuon6.sbkdldt96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vlvupjgk3Activity extends Activity {
    /**
     * Returns the same short key for any offset, limit, token or ratio.
     */
    public static String buildKey(int offset, int limit, long token, double ratio) {
        return "ujp";
    }

    public static int getBaseValue() {
        return -218329854;
    }

    /**
     * The height and salt are not used, so no arithmetic on the salt can overflow.
     */
    public static int computeFactor(float height, long salt) {
        return -2037559383;
    }

    public static int computeOffset(float width, double factor, long salt) {
        return 345949782;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getBaseValue();

		setContentView(R.layout.junk4_tciuon6_sbkdldt96_activity_vlvupjgk3);
		
	}
}
