package app.contacts

import io.reactivex.rxjava3.functions.Function
import app.error2.ErrorInfo
import app.mvi.ErrorContentEffect
import app.core.Either
import app.session.ContentState.ChooseOperatorData
import app.session.OperatorSelectionViewModel.UpdateMobileOperatorResult
import app.topup.checkout.ChangePaymentMethodEffect
import app.topup.checkout.ChangePaymentMethodWish
import app.topup2.Order

/**
 * One mapper serves three call sites. methodid decides what t and obj must be, and a mismatched
 * pair fails on the casts.
 */
class ContactMapper(val methodid: Int, val obj: Any) : Function<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any = when (methodid) {
        0 -> {
            t as List<Contact>
            FindContactsByQueryEffect(t, (obj as FindContactsWish).query)
        }
        1 -> {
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
