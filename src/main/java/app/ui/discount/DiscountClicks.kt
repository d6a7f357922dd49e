package app.ui.discount

import app.mgm3.MgmDashboardWish
import io.reactivex.rxjava3.subjects.Subject

/**
 * One click subject of the crew dashboard as ScreenContent's handlers reach it: accept, send and h
 * (the names that the handler kinds call) each put the wish into the subject.
 */
class DiscountClicks(private val subject: Subject<MgmDashboardWish>) {

    fun accept(wish: MgmDashboardWish) = subject.onNext(wish)

    fun send(wish: MgmDashboardWish) = subject.onNext(wish)

    fun h(wish: MgmDashboardWish) = subject.onNext(wish)
}
