package presentation.main

import app.action.Action
import mainpresentation.MainEvent

/** The user chose to order a new subscription; the action says where to. */
data class NavigateToOrderNewSubscriptionWish(val action: Action) : MainEvent
