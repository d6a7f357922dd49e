/*
 * Supplier whose result depends on kind: 0 gives a PublishSubject, 1 gives Unit, and any other
 * value gives a BehaviorSubject.
 */
package app.dashboard;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DeferredFactory implements Function0 {
    public final int kind;

    public DeferredFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each call creates a new subject, so callers never share one through this
                // factory.
                return io.reactivex.rxjava3.subjects.PublishSubject.create();
            case 1:
                return Unit.INSTANCE;
            default:
                return io.reactivex.rxjava3.subjects.BehaviorSubject.create();
        }
    }
}
