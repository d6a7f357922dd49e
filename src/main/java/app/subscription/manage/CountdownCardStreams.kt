package app.subscription.manage

import app.action.Action
import app.countdown.CountdownDashboard
import app.countdown2.CountdownEvent
import app.countdown2.CountdownPresentationModel
import app.countdown2.Initial
import events.EventChannel
import io.reactivex.rxjava3.core.Observable

/** The countdown card's presentation model, from the dashboard that the card reads from ARG_INITIAL_DATA. */
@Suppress("DEPRECATION")
fun bindViewModelFragmentForLifeCycle(fragment: ManageRecurringFragment): () -> Any =
    { CountdownPresentationModel(Initial(fragment.requireArguments().getSerializable("ARG_INITIAL_DATA") as CountdownDashboard)) }

/** The card's wishes: the actions chosen from its list. */
fun loadEventsFromFragment(fragment: ManageRecurringFragment): Observable<CountdownEvent> =
    fragment.viewModelHolder.map<CountdownEvent>(ManageRecurringFragment.ErrorStateMapper)

/** The channel of the actions chosen from the card's list. */
fun createEventChannel(): EventChannel<Action> = EventChannel()
