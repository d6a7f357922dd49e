/*
 * Turns the Either outcome of a payment attempt into a flow of checkout results, always wrapped in
 * CheckoutResultFlow. A Success carrying TransferOutcome.Completed starts an order lookup on the
 * stage's valve subject. The verification stage comes first, then the lookup's results mapped
 * through CheckoutResultMapper2, deduplicated, cut to two items, timed out and given a fallback.
 * That Flowable is bridged to a Flow. A Success carrying Cancelled becomes a single
 * CheckoutCancelled. A Failure has its error mapped to ErrorInfo and is emitted as a single
 * Failure.
 */
package app.checkout;

import checkout.CheckoutResult;
import checkout.CheckoutStage;
import checkout.FinishStageResult;
import checkout.VerificationStageResult;

import app.error.ErrorEntity;
import app.error2.ErrorInfo;

import app.payment.checkout.CheckoutOrderResult;
import app.payment.checkout.TransferOutcome;

import app.core.Either;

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
    /** How long the verification may wait for its next stage before TimeoutFallbackMapper ends it. */
    static final long VERIFICATION_TIMEOUT_SECONDS = 60L;

    // Holds the payment outcome that create stores. invokeSuspend reads it back as an Either.
    public Object L$0;
    public final PaymentUseCase this$0;
    public final CheckoutStage checkoutStage;

    public Przelewy24InvokeLambda(PaymentUseCase przelewy24CheckoutSessionUseCase, CheckoutStage checkoutStage, Continuation<? super Przelewy24InvokeLambda> completion) {
        // The 2 is the lambda's arity, matching Function2.
        super(2, (Continuation) completion);
        this.this$0 = przelewy24CheckoutSessionUseCase;
        this.checkoutStage = checkoutStage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh lambda, so concurrent invocations never share L$0.
        Przelewy24InvokeLambda przelewy24InvokeLambda = new Przelewy24InvokeLambda(this.this$0, this.checkoutStage, continuation);
        przelewy24InvokeLambda.L$0 = obj;
        return przelewy24InvokeLambda;
    }

    @Override
    public final Object invoke(Object outcome, Object continuation) {
        // Runs through create and then invokeSuspend with Unit as the resume value. The body never
        // suspends, so the flow comes back directly.
        return ((Przelewy24InvokeLambda) create(outcome, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj carries a failed Result. On this path obj is Unit, so it passes.
        ResultKt.throwOnFailure(obj);
        Either outcome = (Either) this.L$0;
        events.EventStore<Boolean> valveSubject = this.checkoutStage.getValveSubject();
        PaymentUseCase useCase = this.this$0;
        Flow resultFlow;
        // Three cases are handled: Success with Completed, Success with Cancelled, and Failure.
        // Any other subtype throws NoWhenBranchMatchedException.
        if (outcome instanceof Either.Success) {
            PaymentUseCase.PerformPaymentResult paymentResult = (PaymentUseCase.PerformPaymentResult) ((Either.Success) outcome).getValue();
            TransferOutcome paymentOutcome = paymentResult.getResult();
            if (paymentOutcome instanceof TransferOutcome.Completed) {
                CheckoutOrderResult checkoutOrderResult;
                // The order result goes into the valve params wrapped in Success. It is also kept
                // in checkoutOrderResult for the mapper below.
                CheckoutValveUseCase.Params params = new CheckoutValveUseCase.Params(valveSubject, new Either.Success<>(checkoutOrderResult = paymentResult.getCheckoutOrderResult()));
                // The lookup Flowable is cold. Nothing runs until the resulting Flow is collected.
                io.reactivex.rxjava3.core.Flowable valveResults = useCase.getOrderLookup().execute(params);
                CheckoutResultMapper2 checkoutResultMapper = new CheckoutResultMapper2(useCase, checkoutOrderResult);
                io.reactivex.rxjava3.internal.operators.flowable.FlowableMap mappedResults = new io.reactivex.rxjava3.internal.operators.flowable.FlowableMap<>(valveResults, checkoutResultMapper);
                VerificationStageResult verificationStage = (VerificationStageResult) useCase.getLazyCheckoutConfig().getValue();
                // A null config value throws NullPointerException here, before Flowable.just is
                // reached.
                Objects.requireNonNull(verificationStage, "item is null");
                // The verification stage is emitted first, followed by the mapped valve results.
                org.reactivestreams.Publisher[] sources = {io.reactivex.rxjava3.core.Flowable.just(verificationStage), mappedResults};
                io.reactivex.rxjava3.core.Flowable concatenated = io.reactivex.rxjava3.core.Flowable.concatArray(sources);
                // Repeated verification stages are dropped and the sequence ends with the finish stage;
                // it is timed in seconds on io.reactivex.rxjava3.schedulers.Schedulers.computation(), and then
                // given TimeoutFallbackMapper.
                io.reactivex.rxjava3.core.Flowable limited = concatenated.distinctUntilChanged().take(2L);
                TimeUnit unit = TimeUnit.SECONDS;
                io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation();
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                // RxJava's timeout limits the wait for the first item and the gap between items to
                // 60 s. The verification stage is emitted at once, so in practice the limit
                // applies to the first mapped result.
                io.reactivex.rxjava3.core.Flowable timed = limited.timeout(VERIFICATION_TIMEOUT_SECONDS, unit, scheduler);
                TimeoutFallbackMapper timeoutFallbackMapper = new TimeoutFallbackMapper(useCase);
                // onErrorResumeNext catches every error, not only the timeout. Lookup and mapper
                // errors are also handed to TimeoutFallbackMapper, and the Flowable from
                // toFlowable on its result takes over the stream.
                io.reactivex.rxjava3.core.Flowable withFallback = timed.onErrorResumeNext(error -> timeoutFallbackMapper.apply((Throwable) error).toFlowable());
                // asFlow subscribes to the Flowable only when the returned Flow is collected.
                resultFlow = ReactiveFlowKt.asFlow(withFallback);
            } else {
                // Cancelled is the only other TransferOutcome this code accepts.
                if (!(paymentOutcome instanceof TransferOutcome.Cancelled)) {
                    throw new NoWhenBranchMatchedException();
                }
                CheckoutResult.CheckoutCancelled cancelled = CheckoutResult.CheckoutCancelled.INSTANCE;
                Either.Success success = new Either.Success<>(cancelled);
                Flow singleValue = FlowKt.flowOf(success);
                // The single Success(CheckoutCancelled) is passed through VerifyOrderResultFlow
                // before the final wrapping.
                resultFlow = new VerifyOrderResultFlow(singleValue);
            }
        } else {
            if (!(outcome instanceof Either.Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            ErrorEntity errorEntity = (ErrorEntity) ((Either.Failure) outcome).getError();
            // The use case's result mapper converts the domain ErrorEntity into the ErrorInfo
            // emitted below.
            ErrorInfo errorInfo = useCase.getResultMapper().map(errorEntity);
            Either.Failure failure = new Either.Failure<>(errorInfo);
            Flow singleValue = FlowKt.flowOf(failure);
            resultFlow = new PaymentResultFlow(singleValue);
        }
        // Every branch ends here, so callers always receive a CheckoutResultFlow.
        return new CheckoutResultFlow(resultFlow);
    }
}
