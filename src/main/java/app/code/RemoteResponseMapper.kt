/*
 * Applies the mapping picked by index to one untyped value after casting it, and any index above 3
 * reads a package item's name.
 */
package app.code

import app.ui.state.LabelValuePair
import kyc.mobywatel.StateMarker
import topup.packages.PackageItem
import com.soltevio.remote.model.orders.OrderRemoteImpl
import com.soltevio.remote.model.orders.OrderStatusResponse
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Single-argument mapping function; [index] selects which mapping is applied.
 */
class RemoteResponseMapper(val index: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (index) {
            0 -> (value as StateMarker)::class.simpleName
            // This is the only branch where a value of another type gives null instead of
            // throwing.
            1 -> value as? CoroutineDispatcher
            2 -> (value as LabelValuePair).label
            3 -> OrderRemoteImpl.mapOrderStatus(value as OrderStatusResponse)
            else -> (value as PackageItem).name
        }
    }
}
