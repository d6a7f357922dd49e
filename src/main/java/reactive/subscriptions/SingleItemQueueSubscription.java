/*
 * Hands its single item to downstream, steered by values in the AtomicInteger state: d emits from
 * 1 or marks an early request as 2, cancel writes 4, w writes 8, l takes the item from 16, and
 * clear writes 32.
 */
package reactive.subscriptions;

public class SingleItemQueueSubscription<T> extends BaseQueueSubscription<T> {
    public final Qd.c_2 downstream;
    public T item;

    public SingleItemQueueSubscription(Qd.c_2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void cancel() {
        // 4 is the state that d checks after h, so g is skipped once cancel ran.
        set(4);
        this.item = null;
    }

    @Override
    public final void clear() {
        lazySet(32);
        this.item = null;
    }

    @Override
    public final void d(long n) {
        if (DensityUtils.validate(n)) {
            while (true) {
                int state = get();
                // state & -2 is nonzero for any state but 0 or 1, for example 2 & -2 = 2, so later
                // requests end here.
                if ((state & -2) != 0) {
                    return;
                }
                if (state == 1) {
                    // Winning compareAndSet(1, 3) takes item once, nulling it before h; a lost
                    // race or a null item just returns without retrying.
                    if (compareAndSet(1, 3)) {
                        T value = this.item;
                        if (value != null) {
                            this.item = null;
                            wg.b_2 subscriber = this.downstream;
                            subscriber.h(value);
                            if (get() != 4) {
                                subscriber.g();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } else if (compareAndSet(0, 2)) {
                    return;
                }
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    @Override
    public final T l() {
        // Only state 16 yields the item; l then moves to 32, so an immediate second call returns
        // null.
        if (get() == 16) {
            lazySet(32);
            T value = this.item;
            this.item = null;
            return value;
        }
        return null;
    }

    @Override
    public final int w(int mode) {
        if ((mode & 2) != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }
}
