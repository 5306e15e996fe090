/*
 * Gives ad request code the host Activity and Fragment, and a way to report an error as a tag plus
 * an integer code.
 */
package ads.request;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface ActivityProvider {
    Activity getActivity();
    Fragment getFragment();
    void reportError(String tag, int code);
}
