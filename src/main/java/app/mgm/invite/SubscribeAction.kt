package app.mgm.invite

import app.analytics.AnalyticsEvent
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Runs when the contacts flow is subscribed: kind 0 tracks that contacts access is asked for.
 */
class SubscribeAction(private val kind: Int, private val presenter: InviteCrewMemberPresenter) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        presenter.analytics.trackEvent(AnalyticsEvent.MgmInvitePermGetContactsGrantEvent())
    }
}
