// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), an ad service that is not rebuilt here: the content of a placeholder native ad: a grey "Ad" block as its media view.
package com.anythink.nativead.unitgroup.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class CustomNativeAd {

    private final Context context;

    public CustomNativeAd(Context context) {
        this.context = context;
    }

    public View getAdMediaView(Object... args) {
        TextView media = new TextView(context);
        media.setText("Ad");
        media.setTextColor(Color.DKGRAY);
        media.setBackgroundColor(Color.LTGRAY);
        media.setGravity(Gravity.CENTER);
        media.setMinHeight(200);
        return media;
    }

    public boolean isNativeExpress() {
        return true;
    }
}
