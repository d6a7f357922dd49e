/*
 * Keeps the suspended state of GetTorriLinHistoryContentUseCase.invoke between resumptions: the
 * owning use case, one saved value, the last resumed result and a label.
 */
package app.usagehistory;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.soltevio.domain.usecases.torriLin.history.GetTorriLinHistoryContentUseCase", f = "GetTorriLinHistoryContentUseCase.kt", l = {35}, m = "invoke")
public final class TorriLinHistoryContinuation extends ContinuationImpl {
    public GetTorriLinHistoryContentUseCase L$0;
    public Object result;
    public final GetTorriLinHistoryContentUseCase this$0;
    public int label;

    public TorriLinHistoryContinuation(GetTorriLinHistoryContentUseCase useCase, ContinuationImpl completion) {
        super(completion);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks label as a resumption, so invoke, re-entered with a null argument and
        // this object, continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
