/*
 * Resume object for CompositeItemRepository.getWidgetInfo; invokeSuspend keeps the incoming value
 * in result and calls getWidgetInfo with itself, returning that call's result unchanged.
 */
package app.data;

import ve.ContinuationImpl;
import ve.DebugMetadata;

@DebugMetadata(c = "com.soltevio.data.WidgetRepositoryImpl", f = "WidgetRepositoryImpl.kt", l = {53, 54, 55, 58, 59}, m = "getWidgetInfo-rHiuXUc")
public final class GetWidgetInfoContinuation extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public Object result;
    public int label;
    public final CompositeItemRepository this$0;

    public GetWidgetInfoContinuation(CompositeItemRepository compositeItemRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = compositeItemRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the top bit: a label of 2 becomes 0x80000002, and
        // clearing that bit gives 2 back.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getWidgetInfo(null, false, this);
    }
}
