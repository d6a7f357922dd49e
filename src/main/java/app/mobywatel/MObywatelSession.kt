package app.mobywatel

import app.mobywatel.session.SessionEntity

/** A started identity check: the code to show, the steps that guide the user, and when the code expires. */
data class MObywatelSession(
    val code: String,
    val entities: List<SessionEntity>,
    val expirationDate: String,
)
