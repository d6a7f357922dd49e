package app.elmelin

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.home.section.SubscriptionContext
import app.action.Action.Change.ChangeType
import com.soltevio.ui.mnp.chooseOperator.MnpChooseOperatorActivity

// Variant 0 forwards a selected execution date and closes the sheet; any other variant builds the operator chooser intent.
@Suppress("UNCHECKED_CAST")
class SheetActionHandler(
    private val first: Any,
    private val variant: Int,
    private val second: Any,
) : (Any) -> Any {
    /**
     * The types of first and second depend on the variant; a wrong pairing throws
     * ClassCastException on invoke, not on construction.
     */
    override fun invoke(value: Any): Any = when (variant) {
        // Variant 0 stands in SheetActionHandlerOtherKinds.kt, out of the build: it closes the execution-date sheet of
        // InviteSheetContent, which stays out (the summary screen draws its own sheet); ExecutionDate is in no file.
        else -> {
            val context = value as Context
            val subscriptionContext = first as SubscriptionContext
            val changeType = second as ChangeType
            // Only builds the intent with both extras; starting it is left to the caller.
            Intent(context, MnpChooseOperatorActivity::class.java).apply {
                val extras = bundleOf(
                    "ARG_INITIAL_DATA" to subscriptionContext,
                    "ARG_CHANGE_TYPE" to changeType,
                )
                putExtras(extras)
            }
        }
    }
}
