/*
 * Dispatches one value by kind: 0 hands it as a String to a callback, 1 wraps it as a profile menu
 * action wish for a view model, and any other kind turns an operator selection option into display
 * text.
 */
package app.contacts.ui

import app.operator.MobileOperator
import app.operator.MobileOperatorOfferType
import app.profile3.Labeled
import app.profile4.ViewModelFactoryHolder
import app.session.ContentState.ChooseOperatorData.SelectionOption
import com.soltevio.ui.mnp.chooseOperator.MnpChooseOperatorActivity
import profile.ProfileMenuActionWish

class OperatorItemHandler(
    private val kind: Int,
    private val target: Any,
) : (Any) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> (target as (String) -> Unit).invoke(p1 as String)
            1 -> {
                val viewModel = target as ViewModelFactoryHolder
                viewModel.onWish(ProfileMenuActionWish(p1 as Labeled))
            }

            else -> {
                // Label shown for the chosen operator option
                val option = p1 as SelectionOption<*>
                val mnpChooseOperatorActivity = target as MnpChooseOperatorActivity
                // A none option reads a string resource from the activity. An item option uses the
                // MobileOperator name, or the MobileOperatorOfferType name when the item is not a
                // MobileOperator.
                return when (option) {
                    is SelectionOption.NoneSelection -> mnpChooseOperatorActivity.getString(2131951994)
                    is SelectionOption.SelectionItem -> (option.item as? MobileOperator)?.name ?: (option.item as MobileOperatorOfferType).name
                }
            }
        }
        // Kinds 0 and 1 end here, returning Unit.
        return Unit
    }
}
