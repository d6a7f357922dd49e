/*
 * Wraps the navigator that the presenter's handleEvent uses to share, browse, close and proceed.
 */
package app.mgm.invite

import app.gservices.AppEventHandler

class InviteCrewMemberNavigation(
    val navigator: AppEventHandler
)
