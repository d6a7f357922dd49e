/*
 * Narrows h to return i_2.a_2, which also acts as a one-argument function taking V and returning
 * Unit.
 */
package Je;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface i_2<V> extends m_2<V>, h_2<V> {
    i_2.a_2<V> h();

    interface a_2<V> extends h_2.a_2<V>, Function1<V, Unit> {}
}
