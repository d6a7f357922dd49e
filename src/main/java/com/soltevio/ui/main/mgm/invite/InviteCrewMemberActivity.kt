/*
 * Runs the invite-crew-member screen in Compose on the same ScreenContract. Seven action channels
 * are merged into one stream exposed as events, and three of them are passed through debounce.
 * render and handleEvent only push into two stores, which the Compose content subscribes to as
 * state. onCreate injects the presenter and navigator, binds them to the lifecycle, makes the
 * window draw edge to edge and sets the content.
 */
package com.soltevio.ui.main.mgm.invite

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.core.view.WindowCompat
import app.di4.ActivityComponentImpl
import events.EventChannel
import events.EventStore
import app.injection.appComponent
import app.mgm.invite.InviteCrewMemberWish as InviteCrewMemberAction
import app.mgm.invite.InviteCrewMemberPresentationModel
import app.mgm.invite.InviteCrewMemberPresenter
import app.mgm.invite.InviteCrewMemberState
import modules.InjectionModule
import app.compose.subscribeAsState
import app.mvi.Event
import app.mvi.ScreenContract
import app.navigation4.AppNavigator
import app.util.AppUtils
import io.reactivex.rxjava3.core.Observable as EventFlow
import app.rx.debounce
import app.ui.compose.ThemedContent
import app.ui.compose.handleError
import app.ui.compose.subscribeAsEventState

class InviteCrewMemberActivity : AppCompatActivity(),
    ScreenContract<InviteCrewMemberAction, InviteCrewMemberState, Event> {

    /**
     * Consumers see the merged stream; the screen's callbacks send into the channels.
     */
    override val events get() = mergedEvents

    /**
     * Each call builds a new presentation model.
     */
    private val viewModelFactory = { InviteCrewMemberPresentationModel() }

    lateinit var presenter: InviteCrewMemberPresenter

    lateinit var navigator: AppNavigator

    /**
     * These lazies are forced while the activity is being constructed, because mergedEvents is
     * initialized after them and reads every .value. They are public Lazy fields, so callers send
     * through .value.
     */
    @JvmField val defaultChannel = lazy { EventChannel<InviteCrewMemberAction>() }
    @JvmField val constantChannel = lazy { EventChannel<InviteCrewMemberAction>() }
    @JvmField val serviceChannel = lazy { EventChannel<InviteCrewMemberAction>() }
    @JvmField val presentationChannel = lazy { EventChannel<InviteCrewMemberAction>() }
    @JvmField val inviteChannel = lazy { EventChannel<InviteCrewMemberAction>() }
    @JvmField val modelChannel = lazy { EventChannel<InviteCrewMemberAction>() }
    @JvmField val eventChannel = lazy { EventChannel<InviteCrewMemberAction>() }

    // All action sources merged into one stream, the last three limited to one per second
    private val mergedEvents: EventFlow<InviteCrewMemberAction> = EventFlow.fromIterable(
        listOf<EventFlow<InviteCrewMemberAction>>(
            defaultChannel.value, constantChannel.value, serviceChannel.value, presentationChannel.value,
            inviteChannel.value.debounce(1000L), modelChannel.value.debounce(1000L),
            eventChannel.value.debounce(1000L),
        )
    ).flatMap({ it }, Int.MAX_VALUE)

    /**
     * Each store is created on first use, either by render or by the subscription in setContent,
     * whichever comes first.
     */
    private val stateStore by lazy { EventStore<InviteCrewMemberState>() }
    private val eventStore by lazy { EventStore<Event>() }

    override fun onError(e: Throwable) {
        handleError(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = appComponent(this)
        ActivityComponentImpl(InjectionModule(7), appComponent).injectInviteCrewMember(this)
        AppUtils.bind(lifecycle, presenter, navigator, viewModelFactory)

        // Let the content draw behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            val uiState = stateStore.subscribeAsState()
            // rememberUpdatedState lets the content always read the newest event state across
            // recompositions.
            val uiEvent = rememberUpdatedState(eventStore.subscribeAsEventState())

            ThemedContent(false) {
                InviteCrewMemberContent(uiState, this@InviteCrewMemberActivity, uiEvent).invoke(currentComposer, 0)
            }
        }
    }

    /**
     * Only forwards the state. Recomposition happens through the subscription made in setContent.
     */
    override fun render(state: InviteCrewMemberState) = stateStore.accept(state)

    override fun handleEvent(event: Event) = eventStore.accept(event)
}
