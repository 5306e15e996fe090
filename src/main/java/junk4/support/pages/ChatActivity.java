/*
 * Screen that calls isMessageSent with fixed values and ignores the answer before setting its
 * layout.
 */
package junk4.support.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ChatActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isMessageSent(.35492660809922805, .19809705F, .8822318039000893, "idtf");
        setContentView(R.layout.junk4_fhpm6_bdgnipat20_activity_larbjnwd0);
    }

    public static long computeChatOffset(double position, boolean reversed) {
        return 8820155516826433985L;
    }

    /**
     * Returns true for every message, null or empty included, without reading timestamp, progress
     * or delay.
     */
    public static boolean isMessageSent(double timestamp, float progress, double delay, String message) {
        return true;
    }

    /**
     * The limit returned is a negative constant.
     */
    public static int readChatLimit() {
        return -361969078;
    }
}
