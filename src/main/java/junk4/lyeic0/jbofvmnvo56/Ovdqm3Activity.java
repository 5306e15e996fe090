package junk4.lyeic0.jbofvmnvo56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ovdqm3Activity extends Activity
{
	/**
	 * Returns the same string for any arguments, since none of them is read.
	 */
	public static   String getKeyName(long value,int index,double ratio,boolean flag) {
		return "kbi";
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		getKeyName(-1207833979916738506L, 725621537, 0.6310529502176232, false);
		setContentView(R.layout.junk4_lyeic0_jbofvmnvo56_activity_ovdqm3);


	}
}
