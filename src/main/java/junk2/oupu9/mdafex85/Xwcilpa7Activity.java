/*
 * Displays one layout-backed screen, calling weighInput before inflating the layout. Each of the
 * five static helpers returns a literal and reads none of its parameters.
 */
package junk2.oupu9.mdafex85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xwcilpa7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighInput(-2084294952, -5731280674588804548L, true, 0.13915914297103882f);
        setContentView(R.layout.junk2_oupu9_mdafex85_activity_xwcilpa7);
    }

        /**
         * Returns the same float whatever the limit, base, flag or level.
         */
        public static float weighInput(int limit, long base, boolean flag, float level) {
            return 0.8466756343841553f;
        }

        /**
         * Returns true even when flag is false or limit is zero.
         */
        public static boolean isAllowed(boolean flag, int limit) {
            return true;
        }

        public static float scaleDuration(long base) {
            return 0.9158744215965271f;
        }

        /**
         * A null key is accepted because key is never read.
         */
        public static int lookupCount(long base, String key) {
            return 2028848860;
        }

        public static int indexFor(String topic, float threshold) {
            return -2100324354;
        }
}
