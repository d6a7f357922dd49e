package reactive.subscriptions;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Extends AtomicInteger so subclasses keep their state in the inherited int.
 */
public abstract class BaseQueueSubscription<T> extends AtomicInteger implements je.d_2<T> {
    // Offering items into this queue is not supported
    @Override
    public final boolean b(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
