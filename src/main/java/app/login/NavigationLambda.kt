/*
 * One callback type casts its argument and captured target according to kind. A kind of 0 forwards
 * the held event's deep link to the navigator, and any other value sends a price-plan selection
 * wish to the activity's prices state.
 */
package app.login

import app.compose.NavigationHolder
import app.deeplink.DeepLinkNavigator
import app.holder.SelectPricePlanWish
import app.mvi.NavigateByDeepLinkEvent
import app.ui.state.SelectableItem
import com.soltevio.ui.topup.recurring.choose.ChoosePricePlanActivity

// Two unrelated callbacks share this class; [kind] selects which one runs.
class NavigationLambda(
    private val kind: Int,
    private val target: Any,
) : Function1<Any, Unit> {
    override fun invoke(firstArg: Any) {
        // If kind, argument and target do not match, the cast fails and throws ClassCastException.
        when (kind) {
            0 -> {
                ((firstArg as DeepLinkNavigator)
                    .deepLinkNavigation(((target as NavigationHolder).value as NavigateByDeepLinkEvent).deepLinkNavigation
                        .deepLink ))
            }
            else -> {
                (target as ChoosePricePlanActivity)
                    .pricesState.value
                    .onWish(SelectPricePlanWish((firstArg as SelectableItem)))
            }
        }
    }
}
