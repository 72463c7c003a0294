/*
 * Process-wide key-value store reached through getInstance; its ConcurrentHashMap lets any thread
 * put and get without extra locking.
 */
package storage;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 进程内键值存储
 */
public final class Storage {
    private static final Storage INSTANCE = new Storage();
    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public static Storage getInstance() {
        return INSTANCE;
    }

    /**
     * A null value removes the key.
     */
    public void put(String key, Object value) {
        // ConcurrentHashMap rejects null values, so a null put becomes a removal.
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public Object get(String key) {
        return values.get(key);
    }
}
