/*
 * Sends one analytics event per selection toggle before the toggle is applied. A wish whose
 * changedSelection is already selected is tracked as a deselection carrying its analytics tag.
 */
package app.contacts

import app.analytics.AnalyticsEvent
import app.invite.contacts.InviteFromContactsContent
import io.reactivex.rxjava3.functions.Consumer

class TagToggleConsumer(val info: ChangeContactSelectionWish, val viewModel: PhoneViewModel) : Consumer<InviteFromContactsContent> {
    override fun accept(it: InviteFromContactsContent) {
        if (info.changedSelection.selected) {
            viewModel.store.trackEvent(AnalyticsEvent.MgmInviteContactsDeselectEvent(info.analyticsTag.value))
        } else {
            viewModel.store.trackEvent(AnalyticsEvent.MgmContactSelectionEvent())
        }
    }
}
