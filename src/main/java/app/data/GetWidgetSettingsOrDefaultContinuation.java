/*
 * Resume object for a suspend call on CompositeItemRepository that keeps one int, I$0, and no
 * object references; invokeSuspend stores the resumed value, flags label and calls
 * this$0.getObject with itself as the continuation.
 */
package app.data;

import ve.ContinuationImpl;
import ve.DebugMetadata;

@DebugMetadata(c = "com.soltevio.data.WidgetRepositoryImpl", f = "WidgetRepositoryImpl.kt", l = {34}, m = "getWidgetSettingsOrDefault")
public final class GetWidgetSettingsOrDefaultContinuation extends ContinuationImpl {
    public int I$0;
    public Object result;
    public int label;
    public final CompositeItemRepository this$0;

    public GetWidgetSettingsOrDefaultContinuation(CompositeItemRepository compositeItemRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = compositeItemRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getObject(0, this);
    }
}
