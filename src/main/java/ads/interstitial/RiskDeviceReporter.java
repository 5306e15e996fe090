package ads.interstitial;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ads.config.model.AdInfo;
import app.ads.AdSelector;
import app.ads3.AdPermissionRequester;
import app.ads3.EventTracker;

/**
 * Asks for the device permissions the ad SDKs read ids with, and drops cached ads on request.
 */
public class RiskDeviceReporter implements AdPermissionRequester, EventTracker {

    private static final int REQUEST_CODE = 1001;

    @Override
    public void checkPermission(Activity activity, String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermission(activity, permission, false);
        }
    }

    @Override
    public void requestPermission(Activity activity, String permission, boolean showExplainDialog) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE);
    }

    /**
     * The position's feed ad (type 0) when isNative, else its banner (type 2), picked as a show
     * would pick it; its cached copy is dropped.
     */
    @Override
    public void clearCache(Activity activity, String adCode, boolean isNative) {
        int type = isNative ? 0 : 2;
        AdInfo adInfo = AdSelector.pickAd(adCode, type);
        if (adInfo != null) {
            AdLoader2.clear(adInfo.getChannel(), type, adInfo.getAdId() == null ? "" : adInfo.getAdId());
        }
    }
}
