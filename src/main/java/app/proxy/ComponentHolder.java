/*
 * Wraps the Android host of a component, either an Activity alone or a Fragment together with its
 * Activity, built through forActivity or forFragment. forActivity leaves the fragment null;
 * forFragment reads the activity from the fragment once, at construction. The setters change one
 * field each and never update the other, so after setFragment the stored activity can belong to a
 * different host.
 */
package app.proxy;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class ComponentHolder {
    private Activity activity;
    private Fragment fragment;

    private ComponentHolder(Activity activity) {
        computeLabel(0.4754493224863281, 1324722553, 0.3626970823738057);
        this.activity = activity;
    }

    public static double defaultRatio() {

        return 0.5786961775501653;
    }

    public static int computeSlot(double ratio, boolean enabled) {

        return -143874431;
    }

    public static ComponentHolder forActivity(Activity activity) {
        return new ComponentHolder(activity);
    }

    public static ComponentHolder forFragment(Fragment fragment) {
        return new ComponentHolder(fragment);
    }

    public Activity getActivity() {
        return activity;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        computeSlot(0.06362507144250629, false);
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
        computeLabel(0.7117703910914043, -1455603747, 0.5104900968772822);
    }

    private ComponentHolder(Fragment fragment) {
        computeLabel(0.4754037351311352, 1878639081, 0.03235991055505405);
        this.fragment = fragment;
        // Fragment.getActivity returns null while the fragment is not attached, so a holder built
        // before attachment has a null activity; a null fragment throws NullPointerException here.
        this.activity = fragment.getActivity();
    }

    public static String computeLabel(double ratio, int level, double scale) {

        return "nlvfyohm";
    }
}
