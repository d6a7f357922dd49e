package com.soltevio.ui.kyc.mobywatel

import app.ui.compose2.ClickActionFactory
import app.ui.compose2.SettingsClickAction
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import browser.BrowserContext
import app.ui.compose.EventTriggerPair
import composeui.HandleErrorState
import app.ui.compose.ThemedContent
import composeui.collectEvent
import composeui.finishActivityFallback
import app.code.IdentityConfirmationViewModelFactory
import confirmation.ScreenScaffold
import app.services.DelegatingCallback
import app.injection.appComponent
import app.session.StateActionHandler
import app.di4.ActivityComponentImpl
import kyc.mobywatel.DownloadMObywatelAppEvent
import lifecyclebinding.bindNavigator
import modules.InjectionModule
import app.mvi.CloseEvent
import app.navigation4.AppNavigator
import app.gservices.AppEventHandler

class MObywatelIdentityConfirmationActivity : androidx.appcompat.app.AppCompatActivity() {

    lateinit var viewModelFactory: MobywatelViewModel.Factory

    lateinit var coordinator: DelegatingCallback

    lateinit var navigator: AppNavigator

    /**
     * The view model is created lazily on first access, from the intent extras.
     */
    private val viewModel: MobywatelViewModel by viewModels {
        IdentityConfirmationViewModelFactory(this, intent.extras, this)
    }

    @Composable
    fun Content(viewModel: MobywatelViewModel) {
        val store = viewModel.store
        val state = i2.b_2.c(store.states())
        val event = collectEvent(store.events())

        ThemedContent(false) {
            ScreenScaffold(
                state = state.value,
                event = event.value,
                onActionClick = remember(viewModel) { StateActionHandler(2, viewModel) },
                onCodeSubmitted = remember(viewModel) { CodeSubmitHandler(viewModel) },
                onClickActionEvent = remember(viewModel) { ClickActionFactory(2, viewModel) },
                onSettingsClickActionEvent = remember(viewModel) { SettingsClickAction(3, viewModel) }
            )
        }

        // Both checks read the same event value; at most one of them matches.
        val closeTrigger = event.value
        if (closeTrigger != null) {
            val e = closeTrigger.event
            if (e is CloseEvent) {
                // The trigger id is passed along with the close event.
                finishActivityFallback(EventTriggerPair(closeTrigger.id, e))
            }
        }

        val downloadTrigger = event.value
        if (downloadTrigger != null) {
            val e = downloadTrigger.event
            if (e is DownloadMObywatelAppEvent) {
                (coordinator.delegate as AppEventHandler).handle(BrowserContext(e.url))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = appComponent(this)
        // Injection has to finish before bindNavigator, because navigator is lateinit.
        ActivityComponentImpl(InjectionModule(7), appComponent)
            .injectMObywatelConfirmation(this)

        lifecycle.bindNavigator(navigator)

        setContent {
            Content(viewModel)
            HandleErrorState(viewModel, this)
        }
    }

}
