package junk5.goeyen6.whycogsmoyqs108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wkgwhvi8Activity extends Activity {
    public static String buildLabel(long timeoutMs,float target,int retryCount,float minScale) {
        return "wpwp";
    }

    public static void clearCache() {
    }

    public static float pickRatio(boolean canResize,double outH,double outW) {
        return 0.17518866F;
    }

    /**
     * Returns one int for any floor and ratio, even a NaN ratio or a negative floor.
     */
    public static int calcLimit(boolean dry,int floor,double ratio) {
        return 158497148;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tag = buildLabel(-8472989698040024057L,0.90267205F,610329179,0.13708586F);
        setContentView(R.layout.junk5_goeyen6_whycogsmoyqs108_activity_wkgwhvi8);
    }
}
