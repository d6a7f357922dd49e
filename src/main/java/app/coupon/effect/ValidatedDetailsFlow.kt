/*
 * Builds the updated input action for the code field from the coupon's current inputCodeAction and
 * the typed text. Only input and isValid are replaced; every other field is copied from the
 * content.
 */
package app.coupon.effect

import app.helpers.CoroutineHelpers
import app.mvi.WishScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import coupon.content.CouponAvailableContent
import coupon.content.CouponContent
import app.ui.state.GenericInputAction

class ValidatedDetailsFlow(
    private val source: ActionFilterFlow,
    private val state: WishScope<*, *, *>
) : Flow<GenericInputAction> {
    class ValidatedDetailsCollector(
        private val downstream: FlowCollector<GenericInputAction>,
        private val state: WishScope<*, *, *>
    ) : FlowCollector<CouponContent> {
        override suspend fun emit(value: CouponContent) {
            val couponContent = (value as CouponAvailableContent)
            // The scope must hold an InputCodeWish, or this cast throws; handleWish reaches this
            // pipeline only for that wish.
            val input = (state.wish as InputCodeWish).input
            // Whitespace is dropped and the code cut to 80 characters; an empty code is not valid
            val code = CoroutineHelpers.removeWhitespace(input).take(80)
            // Example: a 100-character result is cut to 80 and marked valid, while input that is
            // empty after whitespace removal is marked invalid.
            return downstream.emit(
                couponContent.inputCodeAction
                    .copy(
                        input = code,
                        isValid = code.length > 0
                    )
            )
        }
    }

    override suspend fun collect(collector: FlowCollector<GenericInputAction>) {
        source.collect(
            collector =
            ValidatedDetailsCollector(
                downstream = collector,
                state = state
            )
        )
    }
}
