package app.checkout;

import checkout.CheckoutResult;
import checkout.CheckoutStage;
import checkout.FinishStageResult;
import checkout.VerificationStageResult;

import app.error.ErrorEntity;
import app.error2.ErrorInfo;

import app.payment.checkout.CheckoutOrderResult;
import payment.PaymentOutcome;

import results.Outcome;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.reactive.ReactiveFlowKt;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Maps the outcome of a Welrilin payment into a flow of checkout results. It never suspends.
 */
@DebugMetadata(c = "com.soltevio.domain.usecases.orders.checkout.Przelewy24CheckoutSessionUseCase$invoke$2", f = "Przelewy24CheckoutSessionUseCase.kt", l = {}, m = "invokeSuspend")
public final class Przelewy24InvokeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final PaymentUseCase this$0;
    public final CheckoutStage checkoutStage;

    public Przelewy24InvokeLambda(PaymentUseCase przelewy24CheckoutSessionUseCase, CheckoutStage checkoutStage, Continuation<? super Przelewy24InvokeLambda> completion) {
        super(2, (Continuation) completion);
        this.this$0 = przelewy24CheckoutSessionUseCase;
        this.checkoutStage = checkoutStage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Przelewy24InvokeLambda przelewy24InvokeLambda = new Przelewy24InvokeLambda(this.this$0, this.checkoutStage, continuation);
        przelewy24InvokeLambda.L$0 = obj;
        return przelewy24InvokeLambda;
    }

    @Override
    public final Object invoke(Object outcome, Object continuation) {
        return ((Przelewy24InvokeLambda) create((Outcome) outcome, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resumption before the stored outcome is read.
        ResultKt.throwOnFailure(obj);
        Outcome outcome = (Outcome) this.L$0;
        io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> valveSubject = this.checkoutStage.getValveSubject();
        PaymentUseCase useCase = this.this$0;
        Flow<CheckoutResult> resultFlow;
        // A success carries the payment result, whose payment outcome picks the branch.
        if (outcome instanceof Outcome.Success) {
            PaymentUseCase.PerformPaymentResult paymentResult = (PaymentUseCase.PerformPaymentResult) ((Outcome.Success) outcome).value;
            PaymentOutcome paymentOutcome = paymentResult.paymentOutcome;
            if (paymentOutcome instanceof PaymentOutcome.Completed) {
                CheckoutOrderResult checkoutOrderResult;
                // The valve use case gets the stage's valve subject and the order result as a
                // success.
                CheckoutValveUseCase.Params params = new CheckoutValveUseCase.Params(valveSubject, new Outcome.Success<>(checkoutOrderResult = paymentResult.checkoutOrderResult));
                io.reactivex.rxjava3.core.Flowable valveResults = useCase.checkoutValveUseCase.execute(params);
                // Valve results are mapped with the use case and the same order result.
                CheckoutResultMapper checkoutResultMapper = new CheckoutResultMapper<>(useCase, checkoutOrderResult);
                io.reactivex.rxjava3.internal.operators.flowable.FlowableMap mappedResults = new io.reactivex.rxjava3.internal.operators.flowable.FlowableMap<>(valveResults, checkoutResultMapper);
                VerificationStageResult verificationStage = (VerificationStageResult) useCase.verificationStage.getValue();
                // A missing verification stage value throws a NullPointerException with "item is
                // null" before any flow is built.
                Objects.requireNonNull(verificationStage, "item is null");
                // The verification stage is emitted first, followed by the mapped valve results.
                wg.a_2[] sources = {io.reactivex.rxjava3.core.Flowable.just(verificationStage), mappedResults};
                io.reactivex.rxjava3.internal.operators.flowable.FlowableConcatArray concatenated = new io.reactivex.rxjava3.internal.operators.flowable.FlowableConcatArray<>(sources);
                // The concatenated sequence is limited, timed in seconds on io.reactivex.rxjava3.schedulers.Schedulers.computation(), and then
                // given TimeoutFallbackMapper.
                Yd.v_2 limited = new Yd.d_2<>(concatenated).f(2L);
                TimeUnit unit = TimeUnit.SECONDS;
                ce.b_2 scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation();
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                Yd.w_2 timed = new Yd.w_2<>(limited, unit, scheduler);
                TimeoutFallbackMapper timeoutFallbackMapper = new TimeoutFallbackMapper<>(useCase);
                Yd.r_2 withFallback = new Yd.r_2<>(timed, timeoutFallbackMapper);
                // Bridges the reactive chain into a Flow with no extra coroutine context.
                resultFlow = ReactiveFlowKt.asFlow(withFallback);
            } else {
                // A cancelled payment yields one success value, CheckoutCancelled. Any other
                // payment outcome type throws NoWhenBranchMatchedException.
                if (!(paymentOutcome instanceof PaymentOutcome.Cancelled)) {
                    throw new NoWhenBranchMatchedException();
                }
                FinishStageResult.CheckoutCancelled cancelled = FinishStageResult.CheckoutCancelled.INSTANCE;
                Outcome.Success success = new Outcome.Success<>(cancelled);
                Flow singleValue = FlowKt.flowOf(success);
                resultFlow = new VerifyOrderResultFlow(singleValue);
            }
        } else {
            // A failure's ErrorEntity is mapped to ErrorInfo and emitted once as a failure.
            // Unknown outcome types throw.
            if (!(outcome instanceof Outcome.Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            ErrorEntity errorEntity = (ErrorEntity) ((Outcome.Failure) outcome).value;
            ErrorInfo errorInfo = useCase.resultMapper.map(errorEntity);
            Outcome.Failure failure = new Outcome.Failure<>(errorInfo);
            Flow singleValue = FlowKt.flowOf(failure);
            resultFlow = new PaymentResultFlow(singleValue);
        }
        // Every branch's flow is wrapped in CheckoutResultFlow.
        return new CheckoutResultFlow(resultFlow);
    }
}
