/*
 * Passes one untyped value to one of three mappings, chosen by the kind fixed at construction, so
 * one function type can serve as several mappers. Each branch casts its input without a check, so
 * a value of the wrong type throws ClassCastException.
 */
package app.remote.functions

import app.topup.checkout.CheckoutContentState
import app.topup.checkout.SerializableMarker
import com.soltevio.remote.model.mgm.MgmRemoteImpl
import com.soltevio.remote.model.subscription.recurring.CancelPricePlanChangeResponse
import com.soltevio.remote.model.subscription.recurring.RecurringSubscriptionRemoteImpl

// Funzione che sceglie la mappatura in base a kind
class RemoteResultMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        // Any kind other than 0 or 1, negatives included, falls through to the price-plan mapping.
        return when (kind) {
            0 -> {
                val list = input as List<*>
                MgmRemoteImpl.mapCrewMembers(list)
            }

            1 -> {
                val base = input as SerializableMarker

                // Returns only the simple name of the input's runtime class, not a mapped object.
                when (base) {
                    is CheckoutContentState -> CheckoutContentState::class.simpleName
                    else -> base::class.simpleName
                }
            }

            else -> {
                val response = input as CancelPricePlanChangeResponse
                RecurringSubscriptionRemoteImpl.toPricePlanEntity(response)
            }
        }
    }
}
