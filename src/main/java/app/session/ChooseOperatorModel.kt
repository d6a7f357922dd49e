package app.session

import android.app.Activity
import app.action.Action
import app.home.section.SubscriptionContext
import app.operator.MobileOperatorOfferType
import com.soltevio.R

/**
 * The choose-operator screen's first model, from the subscription (ARG_INITIAL_DATA) and the
 * change type (ARG_CHANGE_TYPE) that the screen was opened with; a missing extra throws. The offer
 * types keep this order: NoneSelection first, then all, target and source (as SwitchedThunk's kind
 * 2 builds it).
 */
@Suppress("DEPRECATION")
fun chooseOperatorModel(activity: Activity): MnpChooseOperatorPresentationModel {
    val context = requireNotNull(activity.intent.getSerializableExtra("ARG_INITIAL_DATA") as? SubscriptionContext)
    val changeType = requireNotNull(activity.intent.getSerializableExtra("ARG_CHANGE_TYPE") as? Action.Change.ChangeType)
    fun offerType(name: Int, description: Int) =
        ContentState.ChooseOperatorData.SelectionOption.SelectionItem(MobileOperatorOfferType(activity.getString(name), activity.getString(description)))
    return MnpChooseOperatorPresentationModel(
        context,
        changeType,
        listOf(
            ContentState.ChooseOperatorData.SelectionOption.NoneSelection,
            offerType(R.string.mnp_selection_all_name, R.string.mnp_selection_all_description),
            offerType(R.string.mnp_selection_target_name, R.string.mnp_selection_target_description),
            offerType(R.string.mnp_selection_source_name, R.string.mnp_selection_source_description),
        ),
    )
}
