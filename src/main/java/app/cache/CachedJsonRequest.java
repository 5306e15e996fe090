/*
 * Serves a JSON payload from three tiers in order: the in-memory cachedData while its expiredAt is
 * still ahead, then a fresh copy read from MMKV through JsonCache, then a POST of getApiPath() to
 * ServerUrls.getV2Url() with the appId. Callers arriving during a fetch are queued in
 * pendingCallbacks and answered together from onFinish, and isFetching keeps each instance to one
 * request at a time.
 */
package app.cache;

import app.callback3.ResponseCallback;
import app.home2.ServerUrls;
import dnp6.xob3.vfroyu3.http.HttpRequest;
import sdk.login.SdkLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class CachedJsonRequest extends JsonCache {

    public JSONObject cachedData;
    public boolean isFetching;
    public final List<ResponseCallback> pendingCallbacks = new ArrayList<>();

    public abstract String getApiPath();

    public abstract String getCacheKey();

    public void request(final ResponseCallback callback) {
        // 1. 检查已验证的内存缓存
        if (isFresh(cachedData)) {
            if (callback != null) {
                callback.onResponse(cachedData);
            }
            return;
        }

        // 2. 检查持久化缓存（MMKV），返回已验证的数据
        final JSONObject persistData = readCache();
        // The persisted copy is returned but not stored in cachedData, so each call reads MMKV
        // again until a network fetch fills memory.
        if (persistData != null) {
            if (callback != null) {
                callback.onResponse(persistData);
            }
            return;
        }

        // 3. 收集回调，避免重复请求
        if (callback != null) {
            // Duplicates are judged by equals(), and a repeat caller is dropped rather than
            // answered twice. A null callback skips the queue but can still start a fetch.
            if (pendingCallbacks.contains(callback)) {
                return;
            }
            pendingCallbacks.add(callback);
        }

        if (isFetching) {
            return;
        }
        isFetching = true;

        // 4. 发起网络请求
        HttpRequest.post(ServerUrls.getV2Url(), getApiPath())
                .addParam("appId", SdkLoginManager.getInstance().getConfig().getAppId())
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(final JSONObject m) {
                        if (m != null && m.length() > 0) {
                            // saveCache stamps expiredAt into this same object, so the memory copy
                            // becomes fresh as well. A response without expiredAt gets now + 12 h
                            // under the default getTtl(). If getCacheKey() is empty, nothing is
                            // stamped and isFresh(cachedData) stays false.
                            cachedData = m;
                            saveCache(m);
                        }
                    }

                    @Override
                    public void onFailure(final String msg) {
                    }

                    @Override
                    public void onFinish(final boolean hasCache) {
                        super.onFinish(hasCache);
                        // Callbacks get whatever cachedData holds. After a failure or an empty
                        // body, that is the earlier value, which may be null or expired.
                        for (ResponseCallback cb : pendingCallbacks) {
                            cb.onResponse(cachedData);
                        }
                        pendingCallbacks.clear();
                        // This is the only place isFetching is cleared, so no new fetch starts
                        // until onFinish has run.
                        isFetching = false;
                    }
                });
    }

    public synchronized JSONObject readCache() {
        return readJson(getCacheKey());
    }

    public void saveCache(JSONObject data) {
        saveJson(getCacheKey(), data);
    }
}
