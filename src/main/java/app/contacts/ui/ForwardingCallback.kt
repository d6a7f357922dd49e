/*
 * Dispatches one value by kind: 0 hands it as a String to a callback, and any other kind sends it
 * as a primary subscription change wish.
 */
package app.contacts.ui

import app.home.section.SubscriptionItem
import app.profile4.ProfileFragment
import app.profile4.ViewModelFactoryHolder
import profile.ChangePrimarySubscriptionWish

class ForwardingCallback(
    private val kind: Int,
    private val target: Any,
) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> (target as (String) -> Unit).invoke(p1 as String)
            else -> {
                // Other kinds need a ProfileFragment whose view model is a ViewModelFactoryHolder.
                val viewModel = (target as ProfileFragment).viewModel as ViewModelFactoryHolder
                viewModel.onWish(ChangePrimarySubscriptionWish(p1 as SubscriptionItem))
            }
        }
    }
}
