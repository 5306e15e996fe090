// Stand-in for the third-party app analytics SDK (init with an app key); records the key only.
package analytics;

import android.content.Context;

public class AnalyticsSdk {
    private static final AnalyticsSdk instance = new AnalyticsSdk();
    private String appKey;

    public static AnalyticsSdk getInstance() {
        return instance;
    }

    public void init(Context context, String appKey) {
        this.appKey = appKey;
    }
}
