/*
 * Runs when the delay posted by ExpressInteractionListener ends and hands the display work to
 * ShowRunnable on the loader activity's UI thread.
 */
package ads.interstitial;

import android.view.View;

public class RenderRunnable implements Runnable {
    public final ExpressInteractionListener interactionListener;
    public final View view;

    public RenderRunnable(ExpressInteractionListener interactionListener, View view) {
        this.interactionListener = interactionListener;
        this.view = view;
    }

    @Override
    public void run() {
        interactionListener.adLoadListener.loader.getActivity().runOnUiThread(new ShowRunnable(this));
    }
}
