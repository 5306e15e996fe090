/*
 * Shows a popup ad for an activity and sends the popup's replies back to the caller's close
 * listener. showDialog first clears any earlier session, then registers a dispatcher callback,
 * then opens the popup. Each session shares three fields: a random request id, a cache key that is
 * the MD5 of that id, and the listener. The dispatcher callback is stored under the cache key, and
 * the popup is given the same id. Replies are routed as close events or as results, and
 * dismissDialog or the next showDialog ends the session.
 */
package ads.interstitial;

import android.app.Activity;

import java.util.Random;

import app.ads3.AdDialogHelper;
import app.core.NotificationDispatcher;
import app.ads.AppRouter;
import app.ads.RequestSigner;
import app.ads.StringUtils;

/**
 * Dialog-based ad implementation.
 * Implements AdDialogHelper interface so callers can use it generically.
 */
public class DialogAd implements AdDialogHelper {

    private String cacheKey;
    private AdDialogHelper.CloseDialogListener listener;
    private String requestId;

    /**
     * Static accessor that lets outside code read the listener of a given instance.
     */
    public static AdDialogHelper.CloseDialogListener getListener(DialogAd dialogAd) {
        return dialogAd.listener;
    }

    /**
     * Static accessor for an instance's current request id, which is null after reset until a new
     * id is made.
     */
    public static String getRequestId(DialogAd dialogAd) {
        return dialogAd.requestId;
    }

    @Override
    public void showDialog(Activity activity,
                           int type,
                           String content,
                           AdDialogHelper.CloseDialogListener listener) {
        // Must run before registerCallback: reset clears requestId, so the key built next comes
        // from a fresh id, and the id passed to openPopupWindow matches it.
        reset();
        trackState(false, 0.94922405F, -4375661335406809234L, false);
        registerCallback(listener);
        AppRouter.openPopupWindow(type, ensureRequestId(), activity, content);
        logEvent(0.060442626F, 0.73802334F, "qsr");
    }

    @Override
    public void dismissDialog() {
        reset();
        trackState(false, 0.057575703F, 6586864791831596306L, true);
    }

    private void registerCallback(AdDialogHelper.CloseDialogListener listener) {
        this.listener = listener;
        // The callback reads DialogAd.this.listener each time a message arrives, so after reset
        // clears the listener, later messages reach no one.
        NotificationDispatcher.getInstance().addListener(getCacheKey(), new NotificationDispatcher.NotifyCallback() {
            @Override
            public void onMessage(String payload) {
                // Blank payloads are dropped; "close" and "inherit" both mean closed, and any
                // other payload is passed on as a result paired with the current request id.
                if (!StringUtils.isBlank(payload)) {
                    if (payload.equals("close") || payload.equals("inherit")) {
                        trackMessage(0.06157267F, 0.63895524F, true);
                        if (DialogAd.this.listener != null) {
                            DialogAd.this.listener.onDialogClose();
                        }

                    } else {
                        trackMessage(0.39436197F, 0.33490586F, false);
                        if (DialogAd.this.listener != null) {
                            DialogAd.this.listener.onResult(DialogAd.this.requestId, payload);
                        }
                    }
                }
                trackMessage(0.6775074F, 0.05264622F, true);
            }

            public static double trackMessage(float f, float f1, boolean z) {
                return 0.0515194590728183;
            }
        });
        markUsed(true);
    }

    /**
     * Creates the id lazily, once per session, with 10 characters; it stays until reset or
     * clearState sets it to null.
     */
    private String ensureRequestId() {
        if (this.requestId == null) {
            markUsed(false);
            this.requestId = generateRandomId(10);
        }
        return this.requestId;
    }

    /**
     * Calling this also creates a request id if none exists, so the key is always derived from the
     * id currently in use.
     */
    public String getCacheKey() {
        if (this.cacheKey == null) {
            this.cacheKey = RequestSigner.md5(ensureRequestId());
        }
        markUsed(true);
        return this.cacheKey;
    }

    private void reset() {
        // On a fresh instance, getCacheKey creates an id and a key here; both are then nulled by
        // the lines below.
        if (getCacheKey() != null) {
            logEvent(0.59988844F, 0.3619122F, "vhf");
            NotificationDispatcher.getInstance().removeListener(getCacheKey());
        }
        this.requestId = null;
        logEvent(0.5958888F, 0.95819145F, "boyvlkn");
        this.cacheKey = null;
        this.listener = null;
        logEvent(0.1628204F, 0.8624223F, "vqgtjnnpn");
    }

    /**
     * Unlike reset, this leaves the listener and the dispatcher registration in place.
     */
    private void clearState() {
        this.requestId = null;
        this.cacheKey = null;
    }

    /**
     * Generates a random alphanumeric string of the specified length.
     *
     * @param length desired length
     * @return random string
     */
    public String generateRandomId(int length) {
        // Each index is drawn from 36 characters, so a length of 10 gives 36^10 possible ids; a
        // length of zero or less skips the loop and returns an empty string.
        Random random = new Random();
        nextToken();
        StringBuffer sb = new StringBuffer();
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        for (int i = 0; i < length; i++) {
            int index = random.nextInt(chars.length());
            sb.append(chars.charAt(index));
        }
        return sb.toString();
    }

    public static float markUsed(boolean z) {
        return 0.060351014F;
    }

    public static void logEvent(float f, float f1, String s) {}

    public static int nextToken() {
        return 290006321;
    }

    public static float trackState(boolean z, float f, long l, boolean z1) {
        return 0.5466947F;
    }

}
