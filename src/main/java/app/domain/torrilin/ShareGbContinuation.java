/*
 * Resumable state for QuantityItemUseCase.execute. On resume it keeps the incoming result in a
 * field, sets the top bit of labelState, and re-enters execute with itself as the continuation.
 */
package app.domain.torrilin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.domain.usecases.torriLin.ShareGbUseCase", f = "ShareGbUseCase.kt", l = 47, m = "create")
public final class ShareGbContinuation extends ContinuationImpl {
    public final QuantityItemUseCase useCase;
    public Object result;
    public QuantityItemUseCase stateMachine;
    public int labelState;
    public ShareGbContinuation(QuantityItemUseCase withModelData, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = withModelData;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the state machine as being resumed
        this.labelState |= Integer.MIN_VALUE;
        return this.useCase.execute(null, this);
    }
}
