/*
 * Adds get, which takes a receiver T and returns V, and makes the type a one-argument function
 * from T to V; g is narrowed to return n_2.a_2.
 */
package Je;

import kotlin.jvm.functions.Function1;

public interface n_2<T, V> extends l_2<V>, Function1<T, V> {
    n_2.a_2<T, V> g();

    V get(T receiver);

    interface a_2<T, V> extends l_2.b_2<V>, Function1<T, V> {}
}
