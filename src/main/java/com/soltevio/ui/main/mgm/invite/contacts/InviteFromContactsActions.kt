package com.soltevio.ui.main.mgm.invite.contacts

import app.analytics.AnalyticsTag
import app.contacts.CloseWish
import app.contacts.FindContactsWish
import app.contacts.InsertNewContactWish
import app.contacts.InviteSelectedContactsWish
import app.contacts.PrimaryActionWish
import app.contacts.ReloadContactsEvent

/**
 * The contacts screen's callbacks without an argument: kind 0 invites the selected contacts, 1 goes
 * back, 2 opens the search, and any other kind (the search left) reads the contacts again.
 */
class InviteFromContactsActions(
    private val kind: Int,
    private val activity: InviteFromContactsActivity,
) : () -> Unit {
    override fun invoke() = activity.wishes.accept(
        when (kind) {
            0 -> InviteSelectedContactsWish
            1 -> CloseWish
            2 -> PrimaryActionWish
            else -> ReloadContactsEvent
        }
    )
}

/** The callbacks with an argument: kind 0 takes the search query, any other kind a new contact's tag. */
class InviteFromContactsInput(
    private val kind: Int,
    private val activity: InviteFromContactsActivity,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) = activity.wishes.accept(
        when (kind) {
            0 -> FindContactsWish(value as String)
            else -> InsertNewContactWish(value as AnalyticsTag.InsertContact)
        }
    )
}
