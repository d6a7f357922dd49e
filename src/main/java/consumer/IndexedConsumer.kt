package consumer

import app.analytics.AnalyticsEvent
import app.mgm.invite.InviteCrewMemberPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Runs when the get-a-SIM-for-a-friend stream is subscribed: kind 1 tracks the tap.
 */
class IndexedConsumer(private val kind: Int, private val presenter: InviteCrewMemberPresenter) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        presenter.analytics.trackEvent(AnalyticsEvent.MgmInviteV2vEvent())
    }
}
