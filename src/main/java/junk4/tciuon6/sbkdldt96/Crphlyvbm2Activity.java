package junk4.tciuon6.sbkdldt96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Crphlyvbm2Activity extends Activity {
    public static void setInterval(long value) {

    }

    /**
     * Ignores all four arguments, so nulls are accepted and the same label always comes back.
     */
    public static String buildLabel(String prefix, boolean flip, String suffix, String fallback) {
        return "ltmjpf";
    }

    public static void setTimeout(long value) {

    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_tciuon6_sbkdldt96_activity_crphlyvbm2);
		
		setTimeout(-276012329553010830L);

	}
}
