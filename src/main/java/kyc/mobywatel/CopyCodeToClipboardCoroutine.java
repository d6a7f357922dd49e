/*
 * Suspend lambda that ignores its Unit argument and finishes at once with NoChange. invoke builds
 * a fresh instance through create and runs its body directly.
 */
package kyc.mobywatel;

import Ce.Function2;
import app.common.NoChange;
import oe.Unit;
import oe.ResultKt;
import te.Continuation;
import ue.CoroutineSingletons;
import ve.DebugMetadata;
import ve.SuspendLambda;

@DebugMetadata(c = "com.soltevio.presentation.kyc.mobywatel.MObywatelIdentityConfirmationDelegate$copyCodeToClipboardWishMaker$1$make$2", f = "MObywatelIdentityConfirmationDelegate.kt", l = {}, m = "invokeSuspend")
public final class CopyCodeToClipboardCoroutine extends SuspendLambda implements Function2<Unit, Continuation<? super NoChange>, Object> {
    public CopyCodeToClipboardCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call yields a new instance with arity 2; the argument is not kept because the body
        // never uses it.
        return (Continuation<Unit>) (Continuation) new CopyCodeToClipboardCoroutine(2, continuation);
    }

    @Override // Ce.Function2
    public final Object invoke(Unit unit, Continuation<? super NoChange> continuation) {
        // One instance per invocation, with its body started directly using Unit.a.
        return ((CopyCodeToClipboardCoroutine) (Object) create(unit, continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        // There is no suspension point, so the result is NoChange for every input.
        return NoChange.INSTANCE;
    }
}
