package app.mgm.invite

import navigation.Navigator

/**
 * Holds the Navigator that the presenter uses for share, browser, contacts, proceed and close
 * events.
 */
class InviteCrewMemberNavigation(
    val navigator: Navigator
)
