/*
 * Resumption state for GetMyProfile.invoke; invokeSuspend stores the resumed value and calls
 * invoke again with this object.
 */
package app.profile;

@ve.e_2(c = "com.soltevio.domain.usecases.profile.GetMyProfile", f = "GetMyProfile.kt", l = {22}, m = "invoke")
public final class GetMyProfileContinuation extends ve.c_2 {
    public GetMyProfile savedUseCase;
    public Object result;
    public int label;
    public final GetMyProfile this$0;

    public GetMyProfileContinuation(GetMyProfile instance, ve.c_2 completion) {
        super(completion);
        this.this$0 = instance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR sets only the sign bit and keeps the other bits: a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(this);
    }
}
