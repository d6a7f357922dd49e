package app.contacts

import app.gservices.AppEventHandler

/**
 * Holds only the event handler used for navigation; it defines no routes.
 */
class InviteFromContactsRouter(
    val navigator: AppEventHandler
)
