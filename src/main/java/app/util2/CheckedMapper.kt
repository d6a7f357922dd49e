package app.util2

import android.widget.CompoundButton
import app.checkout.BlikCheckoutAwaitingUseCase
import checkout.BlikPaymentError
import checkout.CheckoutResult
import checkout.VerificationAwaitingResult
import result.Outcome

/**
 * kind 0 reads the checked state of a CompoundButton; any other kind treats target as the use case
 * and maps an Outcome.
 */
class CheckedMapper(@JvmField val kind: Int, @JvmField val target: Any) : io.reactivex.rxjava3.functions.Function<Any, Any> {

    override fun apply(value: Any): Any {
        val target = this.target
        when (kind) {
            0 -> return (target as CompoundButton).isChecked
            else -> {
                val result: io.reactivex.rxjava3.core.Flowable<*>
                if (value is Outcome.Success<*>) {
                    val awaiting = value.value as VerificationAwaitingResult
                    val useCase = target as BlikCheckoutAwaitingUseCase
                    // Branches on the status ordinal, so reordering that enum's constants changes
                    // this mapping.
                    val mapped: io.reactivex.rxjava3.core.Flowable<Any> = when (awaiting.status.ordinal) {
                        0 -> {
                            val completed: CheckoutResult.Success = useCase.mapper.map(awaiting.order)
                            io.reactivex.rxjava3.core.Flowable.just(Outcome.Success(completed))
                        }
                        1 -> {
                            val error = BlikPaymentError(
                                useCase.stringResolver.title(),
                                useCase.stringResolver.message(),
                            )
                            io.reactivex.rxjava3.core.Flowable.just(Outcome.Failure(error))
                        }
                        2 -> {
                            io.reactivex.rxjava3.core.Flowable.bufferSize()
                            io.reactivex.rxjava3.core.Flowable.never<Any>()
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    result = io.reactivex.rxjava3.internal.operators.flowable.FlowableMap(mapped, ResultMapper)
                } else {
                    // An Outcome that is neither Success nor Failure throws.
                    if (value !is Outcome.Failure<*>) {
                        throw NoWhenBranchMatchedException()
                    }
                    // A failure is rewrapped with its original error and does not go through
                    // ResultMapper.
                    result = io.reactivex.rxjava3.core.Flowable.just(Outcome.Failure(value.error))
                }
                return result
            }
        }
    }
}
