package com.soltevio.ui.main.mgm.invite.contacts

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.currentComposer
import androidx.core.view.WindowCompat
import app.compose.subscribeAsState
import app.contacts.InitialState
import app.contacts.InviteContactsEvent
import app.contacts.InviteContactsState
import app.contacts.InviteFromContactsPresentationModel
import app.contacts.PhoneViewModel
import app.di4.ActivityComponentImpl
import app.injection.appComponent
import app.mvi.Event
import app.mvi.ScreenContract
import app.navigation4.AppNavigator
import app.ui.compose.ThemedContent
import app.ui.compose.handleError
import app.util.AppUtils
import events.EventChannel
import events.EventStore
import io.reactivex.rxjava3.core.Observable

/**
 * Invites friends from the phone's contacts: the contacts to search and select, and an SMS with the
 * invitation message (ARG_INITIAL_DATA, from the invite screen) to the selected ones.
 */
class InviteFromContactsActivity : AppCompatActivity(),
    ScreenContract<InviteContactsEvent, InviteContactsState, Event> {

    lateinit var presenter: PhoneViewModel

    lateinit var navigator: AppNavigator

    /** The screen's callbacks send their wishes here. */
    @JvmField val wishes = EventChannel<InviteContactsEvent>()

    override val events: Observable<InviteContactsEvent> get() = wishes

    private val viewModelFactory = {
        InviteFromContactsPresentationModel(InitialState, intent.getStringExtra("ARG_INITIAL_DATA").orEmpty())
    }

    private val stateStore by lazy { EventStore<InviteContactsState>() }

    override fun onError(e: Throwable) {
        handleError(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter and navigator must be injected before bind uses them.
        ActivityComponentImpl(modules.InjectionModule(7), appComponent(this)).injectInviteFromContacts(this)
        AppUtils.bind(lifecycle, presenter, navigator, viewModelFactory)

        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            val uiState = stateStore.subscribeAsState()
            ThemedContent(false) {
                InviteFromContactsContent(uiState, this@InviteFromContactsActivity).invoke(currentComposer, 0)
            }
        }
    }

    override fun render(state: InviteContactsState) = stateStore.accept(state)

    /** PhoneViewModel handles every event of this screen itself. */
    override fun handleEvent(event: Event) = Unit
}
