package junk5.goeyen6.whycogsmoyqs108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pdswojdwu1Activity extends Activity {
    public static String formatTag(String prefix,int checksum,String version,float weight) {
        return "mkerryqx";
    }

    /**
     * Always reports ready, since no state is checked.
     */
    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tag = formatTag("xxddmrxmf",-39255861,"yalpcfa",0.14384788F);
        setContentView(R.layout.junk5_goeyen6_whycogsmoyqs108_activity_pdswojdwu1);
    }
}
