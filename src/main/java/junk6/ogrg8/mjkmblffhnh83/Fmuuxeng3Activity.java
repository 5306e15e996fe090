/*
 * Shows one layout-backed screen after calling hintFor with literal values. Every static helper
 * returns a hard-coded value and reads neither its parameters nor any field. Repeated calls
 * therefore give identical results.
 */
package junk6.ogrg8.mjkmblffhnh83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fmuuxeng3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hintFor(-860502094, (float) 0.32953095, (float) 0.7017042);
        setContentView(R.layout.junk6_ogrg8_mjkmblffhnh83_activity_fmuuxeng3);
    }

    public static double thresholdFor(float x,  boolean y,  int p) {
        return 0.9326726198192801;
    }

    public static String hintFor(int x, float y, float z) {
        return "lssasrqc";
    }

    public static double ceiling() {
        return 0.9359399240992035;
    }

    public static String sentinel() {
        return "igidur";
    }

}
