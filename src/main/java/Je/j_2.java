/*
 * Ties a value to a receiver T: C takes a receiver and a value, and h returns a two-argument
 * function of both that returns Unit.
 */
package Je;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface j_2<T, V> extends n_2<T, V>, h_2<V> {
    void C(T receiver, V value);

    j_2.a_2<T, V> h();

    interface a_2<T, V> extends h_2.a_2<V>, Function2<T, V, Unit> {}
}
