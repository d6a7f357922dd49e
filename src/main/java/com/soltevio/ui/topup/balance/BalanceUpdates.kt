package com.soltevio.ui.topup.balance

import balance.BalanceUpdate
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The balance screen's updates for its presenter: what [sources] emit, and what the screen's
 * handlers [send] (the auto-refill switch), each as it comes.
 */
class BalanceUpdates(private val sources: List<Observable<BalanceUpdate>>) : Observable<BalanceUpdate>() {

    private val sent = PublishSubject.create<BalanceUpdate>()

    fun send(update: BalanceUpdate) = sent.onNext(update)

    override fun subscribeActual(observer: Observer<in BalanceUpdate>) = merge(sources + sent).subscribe(observer)
}
