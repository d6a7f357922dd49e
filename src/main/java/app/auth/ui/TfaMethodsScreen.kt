package app.auth.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.mvi.NavigateByUrlEvent
import app.mvi.ShowErrorEvent
import app.navigation3.navigateTo
import app.shared.IndexedAction
import app.shared.IndexedCallback
import twofactor.methods.NavigateToTfaInputPhoneNumberEvent
import twofactor.methods.NavigateToTfaVerificationEvent
import twofactor2.TfaCodeVerification
import twofactor2.TfaInputPhoneNumber
import app.ui.compose.ErrorEventEffect
import app.ui.compose.EventTriggerPair
import app.ui.compose.NavigatorEventEffect
import app.ui.compose.ThemeStyles
import app.ui.compose.TriggerKey
import app.ui.compose.collectEventState
import app.ui.state.collectViewState
import o2.F_2

@Composable
internal fun TfaMethodsContent(
    viewModelHolder: TfaMethodsViewModelHolder,
    navController: F_2
) {
    val viewModel = viewModelHolder.viewModel
    val state = viewModel.state.collectViewState()
    val events = viewModel.events.collectEventState()

    ThemeStyles(false) {
        // Keying each callback on the holder keeps the same instances across recompositions until
        // the holder changes.
        TfaMethodsLayout(
            state.value,
            events.value,
            remember(viewModelHolder) { IndexedCallback(1, viewModelHolder) },
            remember(viewModelHolder) { HyperLinkHandler(viewModelHolder) },
            remember(viewModelHolder) { IndexedAction(1, viewModelHolder) },
        )
    }

    events.value?.let { event ->
        val payload = event.data
        if (payload is ShowErrorEvent) {
            // Only ShowErrorEvent payloads reach the error effect. Other events fall through to
            // the blocks below.
            ErrorEventEffect(EventTriggerPair(event.trigger, payload))
        }
    }

    events.value?.let { event ->
        val payload = event.data
        if (payload is NavigateByUrlEvent) {
            val pair = EventTriggerPair(event.trigger, payload)
            // The callback is rebuilt for each new pair, so it always opens the current event's
            // URL.
            NavigatorEventEffect(pair, remember(pair) { SwitchedCallback(0, pair) })
        }
    }

    // Navigation events are handled once per trigger.
    events.value?.let { event ->
        LaunchedEffect(TriggerKey(event.trigger)) {
            // Both navigation effects run under the same trigger key, and each one acts only on
            // its own event type.
            val payload = event.data
            if (payload is NavigateToTfaInputPhoneNumberEvent) {
                navController.navigateTo(TfaInputPhoneNumber(payload.context))
            }
        }
    }

    events.value?.let { event ->
        LaunchedEffect(TriggerKey(event.trigger)) {
            val payload = event.data
            if (payload is NavigateToTfaVerificationEvent) {
                navController.navigateTo(TfaCodeVerification(payload.context))
            }
        }
    }
}
