package app.mgm3

import navigation.Action

/**
 * Wish to navigate with the given action.
 */
internal data class NavigateByActionWish(val action: Action) : MgmWish
