/*
 * Kotlin continuation for the suspend invoke of MgmCrewMembersLoader; resuming stores the value in
 * result, sets the sign bit of label and re-enters loadCrewMembers with this object, returning
 * that call's result.
 */
package app.domain.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.soltevio.domain.usecases.mgm.crew.GetMgmCrewMembersUseCase", f = "GetMgmCrewMembersUseCase.kt", l = {23}, m = "invoke")
public final class GetMgmCrewMembersUseCaseContinuation extends ContinuationImpl {
    // Same type as this$0; a slot for a loader reference kept across the suspension.
    public MgmCrewMembersLoader L$0;
    public Object result;
    public int label;
    public final MgmCrewMembersLoader this$0;

    public GetMgmCrewMembersUseCaseContinuation(MgmCrewMembersLoader mgmCrewMembersLoader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mgmCrewMembersLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadCrewMembers(this);
    }
}
