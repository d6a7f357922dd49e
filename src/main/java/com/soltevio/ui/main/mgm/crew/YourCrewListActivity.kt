/*
 * Runs a crew-member list screen as a ScreenContract: user actions leave through events, while
 * states arrive in render and one-off events arrive in handleEvent. onCreate first injects the
 * presenter and navigator, then ties them and the view-model factory to the lifecycle with
 * AppUtils.bind, and only then binds views and wires the toolbar. render swaps what sceneRoot
 * shows among a loading view, an empty view and the list, using transitions. An ErrorEvent
 * switches to the default error view and shows the error.
 */
package com.soltevio.ui.main.mgm.crew

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import databinding.ActivityInvoicesBinding as ViewBinderProvider
import clicks.NavigationClickObservable
import com.google.android.material.appbar.MaterialToolbar
import com.soltevio.R
import com.soltevio.ui.common.EmptyContentView
import app.di4.ActivityComponentImpl
import app.crew.Wish as CrewListAction
import app.crew.SelectParticipantEffect as CrewListBack
import app.crew.Content as CrewListContent
import app.crew.Loading as CrewListIdle
import app.crew.Refreshing as CrewListLoading
import app.crew.YourCrewListState as CrewListState
import app.crew.YourCrewListActor
import events.EventChannel
import app.injection.appComponent
import modules.InjectionModule
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.ScreenContract
import app.navigation4.AppNavigator
import app.util.AppUtils
import app.contacts.ui.ScreenViewModelFactory
import androidx.transition.Fade as CircularProgressStyleable
import androidx.transition.Fade as EmailHelpDeskWishMaker
import app.ui.compose.handleError
import uiutils.contentView
import app.util2.showErrorSnackbarDefault as displayError
import uiutils.setupAsDefault
import uiutils.transition
import uiutils.transitionToDefaultError
import invoices2.showLoading as transitionToDefaultLoading

class YourCrewListActivity : AppCompatActivity(R.layout.crew_layout),
    ScreenContract<CrewListAction, CrewListState, Event> {

    /**
     * Outgoing action stream. Both the toolbar navigation button and the system back key push the
     * same back action into it.
     */
    override val events = EventChannel<CrewListAction>()

    /**
     * Set by injectYourCrewList in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: YourCrewListActor

    lateinit var navigator: AppNavigator

    override fun onError(e: Throwable) {
        handleError(this)
    }

    private val viewModelFactory = ScreenViewModelFactory(2)

    private lateinit var binding: ViewBinderProvider
    /**
     * These getters read binding on every call, so they work only after onCreate assigns it. The
     * casts throw ClassCastException if the layout puts other view types there.
     */
    private val sceneRoot get() = binding.sceneRoot as FrameLayout
    private val toolbar get() = binding.toolbarLayout.toolbar as MaterialToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = appComponent(this)
        // Injection fills the lateinit presenter and navigator. It has to run before
        // AppUtils.bind reads them, or an UninitializedPropertyAccessException is thrown.
        ActivityComponentImpl(InjectionModule(7), appComponent).injectYourCrewList(this)
        AppUtils.bind(lifecycle, presenter, navigator, viewModelFactory)

        // The constructor's layout id makes super.onCreate set the content view, so contentView()
        // has a view to bind here.
        binding = ViewBinderProvider.bind(contentView())

        setupAsDefault(toolbar, R.drawable.ic_close)
        toolbar.setTitle(getString(R.string.your_crew_list_title))
        // Toolbar navigation taps are sent as a back action
        NavigationClickObservable(toolbar).map { CrewListBack }.subscribe(events)
    }

    /**
     * super is not called, so the system does not finish the activity by default. Leaving the
     * screen depends on whatever handles the back action.
     */
    override fun onBackPressed() = events.accept(CrewListBack)

    override fun render(state: CrewListState) {
        when (state) {
            is CrewListIdle -> Unit

            is CrewListLoading -> {
                sceneRoot.transitionToDefaultLoading()
            }
            is CrewListContent -> {
                val crewList = state.crewList

                // An empty list gets the empty-content view with a Fade transition instead of an
                // empty RecyclerView.
                if (crewList.isEmpty()) {
                    val empty = sceneRoot.transition<EmptyContentView>(
                        R.layout.empty_content_view,
                        CircularProgressStyleable()
                    )
                    empty.titleText = getString(R.string.your_crew_list_empty_title)
                    empty.messageText = getString(R.string.your_crew_list_empty_message)
                } else {
                    // Assigning items below triggers a full adapter refresh, so a new Content
                    // state redraws every row.
                    val layout = sceneRoot.transition<YourCrewListRecyclerView>(
                        R.layout.crew_list,
                        EmailHelpDeskWishMaker(1)
                    )
                    layout.items = crewList
                }
            }
        }
    }

    override fun handleEvent(event: Event) {
        // Event types other than ErrorEvent are ignored.
        when (event) {
            is ErrorEvent -> {
                sceneRoot.transitionToDefaultError()
                displayError(event.error)
            }
            else -> Unit
        }
    }
}
