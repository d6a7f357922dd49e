package app.elmelin

import android.os.Build
import app.details.DetailsPresentationModel
import app.details.DetailsState
import app.detailsdata.DetailsInitialData
import app.detailsfragment.DetailsFragment
import app.signin.ui.ResultMapper
import app.viewstate.ResultHost
import com.soltevio.ui.topup.checkout.blik.BlikCodeActivity

/** ArgumentSupplier's kinds 1 and 5, moved here unchanged; what they call is not in the build in the form they call it. */
internal class ArgumentSupplierOtherKinds(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            1 -> {
                val bundle = (target as DetailsFragment).requireArguments()
                // The typed getSerializable exists only from API 33. Older releases use the
                // untyped form, where the safe cast turns a wrong type into null.
                val extra = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable("ARG_INITIAL_DATA", DetailsInitialData::class.java)
                } else {
                    bundle.getSerializable("ARG_INITIAL_DATA") as? DetailsInitialData
                }
                // A missing or mistyped argument reaches here as null and throws
                // IllegalArgumentException.
                val data = requireNotNull(extra)
                val state = DetailsState(data)
                val presentationModel = DetailsPresentationModel()
                presentationModel.state = state
                presentationModel
            }
            else -> {
                val mapper = ResultMapper(3)
                ResultHost((target as BlikCodeActivity).activityResultRegistry, 1111, mapper)
            }
        }
    }
}
