/*
 * Sets a fixed layout on creation and then calls a static item check, beside two other static
 * helpers whose behaviour is constant.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ItemsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_njhdy5_jmbglxcgj46_activity_vohhe0);

        hasItems(180131945);
    }

    /**
     * Always false, since the limit is not read.
     */
    public static boolean hasItems(int countLimit) {
        return false;
    }

    public static boolean isVisible(long activeId, float scrollRatio, boolean isRetry, int maxLoad) {
        return true;
    }

    public static void clearCache() {
    }

}
