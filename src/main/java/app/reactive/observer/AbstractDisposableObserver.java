/*
 * Base observer that keeps its single upstream handle in an atomic reference, accepts it once
 * through j and hands the reference to Ud.b_2.b in f.
 */
package app.reactive.observer;

import Qd.f_2;
import Sd.d_2;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractDisposableObserver<T> implements f_2<T>, Rd.b_2 {
    public final AtomicReference<Rd.b_2> upstream = new AtomicReference<>();

    @Override
    public final void f() {
        Ud.b_2.b(this.upstream);
    }

    @Override
    public final void j(Rd.b_2 d) {
        AtomicReference<Rd.b_2> next = this.upstream;
        Class<?> cls = getClass();
        Objects.requireNonNull(d, "next is null");
        // Only the first handle is stored; a later one has f called on it, and unless the stored
        // value is Ud.b_2.DISPOSED, a d_2 naming this class is passed to ke.a_2.a.
        while (!next.compareAndSet(null, d)) {
            if (next.get() == null) {
                continue;
            }
            d.f();
            if (next.get() != Ud.b_2.DISPOSED) {
                ke.a_2.a(new d_2("It is not allowed to subscribe with a(n) " + cls.getName() + " multiple times. Please create a fresh instance of " + cls.getName() + " and subscribe that to the target source instead."));
            }
            break;
        }
    }
}
