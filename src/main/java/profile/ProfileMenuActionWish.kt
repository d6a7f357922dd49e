/*
 * A wish carrying the menu item the user picked, typed only as Labeled.
 */
package profile

import app.profile3.Labeled

data class ProfileMenuActionWish(
    val menuItem: Labeled,
) : DashboardWish2
