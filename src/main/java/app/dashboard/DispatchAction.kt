/*
 * Zero-argument callback whose behaviour is chosen by kind. Kind 0 writes false to a MutableState,
 * kind 2 runs a plain lambda, and any other kind builds the starting ChoosePricePlanState from a
 * ChoosePricePlanActivity's intent extras. target must have the type its kind expects, or the cast
 * throws.
 */
package app.dashboard

import android.os.Build
import androidx.compose.runtime.MutableState
import com.soltevio.ui.topup.recurring.choose.ChoosePricePlanActivity

class DispatchAction(private val kind: Int, private val target: Any) : () -> Any {
    override fun invoke(): Any {
        val t = target
        return when (kind) {
            0 -> {
            (t as MutableState<Boolean>).value = false
            Unit
            }
            // Kind 1 stands in DispatchActionOtherKinds.kt, out of the build.
            2 -> {
            (t as () -> Unit).invoke()
            Unit
            }
            else -> {
            val activity = t as ChoosePricePlanActivity
            val intent = activity.intent
            val sdkInt = Build.VERSION.SDK_INT
            // API 33 and newer use the typed getSerializableExtra overload, while older versions
            // cast the untyped result to null on a type mismatch. In both cases requireNotNull
            // throws IllegalArgumentException when the extra is missing.
            val flow = if (sdkInt >= 33) {
                intent.getSerializableExtra("ARG_FLOW", TopUpFlow::class.java)
            } else {
                intent.getSerializableExtra("ARG_FLOW") as? TopUpFlow
            }
            requireNotNull(flow)
            val initialIntent = activity.intent
            val initialData = if (sdkInt >= 33) {
                initialIntent.getSerializableExtra("ARG_INITIAL_DATA", PricePlanInitialData::class.java)
            } else {
                initialIntent.getSerializableExtra("ARG_INITIAL_DATA") as? PricePlanInitialData
            }
            requireNotNull(initialData)
            ChoosePricePlanState(LoadRequest, flow, initialData)
            }
        }
    }
}
