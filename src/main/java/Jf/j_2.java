/*
 * A no-argument function that, when invoked, reads a list from a.e and maps each u0_2 element
 * through R0 with b, returning a new list in the same order.
 */
package Jf;

import If.u0_2;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import pe.v_2;

public final class j_2 implements Function0 {
    public final k a;
    public final g_2 b;

    public j_2(k a, g_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object invoke() {
        // The cast requires a.e to be an oe.k; the value it holds may be null, which the next line
        // handles.
        List value = (List) ((oe.k) a.e).getValue();
        // A null list falls back to v_2.a, so the loop always has something to iterate.
        Iterable iterable = (Iterable) (value == null ? v_2.a : value);
        // The int from pe.o_2.F sets the initial capacity of the result list.
        ArrayList list = new ArrayList<>(pe.o_2.F(iterable, 10));
        // Every element must be a u0_2, or the loop throws ClassCastException.
        for (u0_2 type : (Iterable<u0_2>) iterable) {
            list.add(type.R0(b));
        }
        return list;
    }
}
