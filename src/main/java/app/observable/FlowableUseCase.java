package app.observable;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableObserveOn;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableSubscribeOn;
import app.scheduler.UseCaseDispatcher;
import handlers.UseCase;
import java.util.Objects;

public abstract class FlowableUseCase extends UseCase {

    /**
     * Wraps the source with the subscribe scheduler first, then with the observe scheduler and
     * io.reactivex.rxjava3.core.Flowable.bufferSize() as buffer size; either scheduler being null throws.
     */
    public io.reactivex.rxjava3.core.Flowable toObservable(Object params) {
        io.reactivex.rxjava3.core.Flowable source = createFlowable(params);
        Scheduler subscribeScheduler = getSubscribeScheduler();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        FlowableSubscribeOn subscribed = new FlowableSubscribeOn<>(source, subscribeScheduler);
        // The dispatcher must be a UseCaseDispatcher or this cast throws.
        Scheduler observeScheduler = ((UseCaseDispatcher) this.dispatcher).getSchedulers().getObserveScheduler();
        Objects.requireNonNull(observeScheduler, "scheduler is null");
        int bufferSize = io.reactivex.rxjava3.core.Flowable.bufferSize();
        io.reactivex.rxjava3.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        FlowableObserveOn observed = new FlowableObserveOn<>(subscribed, observeScheduler, bufferSize);
        return new io.reactivex.rxjava3.internal.operators.flowable.FlowableHide<>(observed);
    }

    public abstract io.reactivex.rxjava3.core.Flowable createFlowable(Object params);

    public FlowableUseCase(UseCaseDispatcher dispatcher) {
        super(dispatcher);
    }
}
