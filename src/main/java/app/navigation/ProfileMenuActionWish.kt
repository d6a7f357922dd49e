/*
 * Wish asking the submenu delegate to act on one menu item.
 */
package app.navigation

import app.profile3.MenuItem as MenuItem2

data class ProfileMenuActionWish(
    val menuItem: MenuItem2,
) : Wish
