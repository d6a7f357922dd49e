/*
 * Holds the app navigator for the invite-from-contacts screen and defines no methods of its own.
 */
package app.contacts

import app.navigation4.AppNavigator

class InviteFromContactsRouter(
    val navigator: AppNavigator
)
