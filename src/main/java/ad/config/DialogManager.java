/*
 * Groups five integer style constants, styleDefault 1 through styleLarge 5, in a nested interface.
 */
package ad.config;

public interface DialogManager {

    interface AdStyle {
        int styleLarge = 5;
        int styleFull = 4;
        int styleSmall = 3;
        int styleMini = 2;
        int styleDefault = 1;
    }
}
