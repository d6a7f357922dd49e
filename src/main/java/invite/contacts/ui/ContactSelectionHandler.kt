package invite.contacts.ui

import com.soltevio.ui.main.mgm.invite.contacts.InviteFromContactsActivity
import app.contacts.ChangeContactSelectionWish
import app.analytics.AnalyticsTag
import app.ui.state.SelectableItem
import app.contact.Contact

/**
 * A function object, so it can be passed as a plain selection callback. Each call forwards to the
 * activity's wishes as a ChangeContactSelectionWish.
 */
class ContactSelectionHandler(
    private val activity: InviteFromContactsActivity
) : (@ParameterName(name = "selectableContact") SelectableItem<Contact>, @ParameterName(name = "analyticsTag") AnalyticsTag.ChangeSelection) -> Unit {

    override operator fun invoke(
        selectableContact: SelectableItem<Contact>,
        analyticsTag: AnalyticsTag.ChangeSelection
    ) {
        activity.wishes.accept(ChangeContactSelectionWish(selectableContact, analyticsTag))
    }
}
