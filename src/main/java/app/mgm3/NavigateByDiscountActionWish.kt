/*
 * Dashboard wish that carries an Action for discount navigation.
 */
package app.mgm3

import app.action.Action

data class NavigateByDiscountActionWish(val action: Action) : MgmDashboardWish
