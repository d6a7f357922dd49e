package app.observable;

import Qd.g_2;
import Yd.m_2;
import Yd.t_2;
import app.scheduler.UseCaseDispatcher;
import handlers.UseCase;
import java.util.Objects;

public abstract class FlowableUseCase extends UseCase {

    /**
     * Wraps the source with the subscribe scheduler first, then with the observe scheduler and
     * Qd.b_2.a as buffer size; either scheduler being null throws.
     */
    public Yd.e_2 toObservable(Object params) {
        Qd.b_2 source = createFlowable(params);
        g_2 subscribeScheduler = getSubscribeScheduler();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        t_2 subscribed = new t_2<>(source, subscribeScheduler);
        // The dispatcher must be a UseCaseDispatcher or this cast throws.
        g_2 observeScheduler = ((UseCaseDispatcher) this.dispatcher).getSchedulers().getObserveScheduler();
        Objects.requireNonNull(observeScheduler, "scheduler is null");
        int bufferSize = Qd.b_2.a;
        Vd.b_2.a(bufferSize, "bufferSize");
        m_2 observed = new m_2<>(subscribed, observeScheduler, bufferSize);
        return new Yd.e_2<>(observed);
    }

    public abstract Qd.b_2 createFlowable(Object params);

    public FlowableUseCase(UseCaseDispatcher dispatcher) {
        super(dispatcher);
    }
}
