package app.analytics

/** The invite-from-contacts screen, as the trackers record its session. */
class InviteFromContactsScreenEvent : Route2 {
    override fun getPath(): String = "/mgm/invite/contacts"
}
