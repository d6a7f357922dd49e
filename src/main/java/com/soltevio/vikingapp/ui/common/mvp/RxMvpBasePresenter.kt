package com.soltevio.vikingapp.ui.common.mvp

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.hannesdorfmann.mosby3.mvp.MvpView
import rx.Subscription
import rx.subscriptions.CompositeSubscription

/**
 * A [MvpBasePresenter] that keeps track of Rx subscriptions and clears them
 * when the view is detached without retaining the presenter instance.
 */
open class RxMvpBasePresenter<T : MvpView>  : MvpBasePresenter<T>() {

    /**
     * clear() unsubscribes everything but leaves the composite usable, so later subscribe calls
     * still work. A retained presenter keeps its subscriptions running.
     */
    private val subscriptions = CompositeSubscription()

    fun subscribe(subscription : Subscription) {
        subscriptions.add(subscription)
    }

    override fun detachView(retainInstance: Boolean) {
        if (!retainInstance && subscriptions.hasSubscriptions()) {
            subscriptions.clear()
        }
        super.detachView(retainInstance)
    }
}
