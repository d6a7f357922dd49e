package app.elmelin

import app.signin.ui.ResultMapper
import app.viewstate.ResultHost
import com.soltevio.ui.topup.checkout.blik.BlikCodeActivity

/** ArgumentSupplier's kind 5, moved here unchanged; what it calls is not in the build in the form it calls it. */
internal class ArgumentSupplierOtherKinds(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            else -> {
                val mapper = ResultMapper(3)
                ResultHost((target as BlikCodeActivity).activityResultRegistry, 1111, mapper)
            }
        }
    }
}
