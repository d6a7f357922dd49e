package app.events2

import action.Action

/**
 * Leads to NavigateByActionEffect and calls trackAction on each subscription.
 */
internal data class ActionWish(val action: Action) : Wish
