package app.mgm.invite

import app.analytics.AnalyticsEvent

/**
 * Tracks the contacts-permission request before returning the effect that asks for it.
 */
class ContactsPermissionRequest(private val presenter: InviteCrewMemberPresenter) : () -> Any? {
    override fun invoke(): Any? {
        val analytics = presenter.analytics
        analytics.trackEvent(AnalyticsEvent.MgmInvitePermGetContactsRequestEvent())
        return RequestContactsPermissionEffect
    }
}
