package app.cache;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 缓存工具类，用于存储和读取 JSON 数据，并处理缓存过期逻辑。
 * <p>
 * 缓存的 JSON 数据必须包含 expiredAt 字段来表示过期时间。
 * 如果该字段缺失或不大于 0，则 saveJson() 会根据 getTtl() 自动设置默认过期时间。
 * <p>
 * 子类可以覆写 getTtl() 自定义过期时间，默认为 saveJson 被调用后开始计算起 12 小时。
 */

public abstract class JsonCache {
    /**
     * Default lifetime is 12 × 60 × 60 × 1000 = 43,200,000 ms, which is 12 hours. An override
     * affects only entries stamped after it. A stored expiredAt is never recomputed.
     */
    public long getTtl() {
        return 12 * 60 * 60 * 1000L;
    }

    /**
     * 判断 JSON 数据是否可用（是否在 expiredAt 之前）
     */
    public boolean isFresh(JSONObject data) {
        // A missing expiredAt reads as 0 through optLong, so that data is never fresh. Empty
        // objects are rejected too.
        return data != null &&
                data.length() > 0 &&
                data.optLong("expiredAt") > System.currentTimeMillis();
    }

    /**
     * 存储 JSON 数据并设置过期时间
     * 如果 JSON 数据中 expiredAt 缺失或不大于 0，则自动设置为当前时间 + getTtl()
     */
    public void saveJson(String cacheKey, JSONObject json) {
        if (TextUtils.isEmpty(cacheKey)) {
            return;
        }
        try {
            // A positive expiredAt from the caller is kept, even one already in the past. The
            // passed object itself is modified.
            long expiredAt = json.optLong("expiredAt");
            // 缺失或不大于 0 时使用默认过期时间
            json.put("expiredAt", expiredAt <= 0L ? System.currentTimeMillis() + getTtl() : expiredAt);
        } catch (JSONException e) {
            e.printStackTrace();
            // The JSON is still written if stamping fails, so it may carry no usable expiredAt and
            // then reads back as stale.
            MMKV.defaultMMKV().encode(cacheKey, json.toString());
            return;
        }
        MMKV.defaultMMKV().encode(cacheKey, json.toString());
    }


    /**
     * 读取并解析缓存的 JSON 数据
     */
    public synchronized JSONObject readJson(String cacheKey) {
        if (TextUtils.isEmpty(cacheKey)) {
            return null;
        }
        // Both stale and unparsable entries yield null. Neither is removed from MMKV.
        String data = MMKV.defaultMMKV().decodeString(cacheKey);
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject model = new JSONObject(data);
                if (isFresh(model)) {
                    return model;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
