/*
 * Carries the link and full-screen flag that handleEvent passes to the browser.
 */
package app.mgm.invite

import app.mvi.Event

data class GetSimForFriendEvent(
    val url: String,
    val fullScreen: Boolean
) : Event
