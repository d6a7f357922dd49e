/*
 * An OfferWish that carries the Action to navigate by.
 */
package app.mgm

import app.action.Action

data class NavigateByActionWish(val action: Action) : OfferWish
