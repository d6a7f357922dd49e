package app.mgm

import app.analytics.AnalyticsEvent

/**
 * The not-available-for-offer screen's FAQ tap, tracked as it is subscribed to (its get() stands in
 * DelegatingProviderOtherKinds.kt, out of the build).
 */
class DelegatingProvider(
    private val classId: Int,
    private val ownerForObject: Any,
) : io.reactivex.rxjava3.functions.Consumer<Any> {
    /**
     * Ignores classId: the owner must be an OfferPresenter. The param (the subscription's
     * Disposable) is not read; the FAQ event is tracked.
     */
    override fun accept(param: Any) {
        val owner = ownerForObject as OfferPresenter
        owner.navigator.trackEvent(AnalyticsEvent.MgmMigrationFaqEvent())
    }
}
