/*
 * Serves as both a Dagger factory and an RxJava Consumer, with the role picked by the call made on
 * it. get() builds a DataInteractor from the repository and service providers in first and second
 * when kind is 2. For any other kind, it builds a CombinedSource from a primary and a secondary
 * source. accept() reports a payment-method click to the view model's analytics tracker. first and
 * second are only ever read by casting, so each role needs the matching objects at construction.
 */
package app.core

import app.analytics.AnalyticsEvent
import app.data.DataRepository
import app.data.DataService
import app.data.di.DataComponentImpl
import app.domain.DataInteractor
import app.feature.CombinedSource
import app.payment.PaymentMethodItem
import app.payment.PaymentMethodsViewModel
import app.source.PrimarySource
import app.source.SecondarySource

/**
 * FactoryAdapter's kinds for the payment-methods screen of another graph (2, its DataInteractor;
 * 1, the combined source; the Consumer, its click tracking), moved here unchanged; their classes
 * are in no file.
 */
internal class FactoryAdapterOtherKinds : dagger.internal.Factory<Any>, io.reactivex.rxjava3.functions.Consumer<io.reactivex.rxjava3.disposables.Disposable> {
    val kind: Int
    val first: Any?
    val second: Any?

    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(first: Any?) {
        kind = 1
        this.first = first
        second = Thread.currentThread()
    }

    override fun get(): Any = when (kind) {
        2 -> {
            val repository = (first as DataComponentImpl.DataRepositoryProvider).get() as DataRepository
            val service = (second as DataComponentImpl.DataServiceProvider).get() as DataService
            DataInteractor(repository, service)
        }
        else -> {
            val primary = (first as E4.l_2).get() as PrimarySource
            val secondary = (second as N3.k).get() as SecondarySource
            val function = I4.J_2(11)
            CombinedSource(primary, secondary, function)
        }
    }

    /**
     * The Disposable itself is not read; the event is named from the clicked payment method's type
     * through analyticsName().
     */
    override fun accept(event: io.reactivex.rxjava3.disposables.Disposable) {
        val tracker = (first as PaymentMethodsViewModel).analyticsTracker
        val paymentMethod = (second as PaymentMethodItem).paymentMethod
        tracker.track(AnalyticsEvent.PaymentMethodClickEvent(paymentMethod.type.analyticsName()))
    }
}
