package app.click

import actions.DetailActions
import androidx.fragment.app.Fragment
import app.action.Action
import events.EventChannel
import io.reactivex.rxjava3.core.Scheduler

/** A card's list of actions, under the name the countdown card calls ([DetailActions.dispatchClick]). */
object ClickHandler {
    fun handleClick(fragment: Fragment, actions: List<Action>, channel: EventChannel<Action>, scheduler: Scheduler) =
        DetailActions.dispatchClick(fragment, actions, channel, scheduler)
}
