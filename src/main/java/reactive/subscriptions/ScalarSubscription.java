/*
 * Delivers one stored value to downstream once, tracking progress in the AtomicInteger: 0 means
 * untouched, 1 means taken or emitted, and 2 means cancelled.
 */
package reactive.subscriptions;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScalarSubscription<T> extends AtomicInteger implements je.d_2<T> {
    public final Qd.c_2 downstream;
    public final T value;

    public ScalarSubscription(Qd.c_2 downstream, Object value) {
        this.downstream = downstream;
        this.value = (T) value;
    }

    @Override
    public final boolean b(T item) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void cancel() {
        lazySet(2);
    }

    @Override
    public final void clear() {
        lazySet(1);
    }

    @Override
    public final void d(long n) {
        // compareAndSet(0, 1) lets only the first valid request emit; g follows h only if cancel
        // has not set state 2 during h.
        if (DensityUtils.validate(n) && compareAndSet(0, 1)) {
            wg.b_2 subscriber = this.downstream;
            subscriber.h(this.value);
            if (get() != 2) {
                subscriber.g();
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        return get() != 0;
    }

    @Override
    public final T l() {
        // Taking the value here sets state 1, so a later d emits nothing and isEmpty reports true.
        if (get() != 0) {
            return null;
        }
        lazySet(1);
        return this.value;
    }

    @Override
    public final int w(int mode) {
        return mode & 1;
    }
}
