/*
 * Wish that carries an Action for the dashboard to navigate by.
 */
package app.mgm3

import app.action.Action

data class NavigateByActionWish(val action: Action) : MgmDashboardWish
