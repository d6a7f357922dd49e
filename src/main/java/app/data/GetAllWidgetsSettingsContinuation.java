/*
 * Stores the suspended state of a Kotlin suspend call on CompositeItemRepository; invokeSuspend
 * records the value it is resumed with and re-enters this$0.resetPreferences, passing itself as
 * the continuation and returning whatever that call returns.
 */
package app.data;

import java.util.Collection;
import java.util.Iterator;

import ve.ContinuationImpl;
import ve.DebugMetadata;

@DebugMetadata(c = "com.soltevio.data.WidgetRepositoryImpl", f = "WidgetRepositoryImpl.kt", l = {38}, m = "getAllWidgetsSettings")
public final class GetAllWidgetsSettingsContinuation extends ContinuationImpl {
    public CompositeItemRepository L$0;
    public Collection L$1;
    public Iterator L$2;
    public Collection L$3;
    public Object result;
    public int label;
    public final CompositeItemRepository this$0;

    public GetAllWidgetsSettingsContinuation(CompositeItemRepository compositeItemRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = compositeItemRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, the Kotlin continuation mark for a resume; the step number in
        // the low bits is kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resetPreferences(this);
    }
}
