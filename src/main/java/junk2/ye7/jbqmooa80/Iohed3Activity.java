/*
 * Calls nextMessageId and then inflates one layout. Each helper returns a fixed literal regardless
 * of its arguments.
 */
package junk2.ye7.jbqmooa80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iohed3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nextMessageId();
        setContentView(R.layout.junk2_ye7_jbqmooa80_activity_iohed3);
    }

    /**
     * Yields the same long on every call, so successive calls give identical ids rather than a
     * sequence.
     */
    static public long nextMessageId() { return -5516027847241172784L; }

    static public long shiftOffset(long value) { return -6839557457431794391L; }

    static public float interpolateLevel(long value, long otherValue, float factor) { return 0.21141249f; }

    static public String labelFor(long value, String text, float factor, String otherText) { return "qxuqa"; }
}
