package com.soltevio.ui.main.mgm.invite

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import app.di4.ActivityComponentImpl
import events.EventChannel
import events.EventStore
import factories.SubscriptionViewModelFactory
import app.injection.appComponent
import invitecrew.InviteCrewMemberAction
import app.mgm.invite.InviteCrewMemberPresenter
import app.mgm.invite.InviteCrewMemberState
import merging.FlowMerger
import modules.InjectionModule
import app.mvi.Event
import app.mvi.ScreenContract
import app.navigation4.AppNavigator
import presentation.bindViewModelDefaults
import io.reactivex.rxjava3.core.Observable as EventFlow
import app.rx.debounce
import stateholders.collectState
import strategies.FlowMergeStrategy
import app.ui.compose.ThemedContent
import uicommon.collectEvent
import uicommon.enableEdgeToEdge

class InviteCrewMemberActivity : AppCompatActivity(),
    ScreenContract<InviteCrewMemberState, Event, InviteCrewMemberAction> {

    /**
     * Consumers only see the merged stream. The individual channels stay private.
     */
    override val events get() = mergedEvents

    private val viewModelFactory = SubscriptionViewModelFactory(1)

    lateinit var presenter: InviteCrewMemberPresenter

    lateinit var navigator: AppNavigator

    /**
     * These channels are lazy, but each is still created at construction, because the mergedEvents
     * initializer reads every value straight away.
     */
    private val defaultChannel = lazy { EventChannel<InviteCrewMemberAction>() }
    private val constantChannel = lazy { EventChannel<InviteCrewMemberAction>() }
    private val serviceChannel = lazy { EventChannel<InviteCrewMemberAction>() }
    private val presentationChannel = lazy { EventChannel<InviteCrewMemberAction>() }
    private val inviteChannel = lazy { EventChannel<InviteCrewMemberAction>() }
    private val modelChannel = lazy { EventChannel<InviteCrewMemberAction>() }
    private val eventChannel = lazy { EventChannel<InviteCrewMemberAction>() }

    // All action sources merged into one stream, the last three limited to one per second
    private val mergedEvents: EventFlow<InviteCrewMemberAction> = FlowMerger(
        listOf<EventFlow<InviteCrewMemberAction>>(
            defaultChannel.value, constantChannel.value, serviceChannel.value, presentationChannel.value,
            inviteChannel.value.debounce(1000L), modelChannel.value.debounce(1000L),
            eventChannel.value.debounce(1000L),
        )
    ).flatMap(FlowMergeStrategy.IDENTITY, Int.MAX_VALUE)

    /**
     * render and handleEvent feed these stores, and the Compose content collects from them.
     */
    private val stateStore by lazy { EventStore<InviteCrewMemberState>() }
    private val eventStore by lazy { EventStore<Event>() }

    override fun handleError(e: Throwable) {
        enableEdgeToEdge()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = appComponent(this)
        // The presenter and navigator must be injected before bindViewModelDefaults uses them.
        ActivityComponentImpl(InjectionModule(7), appComponent).injectInviteCrewMember(this)
        bindViewModelDefaults(lifecycle, presenter, navigator, viewModelFactory)

        // Let the content draw behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // State and events reach the composition by collection from the two stores. This keeps
        // render and handleEvent free of view code.
        setContent {
            val uiState = stateStore.collectState()
            val uiEvent = eventStore.collectEvent()

            ThemedContent(false) {
                InviteCrewMemberContent(activity = this@InviteCrewMemberActivity, state = uiState, event = uiEvent)
            }
        }
    }

    /**
     * This only pushes the state into the store. The UI updates when the composition collects it.
     */
    override fun render(state: InviteCrewMemberState) = stateStore.accept(state)

    override fun handleEvent(event: Event) = eventStore.accept(event)
}
