package widget.settings

import android.os.Build
import androidx.compose.runtime.MutableState
import app.torrilin.TorriLinInitialState
import app.torrilin.TorriLinPresentationModel
import app.home.section.SubscriptionContext
import app.subscription.PricesRetry
import widget.configure.ConfigureWidgetState
import com.soltevio.ui.torriLin.TorriLinActivity
import com.soltevio.ui.topup.recurring.ManageRecurringSubscriptionActivity

/**
 * Runs one of several deferred actions on [target], chosen by [type].
 */
internal class ActivityActionInvoker(
  private val type: Int,
  private val target: Any,
) : () -> Any {
  /**
   * Each branch casts target for its type. A wrong pairing throws ClassCastException only on
   * invoke.
   */
  override fun invoke(): Any {
    // Types above 3 all land in the else branch.
    when (type) {
      0 -> {
        val activity = target as WidgetConfigActivity
        return ConfigureWidgetState(activity.appWidgetId, activity.initialState)
      }
      1 -> {
        val state = target as MutableState<Boolean>
        // Clears the flag and returns Unit so the result still fits Any.
        state.value = false
        return Unit
      }
      2 -> {
        val activity = target as TorriLinActivity
        val intent = activity.intent
        // Throws when ARG_INITIAL_DATA is missing from the intent or has another class.
        val initialData = requireNotNull(
          if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("ARG_INITIAL_DATA", SubscriptionContext::class.java)
          } else {
            intent.getSerializableExtra("ARG_INITIAL_DATA") as? SubscriptionContext
          }
        )
        return TorriLinPresentationModel(TorriLinInitialState, initialData)
      }
      // Kind 3 (the manage-recurring fragment's renewal text) stands in ActivityActionInvokerOtherKinds.kt,
      // out of the build: that fragment reads its texts through its own strings holder.
      else -> {
        val activity = target as ManageRecurringSubscriptionActivity
        return activity.pricesState.send(PricesRetry)
      }
    }
  }
}
