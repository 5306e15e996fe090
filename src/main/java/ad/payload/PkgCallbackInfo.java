/*
 * Plain holder for a package callback (callback, opt and pkgName strings plus an int timestamp);
 * its three static methods return fixed values.
 */
package ad.payload;

public class PkgCallbackInfo {
  public String callback;
  public String opt;
  public String pkgName;
  public int timestamp;

    public static float callbackWeight() {
        return 0.09134519F;
    }

    public static float callbackScale() {
        return 0.70535994F;
    }

    public static double callbackRatio() {
        return 0.8204321833828898;
    }
}
