/*
 * Wraps every Action in a NavigateToOrderNewSubscriptionWish and passes it to accept on the
 * MainActivity stateSubject.
 */
package app.compose.content

import com.soltevio.ui.main.MainActivity
import app.action.Action
import presentation.main.NavigateToOrderNewSubscriptionWish

class MainActivityActionHandler(
	val activity: MainActivity
) : (Action) -> Unit
{
	override fun invoke(action: Action)
	{
		activity.stateSubject.accept(NavigateToOrderNewSubscriptionWish(action))
	}
}
