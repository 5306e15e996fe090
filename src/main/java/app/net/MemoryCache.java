package app.net;

import java.util.HashMap;
import java.util.Map;

/**
 * 保存在内存中的 {@link Cache}，进程结束即清空。
 */
public class MemoryCache implements Cache {

    private final Map<String, Entry> entries = new HashMap<>();

    @Override
    public synchronized Entry get(String key) {
        return entries.get(key);
    }

    @Override
    public synchronized void put(String key, Entry entry) {
        entries.put(key, entry);
    }

    @Override
    public void initialize() {
    }

    @Override
    public synchronized void invalidate(String key, boolean fullTtlFree) {
        Entry entry = entries.get(key);
        if (entry != null) {
            entry.softTtl = 0;
            if (fullTtlFree) {
                entry.ttl = 0;
            }
        }
    }

    @Override
    public synchronized void remove(String key) {
        entries.remove(key);
    }

    @Override
    public synchronized void clear() {
        entries.clear();
    }
}
