/*
 * Behaves as a one-argument function chosen by kind: 0 doubles an Int, 1 gives a payload's simple
 * class name, 2 converts an inbox message, and any other kind converts a mobile-operator response.
 */
package app.ui.compose

import app.error3.SerializablePayload
import com.soltevio.remote.model.soldeRo.InboxMessageResponse
import com.soltevio.remote.model.soldeRo.SoldeRoRemoteImpl
import com.soltevio.remote.model.mnp.CurrentMobileOperatorResponse
import com.soltevio.remote.model.mnp.MnpRemoteImpl

class ListItemsKt(private val kind:Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Each cast is unchecked, so a value of another type or null throws.
        return if (kind == 0) {
            (value as Int) * 2
        } else if (kind == 1) {
            (value as SerializablePayload)::class.simpleName
        } else if (kind == 2) {
            (value as InboxMessageResponse).toEntity()
        } else {
            (value as CurrentMobileOperatorResponse).toEntity()
        }
    }
}
