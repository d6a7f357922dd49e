/*
 * Checks id on each call and casts target to the type that branch needs. Id 0 returns a method's
 * icon URL, id 1 runs a stored function, id 2 builds the operator-choice presentation model, and
 * any other id asks the recurring subscription screen to refresh. A target of the wrong type for
 * its id throws ClassCastException.
 */
package app.auth.ui

import android.os.Build
import app.mnp.MnpInitialData
import app.operator.MobileOperatorOfferType
import app.action.Action
import app.recurring.RefreshWish
import app.session.ContentState
import app.session.MnpChooseOperatorPresentationModel
import app.tfa.TfaAuthenticationMethod
import com.soltevio.R
import com.soltevio.ui.mnp.chooseOperator.MnpChooseOperatorActivity
import com.soltevio.ui.topup.recurring.ManageRecurringSubscriptionActivity

/**
 * Parameterless callback whose behaviour is selected by [id] and which works on [target].
 */
class SwitchedThunk(private val id: Int, private val target: Any?) : () -> Any? {

    /**
     * This covers the one-argument getSerializableExtra, which is deprecated from API 33 and still
     * used below that level.
     */
    @Suppress("DEPRECATION")
    override fun invoke(): Any? = when (id) {
        0 -> (target as TfaAuthenticationMethod).iconUrl
        1 -> {
            (target as Function0<*>).invoke()
            // The function's own result is thrown away, so this branch always yields Unit.
            Unit
        }
        2 -> {
            val activity = target as MnpChooseOperatorActivity
            val intent = activity.intent
            val sdkInt = Build.VERSION.SDK_INT
            // This throws IllegalArgumentException when the extra is missing. Below API 33 it also
            // throws when the extra is not an MnpInitialData, because the safe cast then yields
            // null.
            val data = requireNotNull(
                if (sdkInt >= 33) {
                    intent.getSerializableExtra("ARG_INITIAL_DATA", MnpInitialData::class.java)
                } else {
                    intent.getSerializableExtra("ARG_INITIAL_DATA") as? MnpInitialData
                }
            )
            val changeIntent = activity.intent
            // The same rule applies to the change type: it must be present and of the right type,
            // or the call throws.
            val changeType = requireNotNull(
                if (sdkInt >= 33) {
                    changeIntent.getSerializableExtra("ARG_CHANGE_TYPE", Action.Change.ChangeType::class.java)
                } else {
                    changeIntent.getSerializableExtra("ARG_CHANGE_TYPE") as? Action.Change.ChangeType
                }
            )
            // The options come in a fixed order: the no-selection entry first, then the all,
            // target and source offers. Each offer is built from the activity's name and
            // description strings.
            MnpChooseOperatorPresentationModel(
                data,
                changeType,
                listOf(
                    ContentState.ChooseOperatorData.SelectionOption.NoneSelection,
                    ContentState.ChooseOperatorData.SelectionOption.SelectionItem(
                        MobileOperatorOfferType(
                            activity.getString(R.string.mnp_selection_all_name),
                            activity.getString(R.string.mnp_selection_all_description),
                        )
                    ),
                    ContentState.ChooseOperatorData.SelectionOption.SelectionItem(
                        MobileOperatorOfferType(
                            activity.getString(R.string.mnp_selection_target_name),
                            activity.getString(R.string.mnp_selection_target_description),
                        )
                    ),
                    ContentState.ChooseOperatorData.SelectionOption.SelectionItem(
                        MobileOperatorOfferType(
                            activity.getString(R.string.mnp_selection_source_name),
                            activity.getString(R.string.mnp_selection_source_description),
                        )
                    ),
                )
            )
        }
        else -> {
            (target as ManageRecurringSubscriptionActivity).viewModel.wish(RefreshWish)
            // Unit is returned instead of whatever the wish call gives back.
            Unit
        }
    }
}
