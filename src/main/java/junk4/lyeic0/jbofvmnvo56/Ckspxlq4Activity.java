/*
 * Shows a fixed layout when the Activity is created; its static check always reports true and
 * reads no state.
 */
package junk4.lyeic0.jbofvmnvo56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ckspxlq4Activity extends Activity
{
	public static   boolean isEnabled() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);


		setContentView(R.layout.junk4_lyeic0_jbofvmnvo56_activity_ckspxlq4);


	}
}
