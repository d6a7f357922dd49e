/*
 * View state carrying the menu item that the submenu delegate starts from.
 */
package app.navigation

import app.profile3.MenuItem as MenuItem2

data class Content(
    val menuItem: MenuItem2,
) : ViewState
