/*
 * Shows the invoices screen as a view that an injected presenter drives through ScreenContract.
 * User actions go out as InvoicesEvent values on one EventChannel, states come back through
 * render, and one-off events come back through handleEvent. onCreate must inject first, because
 * bindViewModelDefaults reads the lateinit presenter and navigator. The system back key and the
 * toolbar navigation icon both emit BackNavigation into the same channel. When content arrives,
 * the scene root swaps to an empty view or to InvoicesRecyclerView, whose row clicks are forwarded
 * as InvoiceClicked.
 */
package com.soltevio.ui.invoices

import app.injection.appComponent
import base.BaseActivity
import io.reactivex.rxjava3.disposables.CompositeDisposable as DisposableBag
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import databinding.ActivityInvoicesBinding
import app.di4.ActivityComponentImpl as ActivityComponent
import io.reactivex.rxjava3.kotlin.plusAssign
import app.ui.compose.handleError as handleUnexpectedError
import events.EventChannel
import invoices2.showScene as applyTransition
import invoices2.hideLoading
import uikit.rootView
import uikit.setupToolbar
import app.util2.showErrorSnackbar as showErrorMessage
import invoices2.showLoading
import invoices2.Idle as BackNavigation
import invoices2.Loading as Idle
import invoices2.ShowPreviewWish as InvoiceClicked
import invoices2.InvoicesContent
import invoices2.Wish as InvoicesEvent
import invoices2.InvoicesPresenter
import invoices2.CircularProgressStyleable as InvoicesState
import invoices2.EmailHelpDeskWishMaker as Loading
import invoices2.InvoicesPresentationModel
import io.reactivex.rxjava3.functions.Function as Mapper
import modules.InjectionModule
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.ScreenContract
import app.navigation4.AppNavigator
import presentation.bindViewModelDefaults
import androidx.transition.Fade as EmptyContentTransition
import androidx.transition.Fade as ListContentTransition
import android.os.Bundle
import android.widget.FrameLayout
import com.google.android.material.appbar.MaterialToolbar
import com.soltevio.R
import com.soltevio.ui.common.EmptyContentView
import javax.inject.Inject

class InvoicesActivity : BaseActivity(R.layout.activity_invoices), ScreenContract<InvoicesEvent, InvoicesState, Event> {

    @JvmSuppressWildcards
    @Inject
    lateinit var presenter: InvoicesPresenter

    @JvmSuppressWildcards
    @Inject
    lateinit var navigator: AppNavigator

    // region EventSubject management

    private lateinit var binding: ActivityInvoicesBinding

    /**
     * Builds the presentation model when no saved one is restored.
     */
    private val stateMapper = { InvoicesPresentationModel() }

    /**
     * The single outgoing stream for this screen; render, onBackPressed and the toolbar all push
     * into it, and events exposes it.
     */
    private val eventSubject = EventChannel<InvoicesEvent>()

    /**
     * Holds only the subscription to the list's row clicks, so that subscription can be cleared
     * each time a list is rendered.
     */
    private val disposables by lazy { DisposableBag() }

    // endregion

    // region Subviews

    fun getSceneRoot(): FrameLayout {
        return binding.sceneRoot
    }

    fun getToolbar(): MaterialToolbar {
        return binding.toolbarLayout.toolbar
    }

    // endregion

    // region ScreenContract<InvoicesEvent, InvoicesState, Event>

    override val events get() = eventSubject

    /**
     * Content with zero invoices shows the empty layout and any other count shows the list.
     * Loading shows the loading indicator on the scene root, and Idle leaves the screen as it is.
     */
    override fun render(state: InvoicesState) {
        when (state) {
            is InvoicesContent -> {
                val content = state.dataContent
                if (content.invoices.isEmpty()) {
                    // Set up empty list
                    binding.sceneRoot.applyTransition(R.layout.content_empty, EmptyContentTransition()).apply {
                        // The cast throws ClassCastException if the root of content_empty is not
                        // an EmptyContentView.
                        this as EmptyContentView
                        titleText = content.emptyContentTitle
                        messageText = content.emptyContentMessage
                    }
                } else {
                    // Set up a non-empty list
                    binding.sceneRoot.applyTransition(R.layout.content_list, ListContentTransition(1)).apply {
                        this as InvoicesRecyclerView
                        setup(content)
                        // Clearing disposes the click subscription from an earlier render before a
                        // new one is made, so only the latest list's clicks stay subscribed.
                        disposables.clear()
                        disposables += onItemClick.map { InvoiceClicked(it) }.subscribe(eventSubject)
                    }
                }
            }
            is Loading  -> binding.sceneRoot.showLoading()
            is Idle     -> {
            }
        }
    }

    /**
     * An error hides the loading indicator before the message is shown; any other event is ignored
     * here.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is ErrorEvent -> {
                binding.sceneRoot.hideLoading()
                showErrorMessage(event.error)
            }
        }
    }

    // endregion

    override fun onBackPressed() {
        // Because super is not called, back does not finish the activity here; it only sends
        // BackNavigation for whatever consumes events to act on.
        eventSubject.accept(BackNavigation)
    }

    // region Lifecycle management

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come before bindViewModelDefaults, which reads presenter and navigator;
        // touching either one earlier throws UninitializedPropertyAccessException.
        ActivityComponent(InjectionModule(7), appComponent(this))
                .injectInvoices(this)

        lifecycle.bindViewModelDefaults(
                presenter = presenter,
                navigator = navigator,
                createPresentationModel = stateMapper
        )

        // Only after this line can binding, getSceneRoot and getToolbar be used.
        binding = ActivityInvoicesBinding.bind(rootView)

        setupToolbar(getToolbar())

        getToolbar().title = getString(R.string.invoices_title)

        // Subscribe toolbar
        getToolbar().navigationClicks().map(ToNavigationMapper).subscribe(eventSubject)
    }

    private object ToNavigationMapper : Mapper<Unit, InvoicesEvent> {

        /**
         * The Unit from a click carries nothing, so every click becomes the same BackNavigation
         * value.
         */
        override fun apply(t: Unit): InvoicesEvent = BackNavigation
    }

    override fun onError(e: Throwable) {
        // The throwable is not passed on; only this activity is handed over.
        handleUnexpectedError(this)
    }

    // endregion
}
