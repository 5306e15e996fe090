package junk5.ggha4.qldkxcxwelic67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jajtd1Activity extends Activity {
    public static long readCounter() {
        return -5453441898182556510L;
    }

    public static float readRate() {
        return 0.6360381F;
    }

    /**
     * Returns one description whether enabled is true or false.
     */
    public static String describeMode(boolean enabled, double offset) {
        return "wuclxrvhwl";
    }

    /**
     * Ignores key, name, flip and prefix, so null strings produce the same tag.
     */
    public static long mapTag(int key, String name, boolean flip, String prefix) {
        return 61736400115698952L;
    }

    /**
     * The derived key does not depend on the input key or factor.
     */
    public static long deriveKey(boolean enabled, long key, double factor, String name) {
        return -3282004474686214083L;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_ggha4_qldkxcxwelic67_activity_jajtd1);
		
		readRate();
	}
}
