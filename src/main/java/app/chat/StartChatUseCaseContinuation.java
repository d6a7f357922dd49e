/*
 * Continuation for a suspending StartChatUseCase.execute. It keeps the resume result and a state
 * label, and each resume calls execute again with itself, so the use case can carry on from the
 * stored state.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.soltevio.domain.usecases.chat.StartChatUseCase",
        f = "StartChatUseCase.kt",
        l = 19,
        m = "invoke")
public final class StartChatUseCaseContinuation extends ContinuationImpl {

    public final StartChatUseCase useCase;
    public int label;
    public Object result;
    public StartChatUseCase currentStep;

    public StartChatUseCaseContinuation(StartChatUseCase useCase,
            Continuation completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORs in the sign bit, so label 1 becomes 0x80000001 while the low bits keep the state.
        this.label |= Integer.MIN_VALUE;
        return useCase.execute(this);
    }

}
