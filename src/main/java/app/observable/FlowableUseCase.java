/*
 * Base class for use cases whose createFlowable builds a Flowable from params; execute then moves
 * subscription onto subscribeScheduler() and delivery onto the dispatcher's post-thread scheduler,
 * matching Flowable.subscribeOn followed by observeOn and hide.
 */
package app.observable;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableObserveOn;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableSubscribeOn;
import app.scheduler.UseCaseDispatcher;
import handlers.BaseUseCase;
import java.util.Objects;

public abstract class FlowableUseCase<P> extends BaseUseCase {

    /**
     * Wraps the source with the subscribe scheduler first, then with the observe scheduler and
     * io.reactivex.rxjava3.core.Flowable.bufferSize() as buffer size; either scheduler being null throws.
     */
    public io.reactivex.rxjava3.core.Flowable execute(P params) {
        io.reactivex.rxjava3.core.Flowable source = createFlowable(params);
        Scheduler subscribeScheduler = subscribeScheduler();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        // The last flag repeats what Flowable.subscribeOn(scheduler) chooses: requests go through
        // the scheduler except when the source is a FlowableCreate.
        FlowableSubscribeOn subscribed = new FlowableSubscribeOn<>(source, subscribeScheduler, !(source instanceof io.reactivex.rxjava3.internal.operators.flowable.FlowableCreate));
        Scheduler observeScheduler = getDispatcher().getPostThread().scheduler();
        Objects.requireNonNull(observeScheduler, "scheduler is null");
        int bufferSize = io.reactivex.rxjava3.core.Flowable.bufferSize();
        io.reactivex.rxjava3.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // Passing false means an error is not held back behind items that are still buffered.
        FlowableObserveOn observed = new FlowableObserveOn<>(subscribed, observeScheduler, false, bufferSize);
        // Wrapping the ObserveOn stage hides its concrete type from subscribers, as
        // Flowable.hide() does.
        return new io.reactivex.rxjava3.internal.operators.flowable.FlowableHide<>(observed);
    }

    public abstract io.reactivex.rxjava3.core.Flowable createFlowable(P params);

    public FlowableUseCase(UseCaseDispatcher dispatcher) {
        super(dispatcher);
    }
}
