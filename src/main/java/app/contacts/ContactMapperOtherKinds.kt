/*
 * Maps a repository Either to a result of one of two flows, chosen by methodid: 1 for the
 * mobile-operator update, any other value for the payment-method change. obj carries the flow's
 * input, which only two branches read: the failure of kind 1 and the success of the other kind.
 */
package app.contacts

import app.error2.ErrorInfo
import app.mvi.ErrorContentEffect
import app.core.Either
import app.session.ContentState.ChooseOperatorData
import app.session.OperatorSelectionViewModel.UpdateMobileOperatorResult
import app.topup.checkout.ChangePaymentMethodEffect
import app.topup.checkout.ChangePaymentMethodWish
import app.topup2.Order

/** ContactMapper's mobile-operator (1) and payment-method (else) kinds, moved here unchanged; they need screens still out. */
internal class ContactMapperOtherKinds(val methodid: Int, val obj: Any) {
    @Suppress("UNCHECKED_CAST")
    fun apply(t: Any): Any = when (methodid) {
        1 -> {
            // The cast is unchecked because type arguments are erased, so only the Either itself
            // is checked here.
            t as Either<ErrorInfo, Unit>
            when (t) {
                is Either.Success -> UpdateMobileOperatorResult.UpdateMobileOperatorSuccess
                is Either.Failure -> UpdateMobileOperatorResult.UpdateMobileOperatorRepositoryError(obj as ChooseOperatorData, t.error)
            }
        }
        else -> {
            t as Either<ErrorInfo, Order>
            when (t) {
                is Either.Success -> ChangePaymentMethodEffect(t.value, (obj as ChangePaymentMethodWish).paymentMethod)
                is Either.Failure -> ErrorContentEffect(t.error)
            }
        }
    }
}
