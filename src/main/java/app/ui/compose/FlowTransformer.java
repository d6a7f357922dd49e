package app.ui.compose;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Wraps each collector: kind 0 in MappedFlow, other kinds drop the null values of source.
 */
public final class FlowTransformer implements Flow {
    public final Flow source;
    public final int kind;

    public FlowTransformer(Flow flow, int n) {
        this.kind = n;
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                MappedFlow mapperCollector = new MappedFlow<>(collector);
                Object object = this.source.collect(mapperCollector, continuation);
                // COROUTINE_SUSPENDED is returned unchanged so the caller resumes later; any other
                // result becomes Unit.
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
            }
        }
        Flow filtered = FlowKt.filterNotNull(this.source);
        // Non-zero kinds pass on only the non-null values of source.
        Object object = filtered.collect(collector, continuation);
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
