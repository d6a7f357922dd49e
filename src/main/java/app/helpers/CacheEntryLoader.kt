/*
 * Looks up the entry for a string key in a ConfigStore. It readies the store, then reads the key's
 * config from the store's configs map. When that config exists and its u() is non-zero, it applies
 * the config and returns the key's value from a copy of the store's config cache. Otherwise it
 * returns null.
 */
package app.helpers

import android.text.TextUtils
import java.util.LinkedHashMap

class CacheEntryLoader(private val cache: ConfigStore) : w.t_2(20) {

    override fun a(key: Any): Any? {
        // Non-string keys fail this cast with a ClassCastException, and an empty string returns
        // null below.
        val str = key as String
        k4.l_2.e(str)
        cache.ensureReady()
        k4.l_2.e(str)
        if (TextUtils.isEmpty(str)) return null
        val config = cache.configs[str] as com.google.android.gms.internal.measurement.k1?
        if (config != null && config.u() != 0) {
            if (cache.configs.containsKey(str) && cache.configs[str] != null) {
                cache.applyConfig(str, cache.configs[str] as com.google.android.gms.internal.measurement.k1)
            } else {
                cache.loadConfig(str)
            }
            val entryCache = cache.configCache
            // Copy the cached entries while holding the cache's lock
            val snapshot = synchronized(entryCache.c) {
                val copy = LinkedHashMap<Any?, Any?>(entryCache.b.a.entries.size)
                for (entry in entryCache.b.a.entries) {
                    copy[entry.key] = entry.value
                }
                copy
            }
            // The whole map is copied but only this key's entry is read, so a key missing from the
            // cache also yields null.
            return snapshot[str] as com.google.android.gms.internal.measurement.z_2?
        }
        return null
    }
}
