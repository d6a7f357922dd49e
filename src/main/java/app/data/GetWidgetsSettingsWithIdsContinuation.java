/*
 * Resume object for a suspend call on CompositeItemRepository whose slots hold the repository, an
 * int array, two collections and two ints between suspension points; invokeSuspend stores the
 * resumed value, sets the resume bit of label and re-enters this$0.reorderItems with itself.
 */
package app.data;

import java.util.Collection;

import ve.ContinuationImpl;
import ve.DebugMetadata;

@DebugMetadata(c = "com.soltevio.data.WidgetRepositoryImpl", f = "WidgetRepositoryImpl.kt", l = {42}, m = "getWidgetsSettingsWithIds")
public final class GetWidgetsSettingsWithIdsContinuation extends ContinuationImpl {
    public CompositeItemRepository L$0;
    public int[] L$1;
    public Collection L$2;
    public Collection L$3;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final CompositeItemRepository this$0;

    public GetWidgetsSettingsWithIdsContinuation(CompositeItemRepository compositeItemRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = compositeItemRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reorderItems(null, this);
    }
}
