/*
 * Collects an upstream flow through a mapping collector picked by kind. Kind 0 wraps the
 * downstream collector in BlikSessionMappingCollector and collects the upstream as a normal Flow.
 * Every other kind wraps it in MappingCollector and calls a on the upstream cast to ag.U_2. Both
 * branches return Unit once collection finishes without suspending.
 */
package app.checkout;

import chat2.MappingCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ForwardingFlow implements Flow {
    public final int kind;
    public final Flow upstream;

    public ForwardingFlow(Flow flow, int kind) {
        this.kind = kind;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                BlikSessionMappingCollector mappingCollector = new BlikSessionMappingCollector<>(collector);
                Object collect = this.upstream.collect(mappingCollector, continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends too. Any
                // other completed result is replaced by Unit.
                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
            }
            default: {
                MappingCollector mappingCollector = new MappingCollector<>(collector);
                // Any kind other than 0 needs an upstream of type ag.U_2, or this cast throws
                // ClassCastException.
                Object collect = ((ag.U_2) this.upstream).a(mappingCollector, continuation);
                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
            }
        }
    }
}
