package app.ads;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The SIM card as the device reports it: state, operator code and name, country.
 */
public class SimInfoUtil {

    public static String getSimDescription(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return "";
        }
        return "simState:" + tm.getSimState()
                + ",operator:" + tm.getSimOperator()
                + ",operatorName:" + tm.getSimOperatorName()
                + ",country:" + tm.getSimCountryIso();
    }
}
