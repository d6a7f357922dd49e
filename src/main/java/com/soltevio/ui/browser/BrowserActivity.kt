/*
 * Hosts the in-app browser screen. It injects dependencies, binds the navigator to the lifecycle
 * and renders the view model's state with Compose. UI callbacks wrap their input in wish objects
 * passed to onWish. The view model answers with one-shot events paired with a trigger value:
 * navigation events are routed through the coordinator's navigator, and a close event finishes the
 * activity.
 */
package com.soltevio.ui.browser

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.browser.Action
import app.browser.ActionEvent
import app.browser.ActionWish
import app.browser.NavigateBackWish
import app.browser.OpenExternalBrowserWish
import app.browser.OpenPdfUrlWish
import app.browser.BrowserNavigator
import app.browser.NavigationWish
import app.browser.OpenExternalBrowserEvent
import app.browser.OpenPdfUrlEvent
import browser.BrowserContext
import browser.BrowserMode
import app.ui.Ui as BrowserUi
import app.ui.compose.EventTriggerPair
import app.ui.BrowserViewModelFactory as BrowserViewModelFactoryHolder
import app.ui.compose.ThemedContentWithFlag
import app.compose.collectViewEvents
import app.ui.compose.finishActivityFallback
import app.ui.compose.HandleErrorState
import app.injection.appComponent
import app.di4.ActivityComponentImpl
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import app.util.AppUtils.Companion.bindNavigator
import modules.InjectionModule
import app.mvi.CloseEvent
import app.navigation4.AppNavigator

/**
 * Activity hosting the in-app browser screen
 */
class BrowserActivity : AppCompatActivity() {

    /**
     * The view model is looked up or built in this activity's store only on the first read of
     * value, which happens inside setContent after injection.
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

    /**
     * Supplies the navigator that Content uses for links, PDFs and other screens, so it must be
     * injected before setContent runs.
     */
    @Inject
    lateinit var coordinator: BrowserNavigator

    @Composable
    fun Content(viewModel: BrowserViewModel) {

        val delegate = viewModel
        // Collection pauses while the lifecycle is below STARTED, so changes made while stopped
        // appear only after it resumes.
        val viewState = delegate.viewState().collectAsStateWithLifecycle()
        // Holds the latest event with its trigger value and stays null until the first event, so
        // both event blocks below do nothing before then.
        val triggerRef = collectViewEvents(delegate.events())

        ThemedContentWithFlag(false) {

            // Each callback is remembered per view model, so the same lambda instance survives
            // recomposition.
            BrowserUi(
                state = viewState.value,
                openPdfUrl = remember(viewModel) { { viewModel.onWish(OpenPdfUrlWish(it)) } },
                onAction = remember(viewModel) { { viewModel.onWish(ActionWish(it)) } },
                openExternalBrowser = remember(viewModel) { { viewModel.onWish(OpenExternalBrowserWish(it)) } },
                onNavigateBackClick = remember(viewModel) { { viewModel.onWish(NavigateBackWish.INSTANCE) } },
            )
        }

        triggerRef.value?.let { trigger ->
            val event = trigger.event
            // Only NavigationWish events get here. The effect is keyed on the trigger value, so it
            // runs once for each emitted event rather than on every recomposition.
            if (event is NavigationWish) LaunchedEffect(trigger.trigger) {
                val router = coordinator.navigator
                when (event) {
                    is OpenExternalBrowserEvent -> router.openLink(event.url)
                    is OpenPdfUrlEvent -> router.openPdf(event.url)
                    is ActionEvent -> {
                        // The browser is closed before the chosen action is routed
                        router.close(true)
                        // Close needs nothing more because the browser was already closed above.
                        // ShowGetSimForFriendScreen opens another browser in authorized mode with
                        // the action's URL and full-screen flag.
                        when (val action = event.action) {
                            is Action.Close -> {}
                            is Action.ShowHomeScreen -> router.openHome()
                            is Action.ShowDashboardScreen -> router.showSubscription(action.subscriptionContext)
                            is Action.ShowInviteCrewMemberScreen -> router.openInviteCrewMember()
                            is Action.ShowProfileScreen -> router.openProfile()
                            is Action.ShowMgmDashboardScreen -> router.openMgmDashboard()
                            is Action.ShowGetSimForFriendScreen -> router.openBrowser(
                                BrowserContext(action.url, BrowserMode.Authorized, isFullScreen = action.isFullScreen)
                            )
                        }
                    }
                }
            }
        }

        triggerRef.value?.let { trigger ->
            val event = trigger.event
            if (event is CloseEvent) {
                finishActivityFallback(EventTriggerPair(trigger.trigger, event))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = appComponent(this)
        // Injection fills the lateinit fields, so it must come before bindNavigator reads
        // navigator; an earlier read throws UninitializedPropertyAccessException.
        ActivityComponentImpl(InjectionModule(7), appComponent).injectBrowser(this)
        lifecycle.bindNavigator(navigator)
        setContent {
            val viewModel = viewModelLazy.value
            Content(viewModel)
            viewModel.HandleErrorState(this)
        }
    }

    override fun onDestroy() {
        setResult(RESULT_OK)
        super.onDestroy()
    }
}
