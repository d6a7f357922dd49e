/*
 * Adapts lifecycle callbacks: each event that i_2 receives is passed, together with the stored a
 * and b values, to the static method j_2.w.
 */
package d;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class i_2 implements LifecycleEventObserver {
    public final v_2 a;
    public final j_2 b;

    /**
     * The first argument is stored in b and the second in a, and w receives (a, b), so w gets the
     * constructor's arguments in reverse order.
     */
    public i_2(j_2 component, v_2 dispatcher) {
        this.a = dispatcher;
        this.b = component;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        j_2.w(a, b, source, event);
    }
}
