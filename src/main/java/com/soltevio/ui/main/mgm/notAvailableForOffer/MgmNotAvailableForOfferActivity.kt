package com.soltevio.ui.main.mgm.notAvailableForOffer

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.di4.ActivityComponentImpl
import app.injection.appComponent
import app.mgm.Content
import app.mgm.Initial
import app.mgm.NavigateBackWishMarker
import app.mgm.NotAvailableForOfferState
import app.mgm.OfferPresenter
import app.mgm.OfferWish
import app.mgm.invite.ActionInvoker
import app.mvi.Event
import app.mvi.ScreenContract
import app.navigation4.AppNavigator
import app.ui.compose.ThemedContentWithFlag
import app.ui.compose.handleError
import app.util.AppUtils
import events.EventChannel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import modules.InjectionModule
import supportstate.Loading
import supportstate.Success

/**
 * Tells the user that crew (mgm) is not available for the offer of the subscription it is opened
 * for (ARG_INITIAL_DATA, a MgmNotAvailableForContext), and offers help: the FAQ, the chat, an
 * e-mail, a call, and for a standard offer the move to an offer with crew.
 */
class MgmNotAvailableForOfferActivity : AppCompatActivity(),
    ScreenContract<OfferWish, NavigateBackWishMarker, Event> {

    @Inject
    lateinit var presenter: OfferPresenter

    @Inject
    lateinit var navigator: AppNavigator

    /** The screen's wishes; the support screen's taps are accepted into it (NavigationHandler, ActivityInitializer ...). */
    val eventRelay: Lazy<EventChannel<OfferWish>> = lazy { EventChannel() }

    /** The same channel, under the name that the chat and e-mail taps send through. */
    val retryFlow: Lazy<EventChannel<OfferWish>> get() = eventRelay

    /** What the support screen shows: nothing until the presenter's content has loaded. */
    private val uiState = mutableStateOf<NotAvailableForOfferState?>(Loading)

    override val events: Observable<OfferWish> get() = eventRelay.value

    override fun render(state: NavigateBackWishMarker) {
        uiState.value = when (state) {
            is Initial -> Loading
            is Content -> Success(state.contentData)
        }
    }

    /** The presenter navigates by itself; no event reaches the screen. */
    override fun handleEvent(event: Event) = Unit

    override fun onError(e: Throwable) = handleError(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter and navigator are set before bind reads them.
        ActivityComponentImpl(InjectionModule(7), appComponent(this)).inject(this)
        // ActionInvoker's kind 4 builds the first presentation model from the intent's context.
        AppUtils.bind(lifecycle, presenter, navigator, ActionInvoker(4, this))
        setContent {
            ThemedContentWithFlag(false) {
                MgmNotAvailableForOfferContent(uiState, this@MgmNotAvailableForOfferActivity).invoke(currentComposer, 0)
            }
        }
    }
}
