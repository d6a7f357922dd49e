/*
 * Adds a no-argument get for V and makes the type a zero-argument function; g is narrowed to
 * return m_2.a_2.
 */
package Je;

import kotlin.jvm.functions.Function0;

public interface m_2<V> extends l_2<V>, Function0<V> {
    m_2.a_2<V> g();

    V get();

    interface a_2<V> extends l_2.b_2<V>, Function0<V> {}
}
