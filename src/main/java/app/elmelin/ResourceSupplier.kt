/*
 * Kind 1 returns a string array resource read through the fragment's resources. Every other kind,
 * kind 0 included, builds a BlikCodePresentationModel from the BLIK activity's serializable
 * "ARG_INITIAL_DATA" extra.
 */
package app.elmelin

import android.os.Build
import app.blik.BlikCodeInitialData
import app.verification.state.BlikCodePresentationModel
import app.blikcode.BlikCodeState
import app.subscription.manage.ManageRecurringFragment
import com.soltevio.ui.topup.checkout.blik.BlikCodeActivity

class ResourceSupplier(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 stands in ResourceSupplierOtherKinds.kt, out of the build: the summary screen's own
            // content sends its taps (ElmelinContent), and SecondaryActionClicked is in no file.
            1 -> (target as ManageRecurringFragment).resources.getStringArray(2130903040)
            else -> {
                val intent = (target as BlikCodeActivity).intent
                // The same version split as the other screens: typed lookup from API 33, and an
                // untyped read with a safe cast below it.
                val extra = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getSerializableExtra("ARG_INITIAL_DATA", BlikCodeInitialData::class.java)
                } else {
                    intent.getSerializableExtra("ARG_INITIAL_DATA") as? BlikCodeInitialData
                }
                // Throws IllegalArgumentException when the extra is absent or not
                // BlikCodeInitialData.
                val data = requireNotNull(extra)
                val state = BlikCodeState(data)
                val blikCodePresentationModel = BlikCodePresentationModel(state)
                // The model receives the same BlikCodeState both in its constructor and by this
                // assignment.
                blikCodePresentationModel.state = state
                blikCodePresentationModel
            }
        }
    }
}
