// play-services-measurement's Gservices flag reader (a process-wide cache of the Gservices content
// provider's values, invalidated by a content observer), as the shrinker merged it into
// GservicesFlagSupplier. The library holds the real one (its classes are internal), so this file stays
// out of the build (see README).
package app.gservices;

import E4.m_2;

import I4.I_2;

import android.content.ContentResolver;

import com.google.android.gms.internal.measurement.U1_2;
import com.google.android.gms.internal.measurement.V1;
import com.google.android.gms.internal.measurement.X1_2;
import com.google.android.gms.internal.measurement.Y1_2;
import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.h2_2;

import java.util.HashMap;
import java.util.Set;

/**
 * readFlag casts the two untyped fields to h2_2 and a String key.
 */
final class GservicesFlagSupplierLibraryCopies {
    /**
     * The fields are untyped and get cast at the start of readFlag, so a context that isn't an
     * h2_2 or a flag name that isn't a String throws ClassCastException there.
     */
    public Object context;
    public Object flagName;

    /**
     * Reads the value for the key in flagName through the shared cache V1.a, and returns null when
     * the provider has none or a read fails.
     */
    public Object readFlag() {
        h2_2 context = (h2_2) this.context;
        String key = (String) this.flagName;
        ContentResolver contentResolver = context.a.getContentResolver();
        X1_2 cache = V1.a;
        // Without a resolver nothing can be read or observed, so the call fails before the cache
        // is touched.
        if (contentResolver == null) {
            cache.getClass();
            throw new IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()");
        }
        Object generation;
        String result;
        synchronized (cache) {
            // The first call creates the value map and the generation object g and registers the
            // observer on U1_2.a; later calls skip this branch.
            if (cache.b == null) {
                cache.a.set(false);
                cache.b = new HashMap<>(16, 1.0F);
                cache.g = new Object();
                contentResolver.registerContentObserver(U1_2.a, true, new Y1_2(cache));
            } else if (cache.a.getAndSet(false)) {
                cache.b.clear();
                cache.c.clear();
                cache.d.clear();
                cache.e.clear();
                cache.f.clear();
                cache.g = new Object();
                cache.h = false;
            }
            generation = cache.g;
            result = null;
            // A key stored with a null value was already looked up and found nothing, so null
            // returns without another query.
            if (cache.b.containsKey(key)) {
                String cached = cache.b.get(key);
                if (cached != null) {
                    result = cached;
                }
                return result;
            }
            // A key under any prefix in i is answered only from the bulk load and never reaches
            // the single-key query; if the load leaves it out, null returns.
            for (String prefix : cache.i) {
                if (key.startsWith(prefix)) {
                    if (!cache.h) {
                        String[] prefixes = cache.i;
                        // Loads every value under the known prefixes once.
                        load: {
                            HashMap prefixed;
                            try {
                                I_2 resolver = cache.j;
                                m_2 adapter = new m_2(9);
                                resolver.getClass();
                                prefixed = I_2.q(contentResolver, prefixes, adapter);
                            } catch (a2_2 e) {
                                // A failed load leaves h false, so the next prefixed key retries
                                // it.
                                break load;
                            }
                            if (!prefixed.isEmpty()) {
                                Set keys = prefixed.keySet();
                                // Keys that c, d, e or f already hold are left out of what goes
                                // into b.
                                keys.removeAll(cache.c.keySet());
                                keys.removeAll(cache.d.keySet());
                                keys.removeAll(cache.e.keySet());
                                keys.removeAll(cache.f.keySet());
                            }
                            if (!prefixed.isEmpty()) {
                                if (cache.b.isEmpty()) {
                                    cache.b = prefixed;
                                } else {
                                    cache.b.putAll(prefixed);
                                }
                            }
                            cache.h = true;
                        }
                        if (cache.b.containsKey(key)) {
                            String cached = cache.b.get(key);
                            if (cached != null) {
                                result = cached;
                            }
                            return result;
                        }
                    }
                    return result;
                }
            }
        }
        String value;
        // The single-key query runs outside the lock so other readers aren't held up; a failure
        // returns null and stores nothing.
        try {
            cache.j.getClass();
            value = I_2.p(contentResolver, key);
        } catch (a2_2 e) {
            return result;
        }
        if (value != null && value.equals(null)) {
            value = null;
        }
        synchronized (cache) {
            // The generation check drops a stale value: a reader takes g as G1, the observer
            // fires, another reader resets g to G2, and the first reader's write is skipped. Null
            // is stored too, marking the key as looked up.
            if (generation == cache.g) {
                cache.b.put(key, value);
            }
        }
        if (value != null) {
            result = value;
        }
        return result;
    }
}
