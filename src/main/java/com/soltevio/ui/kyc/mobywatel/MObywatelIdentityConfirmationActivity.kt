/*
 * Hosts a Compose identity confirmation screen. onCreate injects dependencies, binds the navigator
 * to the lifecycle and sets Content as the UI. Content collects the view model's state and one-off
 * events, passes them to ScreenScaffold with click callbacks that become wishes, and handles two
 * events itself: CloseEvent finishes the activity, and DownloadMObywatelAppEvent opens its URL
 * through the navigator.
 */
package com.soltevio.ui.kyc.mobywatel

import app.ui.compose2.SettingsClickAction
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.ui.compose.EventTriggerPair
import app.ui.compose.HandleErrorState
import app.ui.compose.ThemedContent
import app.compose.collectViewEvents as collectEvent
import app.ui.compose.finishActivityFallback
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.code.IdentityConfirmationViewModelFactory
import app.code.ScreenScaffold
import app.injection.appComponent
import app.di4.ActivityComponentImpl
import kyc.mobywatel.DownloadMObywatelAppEvent
import kyc.mobywatel.DownloadMObywatelAppWish
import kyc.mobywatel.RefreshWish
import app.util.AppUtils.Companion.bindNavigator
import modules.InjectionModule
import app.mvi.NavigateBackEvent as CloseEvent
import app.navigation4.AppNavigator

class MObywatelIdentityConfirmationActivity : androidx.appcompat.app.AppCompatActivity() {

    lateinit var viewModelFactory: MobywatelViewModel.Factory

    lateinit var navigator: AppNavigator

    /**
     * Created lazily on first access, from the intent extras, through
     * IdentityConfirmationViewModelFactory; it is first read inside setContent, after injection.
     */
    private val viewModel: MobywatelViewModel by viewModels {
        IdentityConfirmationViewModelFactory(this, intent.extras, this)
    }

    @Composable
    fun Content(viewModel: MobywatelViewModel) {
        val store = viewModel
        // Collected only while the lifecycle is at least STARTED, so state changes in the
        // background are not drawn until the screen returns.
        val state = store.viewState().collectAsStateWithLifecycle()
        val event = collectEvent(store.events())

        ThemedContent(false) {
            // Each callback is remembered per view model, so recomposition passes the same
            // instances to ScreenScaffold instead of new lambdas.
            ScreenScaffold(
                state = state.value,
                event = event.value,
                onDownloadMObywatelAppClick = remember(viewModel) { { url: String -> viewModel.onWish(DownloadMObywatelAppWish(url)) } },
                onCopyCodeClick = remember(viewModel) { CodeSubmitHandler(viewModel) },
                onRefreshCodeClick = remember(viewModel) { { viewModel.onWish(RefreshWish) } },
                onNavigateBackClick = remember(viewModel) { SettingsClickAction(3, viewModel) } as () -> Unit
            )
        }

        // Both checks below read the same event value; a CloseEvent is paired with its trigger for
        // finishActivityFallback.
        val closeTrigger = event.value
        if (closeTrigger != null) {
            val e = closeTrigger.event
            if (e is CloseEvent) {
                finishActivityFallback(EventTriggerPair(closeTrigger.trigger, e))
            }
        }

        val downloadTrigger = event.value
        if (downloadTrigger != null) {
            val e = downloadTrigger.event
            if (e is DownloadMObywatelAppEvent) {
                // Keyed on the trigger, so the link opens once per new event and not again on
                // recompositions that still see the same event value.
                LaunchedEffect(downloadTrigger.trigger) {
                    navigator.openLink(e.url)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = appComponent(this)
        // Injection sets navigator, which bindNavigator and Content both read, so it must come
        // before both.
        ActivityComponentImpl(InjectionModule(7), appComponent)
            .injectMObywatelConfirmation(this)

        lifecycle.bindNavigator(navigator)

        setContent {
            Content(viewModel)
            // Error state handling runs in the same composition as the screen content.
            viewModel.HandleErrorState(this)
        }
    }

}
