package app.subscription.wishes

import app.subscription.dashboard.AddDataPackageWish
import app.subscription.dashboard.RecurringSubscriptionWish
import app.subscription.dashboard.TopUpWalletWish
import app.subscription.ui.SubscriptionFragment2
import app.rx.view.FlowDebouncer
import io.reactivex.rxjava3.core.Observable

/**
 * The wishes of the screen's views: kind 1 is the recurring subscription's card (its wallet
 * top-up and buy-package buttons, and what its cards and sections send through stateHolder).
 * Read once the binding is set.
 */
class WishSource(private val kind: Int, private val fragment: SubscriptionFragment2) : () -> Observable<RecurringSubscriptionWish> {
    override fun invoke(): Observable<RecurringSubscriptionWish> {
        val binding = fragment.binding
        return Observable.merge(
            fragment.stateHolder.value,
            FlowDebouncer.clicks(binding.actionButton).map { TopUpWalletWish },
            FlowDebouncer.clicks(binding.summaryCard.ring).map { AddDataPackageWish },
        )
    }
}
