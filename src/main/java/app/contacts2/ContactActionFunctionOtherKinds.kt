package app.contacts2

import app.content.HyperLink
import app.model.NavigateByHyperLinkWish
import com.soltevio.ui.payment.PaymentMethodsActivity

/** ContactActionFunction's payment-methods kind, moved here unchanged: it forwards the selected link to the payment methods screen's view model, which that screen does not have. */
internal class ContactActionFunctionOtherKinds(private val captured: Any?) {
    fun invoke(arg: Any?): Any {
        (captured as PaymentMethodsActivity).viewModel.dispatch(NavigateByHyperLinkWish(arg as HyperLink))
        return Unit
    }
}
