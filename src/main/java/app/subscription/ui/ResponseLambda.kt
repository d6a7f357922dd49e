/*
 * A single function object whose kind picks the mapping: 0 checks that the input is a String and
 * returns Unit, 1 maps a ResponseBody through mapInvoicePdfFile, and any other kind maps a
 * TaltaZoResponse. An input of the wrong type throws ClassCastException.
 */
package app.subscription.ui

import com.soltevio.remote.model.invoices.InvoicesRemoteImpl
import com.soltevio.remote.model.subscription.SubscriptionRemoteImpl
import com.soltevio.remote.model.subscription.SubscriptionResponse
import okhttp3.ResponseBody

class ResponseLambda(
    private val kind: Int
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                p1 as String
                Unit
            }
            1 -> InvoicesRemoteImpl.mapInvoicePdfFile(p1 as ResponseBody)
            else -> SubscriptionRemoteImpl.mapTaltaZo(p1 as SubscriptionResponse.TaltaZoResponse)
        }
    }
}
