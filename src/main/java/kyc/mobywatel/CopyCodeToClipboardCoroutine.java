package kyc.mobywatel;

import kotlin.jvm.functions.Function2;
import app.common.NoChange;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.soltevio.presentation.kyc.mobywatel.MObywatelIdentityConfirmationDelegate$copyCodeToClipboardWishMaker$1$make$2", f = "MObywatelIdentityConfirmationDelegate.kt", l = {}, m = "invokeSuspend")
public final class CopyCodeToClipboardCoroutine extends SuspendLambda implements Function2<Unit, Continuation<? super NoChange>, Object> {
    public CopyCodeToClipboardCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The coroutine holds no state, so the Unit argument is dropped and a fresh instance with
        // arity 2 is returned.
        return (Continuation<Unit>) (Continuation) new CopyCodeToClipboardCoroutine(2, continuation);
    }

    @Override // Function2
    public final Object invoke(Unit unit, Continuation<? super NoChange> continuation) {
        return ((CopyCodeToClipboardCoroutine) (Object) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // After ResultKt.throwOnFailure(obj) it returns NoChange at once. There is no suspension point, which
        // matches the empty l list in the metadata.
        ResultKt.throwOnFailure(obj);
        return NoChange.INSTANCE;
    }
}
