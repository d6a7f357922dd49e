/*
 * Resume object for CompositeItemRepository.hasCachedWidgetInfo with no saved slots beyond result
 * and label; invokeSuspend stores the resumed value, sets label's top bit and calls
 * hasCachedWidgetInfo again with itself as the continuation.
 */
package app.data;

import ve.ContinuationImpl;
import ve.DebugMetadata;

@DebugMetadata(c = "com.soltevio.data.WidgetRepositoryImpl", f = "WidgetRepositoryImpl.kt", l = {64}, m = "hasCachedWidgetInfo-VtgkkBM")
public final class HasCachedWidgetInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CompositeItemRepository this$0;

    public HasCachedWidgetInfoContinuation(CompositeItemRepository compositeItemRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = compositeItemRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.hasCachedWidgetInfo(null, this);
    }
}
