/*
 * Screen that calls plotMarker with a fixed label, latitude, zoom and visibility before setting
 * its layout. plotMarker is empty, and the other helpers return constants.
 */
package junk4.support.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MapMarkerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        plotMarker("jqiocfmob", .22984795066492003, .7894057F, true);
        setContentView(R.layout.junk4_fhpm6_bdgnipat20_activity_ehjyyxflu2);
    }

    /**
     * The index is a negative constant for any origin, destination and timestamp.
     */
    public static int computeRouteIndex(String origin, String destination, long timestamp) {
        return -2130117922;
    }

    public static long readLocationId() {
        return -481503532304294422L;
    }

    public static void plotMarker(String label, double latitude, float zoom, boolean visible) {
    }

    /**
     * Returns the same distance for any latitude, longitude and altitude, so it cannot tell two
     * points apart.
     */
    public static float computeDistance(double latitude, double longitude, double altitude) {
        return .47363335F;
    }

    public static float readMapScale() {
        return .00795424F;
    }
}
