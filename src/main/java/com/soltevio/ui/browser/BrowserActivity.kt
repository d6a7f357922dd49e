package com.soltevio.ui.browser

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.browser.Action
import app.browser.ActionEvent
import app.browser.BrowserNavigator
import app.browser.NavigationWish
import app.browser.OpenExternalBrowserEvent
import app.browser.OpenPdfUrlEvent
import browser.BrowserContext
import browserconfig.BrowserMode
import app.ui.BrowserUi
import browserscreen.BrowserViewModelFactoryHolder
import app.ui.compose.EventTriggerPair
import app.ui.compose.ThemedContentWithFlag
import composeui.collectAsEventState
import composeui.finishActivityFallback
import composeui.handleErrorState
import app.injection.appComponent
import app.di4.ActivityComponentImpl
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import lifecycleutil.bindNavigator
import modules.InjectionModule
import app.mvi.CloseEvent
import app.navigation4.AppNavigator

/**
 * Activity hosting the in-app browser screen
 */
class BrowserActivity : AppCompatActivity() {

    /**
     * Built eagerly, but its lambdas run only on the first value read. That is when intent.extras
     * is read, and the view model lives in this activity's viewModelStore, so it survives
     * configuration changes.
     */
    val viewModelLazy = ViewModelLazy(
        BrowserViewModel::class,
        { this.viewModelStore },
        { BrowserViewModelFactoryHolder(this, intent.extras, this) },
        { defaultViewModelCreationExtras }
    )

    @Inject
    lateinit var viewModelFactory: BrowserViewModel.BrowserViewModelFactory

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var coordinator: BrowserNavigator

    @Composable
    fun Content(viewModel: BrowserViewModel) {

        val delegate = viewModel.delegate
        // Collection pauses while the lifecycle is below STARTED, so viewState only updates again
        // once the screen is started.
        val viewState = delegate.state.collectAsStateWithLifecycle()
        val triggerRef = delegate.events.collectAsEventState()

        ThemedContentWithFlag(false) {

            BrowserUi(
                viewState = viewState.value,
                navigationHandler = remember(viewModel) { viewModel::go },
                toggleHandler = remember(viewModel) { viewModel::toggle },
                eventHandler = remember(viewModel) { viewModel::event },
                argumentProvider = remember(viewModel) { viewModel::getArgument },
            )
        }

        triggerRef.value?.let { trigger ->
            val event = trigger.event
            // Only NavigationWish events are routed here; other events fall through to the
            // CloseEvent check below.
            if (event is NavigationWish) {
                val router = coordinator.router
                when (event) {
                    is OpenExternalBrowserEvent -> router.openExternalBrowser(event.url)
                    is OpenPdfUrlEvent -> router.openPdf(event.url)
                    is ActionEvent -> {
                        // The browser is closed before the chosen action is routed
                        router.close(true)
                        // Close needs nothing beyond the router.close(true) above.
                        when (val action = event.action) {
                            is Action.Close -> {}
                            is Action.Home -> router.openHome()
                            is Action.Route -> router.openRoute(action.route)
                            is Action.Login -> router.openLogin()
                            is Action.Profile -> router.openProfile()
                            is Action.Settings -> router.openSettings()
                            is Action.AuthorizedBrowser -> router.openBrowser(
                                BrowserContext(action.url, BrowserMode.Authorized, title = action.title)
                            )
                        }
                    }
                }
            }
        }

        triggerRef.value?.let { trigger ->
            val event = trigger.event
            if (event is CloseEvent) {
                finishActivityFallback(EventTriggerPair(trigger.id, event))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = appComponent(this)
        // Injection must come before bindNavigator and setContent, because navigator and
        // coordinator are lateinit and throw if read first.
        ActivityComponentImpl(InjectionModule(7), appComponent).inject(this)
        lifecycle.bindNavigator(navigator)
        setContent {
            val viewModel = viewModelLazy.value
            Content(viewModel)
            viewModel.handleErrorState(this)
        }
    }

    override fun onDestroy() {
        // The result is always RESULT_OK with no data.
        setResult(RESULT_OK)
        super.onDestroy()
    }
}
