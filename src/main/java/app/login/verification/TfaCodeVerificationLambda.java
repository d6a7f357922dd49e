/*
 * Suspend lambda that maps each Ior view state to a flow merging that state, re-emitted once, with
 * a code-handling flow built from the loader. invoke makes a fresh copy through create, stores the
 * state in L$0 and runs invokeSuspend, which returns the merged flow at once without suspending.
 * Only a right side that is a ContentEffect with non-null content yields a
 * VerificationCodeEffectFlow; otherwise the second input is empty. The loader and the
 * TfaCodeVerificationContext are captured at construction and copied into every instance.
 */
package app.login.verification;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import arrow.core.Ior;
import app.mvi.Effect;
import kotlinx.coroutines.flow.internal.ChannelLimitedFlowMerge;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import twofactor.TfaAuthType;
import app.ui.state.GenericInputAction;
import twofactor.verification.model.TfaCodeVerificationContent;
import twofactor.verification.model.TfaCodeVerificationContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.soltevio.presentation.login.twoFactor.verification.TfaCodeVerificationContentLoader$invoke$3", f = "TfaCodeVerificationContentLoader.kt", l = {}, m = "invokeSuspend")
public final class TfaCodeVerificationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the Ior passed to invoke; create sets it before invokeSuspend reads it.
    public Object L$0;
    public final TfaCodeVerificationContentLoader this$0;

    public TfaCodeVerificationLambda(TfaCodeVerificationContentLoader tfaCodeVerificationContentLoader, TfaCodeVerificationContext tfaCodeVerificationContext, Continuation<? super TfaCodeVerificationLambda> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = tfaCodeVerificationContentLoader;
        this.context = tfaCodeVerificationContext;
    }

    public final TfaCodeVerificationContext context;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call gets its own instance, so overlapping invocations don't share L$0.
        TfaCodeVerificationLambda lambda = new TfaCodeVerificationLambda(this.this$0, this.context, (Continuation) continuation);
        lambda.L$0 = obj;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The Ior cast throws ClassCastException for any other argument before create runs; the
        // value handed to invokeSuspend is always Unit.
        return ((TfaCodeVerificationLambda) (Object) create((Ior) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only if started with a failed Result; invoke always passes Unit, so that path
        // never throws from there.
        ResultKt.throwOnFailure(obj);
        Ior viewState = (Ior) this.L$0;
        // Putting the state in a one-element flow keeps it in the merged output even when the code
        // flow is empty.
        Flow currentStateFlow = FlowKt.flowOf(viewState);
        TfaCodeVerificationContentLoader tfaCodeVerificationContentLoader = this.this$0;
        ContentEffect contentEffect = null;
        Pair pair;
        // Left gives (value, null), Right (null, value) and Both (left, right); only the second
        // part, the Effect, is used below.
        if (viewState instanceof Ior.Left) {
            pair = new Pair<>(((Ior.Left) viewState).getValue(), null);
        } else if (viewState instanceof Ior.Right) {
            pair = new Pair<>(null, ((Ior.Right) viewState).getValue());
        } else {
            // Left, Right and Both are Ior's only cases, so this throw is the exhaustive-when
            // guard.
            if (!(viewState instanceof Ior.Both)) {
                throw new NoWhenBranchMatchedException();
            }
            Ior.Both both = (Ior.Both) viewState;
            pair = new Pair<>(both.getLeftValue(), both.getRightValue());
        }
        // A null right value, as from Ior.Left, skips the whole block and leaves codeFlow empty; a
        // non-Effect value throws here.
        Effect effect = (Effect) pair.getSecond();
        Flow codeFlow = FlowKt.emptyFlow();
        if (effect != null) {
            if (effect instanceof ContentEffect) {
                contentEffect = (ContentEffect) effect;
            }
            if (contentEffect != null) {
                TfaCodeVerificationContent content = contentEffect.getContentData();
                if (content != null) {
                    GenericInputAction details = content.getInputVerificationCode();
                    // Fetched for every method type but only invoked for SMS.
                    RetrieveVerificationCodeUseCase verificationCodeRetriever = tfaCodeVerificationContentLoader.getRetrieveVerificationCodeUseCase();
                    TfaCodeVerificationContext context = this.context;
                    // Incoming codes are only observed for SMS verification
                    if (context.getMethodType() == TfaAuthType.Sms) {
                        codeFlow = verificationCodeRetriever.invoke();
                    }
                    // For non-SMS methods this still wraps the empty flow, so the effect flow is
                    // built either way.
                    VerificationCodeFlow wish = new VerificationCodeFlow(codeFlow, tfaCodeVerificationContentLoader, details);
                    codeFlow = new VerificationCodeEffectFlow(wish);
                }
            }
        }
        // Re-emits the current state merged with the code handling flow
        Flow[] flows = {currentStateFlow, codeFlow};
        int mergeConstant = FlowKt.getDEFAULT_CONCURRENCY();
        Iterable iterable = ArraysKt.asIterable(flows);
        // Merges both flows concurrently into one; capacity -2 is Channel.BUFFERED, the default
        // buffer size, and SUSPEND makes producers wait when the buffer is full instead of
        // dropping values.
        return new ChannelLimitedFlowMerge<>(iterable, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }
}
