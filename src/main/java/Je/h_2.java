/*
 * Adds an accessor h that returns a nested a_2, which is both an l_2.a_2 and an invocable g_2 with
 * a Unit result.
 */
package Je;

import kotlin.Unit;

public interface h_2<V> extends l_2<V> {
    h_2.a_2<V> h();

    interface a_2<V> extends l_2.a_2<V>, g_2<Unit> {}
}
