package com.soltevio.ui.topup.recurring

import app.subscription.Wish
import events.EventChannel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * One click channel of the manage screen: the wish that a handler hands it goes to the screen's
 * intent stream. The handlers' kinds hand it on under several names (wish, sendEvent, send and h),
 * each the channel's accept.
 */
class ManageRecurringClicks : Observable<Wish>() {

    private val channel = EventChannel<Wish>()

    fun wish(wish: Wish) = channel.accept(wish)

    fun sendEvent(wish: Wish) = channel.accept(wish)

    fun send(wish: Wish) = channel.accept(wish)

    fun h(wish: Wish) = channel.accept(wish)

    override fun subscribeActual(observer: Observer<in Wish>) = channel.subscribe(observer)
}
