package com.soltevio.ui.invoices

import app.injection.appComponent
import base.BaseActivity
import cleanup.DisposableBag
import clicks.ToolbarNavigationClicks
import databinding.ActivityInvoicesBinding
import app.di4.ActivityComponentImpl as ActivityComponent
import disposal.plusAssign
import errors.handleUnexpectedError
import events.EventChannel
import extensions.applyTransition
import extensions.hideLoading
import extensions.rootView
import extensions.setupToolbar
import extensions.showErrorMessage
import extensions.showLoading
import invoices.BackNavigation
import invoices.Idle
import invoices.InvoiceClicked
import invoices2.InvoicesContent
import invoices.InvoicesEvent
import invoices2.InvoicesPresenter
import invoices.InvoicesState
import invoices.Loading
import mapping.Mapper
import modules.InjectionModule
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.ScreenContract
import app.navigation4.AppNavigator
import presentation.bindViewModelDefaults
import subscriptions.subscribeEvents
import transitions.EmptyContentTransition
import transitions.ListContentTransition
import android.os.Bundle
import android.widget.FrameLayout
import com.google.android.material.appbar.MaterialToolbar
import com.soltevio.R
import com.soltevio.ui.common.EmptyContentView
import java.io.Serializable
import javax.inject.Inject

class InvoicesActivity : BaseActivity(R.layout.activity_invoices), ScreenContract<InvoicesState, InvoicesEvent, Event> {

    @JvmSuppressWildcards
    @Inject
    lateinit var presenter: InvoicesPresenter

    @JvmSuppressWildcards
    @Inject
    lateinit var navigator: AppNavigator

    // region EventSubject management

    private lateinit var binding: ActivityInvoicesBinding

    /**
     * Maps every state to null.
     */
    private val stateMapper: (Serializable) -> Serializable? = { null }

    private val eventSubject = EventChannel<InvoicesEvent>()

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

    // region ScreenContract<InvoicesState, InvoicesEvent, Event>

    override fun getEvents() = eventSubject

    override fun render(state: InvoicesState) {
        when (state) {
            is InvoicesContent -> {
                val content = state.dataContent
                if (content.invoices.isEmpty()) {
                    // Set up empty list
                    binding.sceneRoot.applyTransition(R.layout.content_empty, EmptyContentTransition()).apply {
                        // The root inflated from content_empty must be an EmptyContentView, or
                        // this cast throws ClassCastException.
                        this as EmptyContentView
                        titleText = content.emptyContentTitle
                        messageText = content.emptyContentMessage
                    }
                } else {
                    // Set up a non-empty list
                    binding.sceneRoot.applyTransition(R.layout.content_list, ListContentTransition(1)).apply {
                        // The root inflated from content_list must be an InvoicesRecyclerView, or
                        // this cast throws ClassCastException.
                        this as InvoicesRecyclerView
                        setup(content)
                        // Each non-empty render subscribes to the list's clicks again. Clearing
                        // first leaves one subscription in this bag, so one tap sends one
                        // InvoiceClicked.
                        disposables.clear()
                        disposables += onItemClick.map { InvoiceClicked(it) }.subscribeEvents(onNext = eventSubject::onNext)
                    }
                }
            }
            is Loading  -> binding.sceneRoot.showLoading()
            is Idle     -> {
            }
        }
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is ErrorEvent -> {
                // A Loading state may have shown the loading view, so it is hidden here to keep it
                // from staying up behind the error.
                binding.sceneRoot.hideLoading()
                showErrorMessage(event.error)
            }
        }
    }

    // endregion

    override fun onBackPressed() {
        // Back is not passed to super. It goes to the presenter as BackNavigation, the same event
        // the toolbar navigation button sends.
        eventSubject.onNext(BackNavigation)
    }

    // region Lifecycle management

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before bindViewModelDefaults. Presenter and navigator are lateinit,
        // and reading them earlier throws.
        ActivityComponent(InjectionModule(7), appComponent(this))
                .injectInvoices(this)

        lifecycle.bindViewModelDefaults(
                presenter = presenter,
                navigator = navigator,
                stateMapper = stateMapper
        )

        // getToolbar and render both read binding, so it must be bound before the toolbar setup
        // below.
        binding = ActivityInvoicesBinding.bind(rootView())

        setupToolbar(getToolbar())

        getToolbar().title = getString(R.string.invoices_title)

        // Subscribe toolbar
        ToolbarNavigationClicks(getToolbar()).map(ToNavigationMapper).subscribe(eventSubject)
    }

    /**
     * Every toolbar navigation click becomes BackNavigation.
     */
    private object ToNavigationMapper : Mapper<Unit, InvoicesEvent> {

        override fun apply(t: Unit): InvoicesEvent = BackNavigation
    }

    override fun showError(err: Throwable) {
        handleUnexpectedError()
    }

    // endregion
}
