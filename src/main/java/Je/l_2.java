/*
 * Adds g, which returns a nested b_2 that is both an a_2 pointing back to an l_2 and an invocable
 * g_2 of the same result type.
 */
package Je;

public interface l_2<V> extends c_2<V> {
    b_2<V> g();

    interface a_2<V> {
        l_2<V> a();
    }

    interface b_2<V> extends a_2<V>, g_2<V> {}
}
