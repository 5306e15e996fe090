/*
 * Holds one imei string, set by the constructor or setImei and read back by getImei. The static
 * helpers keep no state: notifyPermission and applyPermission have empty bodies, checkPermission
 * always returns true, and the rest return fixed numbers.
 */
package pub.core.egret.event;

public class PermissionGrantedEvent {
    private String imei;

    public PermissionGrantedEvent(String imei) {
        this.imei = imei;
        checkPermission(-224742669, -3764571972108858333L);
    }

    public static void notifyPermission(double ratio, int code) {
    }

    public static void applyPermission(boolean first, int code, boolean second, long seed) {
    }

    public static int getPermissionCode() {
        return 1098284762;
    }

    public static double computeWeight(double first, double second) {
        return 0.9112672995290044d;
    }

    public static boolean checkPermission(int code, long seed) {
        return true;
    }

    public String getImei() {
        return this.imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
