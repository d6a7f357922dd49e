/*
 * Single-argument callback picked by kind. Kind 0 forwards a Long amount as AmountChanged, kind 1
 * dispatches MethodSelected to the payment sheet, and other kinds build a label from the
 * descriptor at an index.
 */
package app.elmelin

import app.payment.PaymentMethod
import app.paymentsheet.PaymentMethodsSheet
import app.paymentwish.MethodSelected
import app.wish.AmountChanged
import com.soltevio.ui.elmelin.ElmelinSummaryActivity

class MultiFunction(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> {
                val amount = obj as Long?
                (target as ElmelinSummaryActivity).amountRelay.h(AmountChanged(amount!!))
                Unit
            }
            1 -> {
                val method = obj as PaymentMethod
                (target as PaymentMethodsSheet).dispatch(MethodSelected(method))
                Unit
            }
            else -> {
                val index = obj as Int
                val descriptor = target as mg.f_2
                // Joins the f entry and the g entry's a() result at the same index with ": ". An
                // index beyond either array throws.
                descriptor.f[index] + ": " + descriptor.g[index].a()
            }
        }
    }
}
