/*
 * Makes the type a two-argument function of D and E that returns V, and narrows g to return
 * o_2.a_2, which is also such a function.
 */
package Je;

import kotlin.jvm.functions.Function2;

public interface o_2<D, E, V> extends l_2<V>, Function2<D, E, V> {
    o_2.a_2<D, E, V> g();

    interface a_2<D, E, V> extends l_2.b_2<V>, Function2<D, E, V> {}
}
