/*
 * Implements PushService by forwarding each alias, tag and topic call to a different AdCacheUtil
 * loader, passing the same activity and string. No push state is kept. getVersion returns a fixed
 * "1.0.0", and getName defers to PushServiceHelper.
 */
package app.sdk;

import android.app.Activity;

import app.ads5.AdCacheUtil;
import app.service.PushService;
import app.service.PushServiceHelper;

public class ActivityTrackerModule implements PushService {

    @Override
    public void bindAlias(final Activity activity, final String alias) {
        // The mapping from interface method to loader is fixed per method. The string argument is
        // passed through untouched.
        AdCacheUtil.loadVideo(activity, alias);
    }

    @Override
    public void unbindAlias(final Activity activity, final String alias) {
        AdCacheUtil.loadInteraction(activity, alias);
    }

    @Override
    public void setTag(final Activity activity, final String tag) {
        AdCacheUtil.loadFullscreen(activity, tag);
    }

    @Override
    public void deleteTag(final Activity activity, final String tag) {
        AdCacheUtil.loadNativeFeed(activity, tag);
    }

    @Override
    public void subscribeTopic(final Activity activity, final String topic) {
        AdCacheUtil.loadSplash(activity, topic);
    }

    @Override
    public void unsubscribeTopic(final Activity activity, final String topic) {
        AdCacheUtil.loadFeed(activity, topic);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public String getName() {
        return PushServiceHelper.resolveServiceName(this);
    }
}
