/*
 * Suspend lambda that maps a loaded Either into the delegate's next outcome. A Right carrying
 * content is passed to loadCodeContent. A Left carrying an error becomes a Change that holds both
 * an error event and a navigate-back effect. create stores the Either in result on a fresh
 * instance, and invokeSuspend reads it from there.
 */
package kyc.mobywatel;

import Ce.Function2;
import Z2.Either;
import Z2.Ior;
import app.common.Change;
import app.error2.AppError;
import app.error3.IdentityConfirmationContent;
import app.mvi.ErrorEvent;
import app.mvi.NavigateBackEffect;
import oe.NoWhenBranchMatchedException;
import oe.Unit;
import oe.ResultKt;
import te.Continuation;
import ue.CoroutineSingletons;
import ve.DebugMetadata;
import ve.SuspendLambda;

@DebugMetadata(c = "com.soltevio.presentation.kyc.mobywatel.MObywatelIdentityConfirmationDelegate$loadContent$2", f = "MObywatelIdentityConfirmationDelegate.kt", l = {}, m = "invokeSuspend")
public final class LoadContentCoroutine extends SuspendLambda implements Function2<Either<? extends AppError, ? extends IdentityConfirmationContent>, Continuation<Object>, Object> {
    // Set only by create; invokeSuspend reads it as the Either to branch on.
    public Object result;
    public final MObywatelIdentityConfirmationDelegate delegate;

    public LoadContentCoroutine(MObywatelIdentityConfirmationDelegate delegate, Continuation<? super LoadContentCoroutine> continuation2) {
        super(2, (Continuation<Object>) continuation2);
        this.delegate = delegate;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy shares the delegate and captures obj, so each invocation works on its own
        // argument.
        LoadContentCoroutine coroutine = new LoadContentCoroutine(this.delegate, (Continuation<? super LoadContentCoroutine>) continuation);
        coroutine.result = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override // Ce.Function2
    public final Object invoke(Either<? extends AppError, ? extends IdentityConfirmationContent> either, Continuation<Object> continuation) {
        // The Either is routed through create so that result is filled before the body runs.
        return ((LoadContentCoroutine) (Object) create(either, continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object outcome;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        Either either = (Either) result;
        // Success path: the outcome is whatever the delegate builds from the content.
        if (either instanceof Either.Right) {
            IdentityConfirmationContent identityConfirmationContent = (IdentityConfirmationContent) ((Either.Right) either).a;
            outcome = this.delegate.loadCodeContent(identityConfirmationContent);
        } else {
            // Any value that is neither Right nor Left, null included, ends in
            // NoWhenBranchMatchedException.
            if (!(either instanceof Either.Left)) {
                throw new NoWhenBranchMatchedException();
            }
            AppError errorInfo = (AppError) ((Either.Left) either).a;
            ErrorEvent errorEvent = new ErrorEvent(errorInfo);
            // Both pairs the error event with navigating back, so one outcome carries the two
            // together.
            Ior.Both displayViewState = new Ior.Both<>(errorEvent, NavigateBackEffect.INSTANCE);
            outcome = new Change(displayViewState);
        }
        return outcome;
    }
}
