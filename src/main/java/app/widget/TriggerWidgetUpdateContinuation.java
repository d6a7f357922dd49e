/*
 * Carries the suspension state of TriggerWidgetUpdateIfNoCachedWidgetInfoUseCase.invoke. Besides
 * the label and resume value, it keeps two collections, an iterator and the use case across
 * suspensions. On resumption, invokeSuspend records the value and re-enters invoke with this
 * continuation, so a loop over the items can continue where it stopped.
 */
package app.widget;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.exampleapp.domain.usecases.widget.TriggerWidgetUpdateIfNoCachedWidgetInfoUseCase", f = "TriggerWidgetUpdateIfNoCachedWidgetInfoUseCase.kt", l = {16, 18, 20}, m = "invoke")
public final class TriggerWidgetUpdateContinuation extends ContinuationImpl {
    public final TriggerWidgetUpdateIfNoCachedWidgetInfoUseCase this$0;
    // Holds one of the two collections read back after a suspension.
    public Collection cachedItems;
    public TriggerWidgetUpdateIfNoCachedWidgetInfoUseCase spillUseCase;
    public int label;
    public Collection items;
    // Keeps the loop position, so a resumed call goes on from the next element and does not repeat
    // earlier ones.
    public Iterator iterator;
    public Object result;

    public TriggerWidgetUpdateContinuation(TriggerWidgetUpdateIfNoCachedWidgetInfoUseCase useCase, ContinuationImpl completion) {
        super(completion);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the use case that this call resumes an earlier suspension
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(this);
    }
}
