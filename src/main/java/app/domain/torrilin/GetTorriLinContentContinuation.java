/*
 * Holds the suspended state of the use case's loadContent call and resumes it. invokeSuspend
 * stores the delivered result, flags labelState, and calls loadContent again with this object as
 * its continuation.
 */
package app.domain.torrilin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.domain.usecases.torriLin.GetTorriLinContentUseCase", f = "GetTorriLinContentUseCase.kt", l = {72, 86}, m = "invoke")
public final class GetTorriLinContentContinuation extends ContinuationImpl {
    public final TorriLinContentUseCase useCase;
    public Object result;
    public TorriLinContentUseCase stateMachine;
    public int labelState;
    public GetTorriLinContentContinuation(TorriLinContentUseCase useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the state machine as being resumed
        this.labelState |= Integer.MIN_VALUE;
        return this.useCase.loadContent(null, this);
    }
}
