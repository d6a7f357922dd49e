/*
 * Composes the methods screen from the holder's view state and its latest event. Choose, hyperlink
 * and close callbacks go back to the holder as wishes. Every event passes through each of the
 * separate blocks below, and each block acts only on its own event type. Errors go to the error
 * effect, URL events open a browser, and back events finish the hosting activity. The two
 * navigation events push the phone-number or code-verification destination.
 */
package app.auth.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.mvi.NavigateBackEvent
import app.mvi.NavigateByUrlEvent
import app.mvi.ErrorEvent as ShowErrorEvent
import app.navigation3.navigateTo
import app.tfa.TfaAuthenticationMethod
import twofactor.methods.ChooseAuthenticationMethodWish
import twofactor.methods.CloseMethodsWish
import twofactor.methods.NavigateToTfaInputPhoneNumberEvent
import twofactor.methods.NavigateToTfaVerificationEvent
import twofactor2.TfaCodeVerification
import twofactor2.TfaInputPhoneNumber
import ui.HandleErrorState as ErrorEventEffect
import app.ui.compose.EventTriggerPair
import app.ui.compose.runWithContextAndBlock as NavigatorEventEffect
import app.ui.compose.ThemedContentWithFlag as ThemeStyles
import app.ui.compose.EventTrigger as TriggerKey
import ui.ViewStateCollector
import androidx.navigation.NavHostController

@Composable
internal fun TfaMethodsContent(
    viewModelHolder: TfaMethodsViewModelHolder,
    navController: NavHostController
) {
    val viewModel = viewModelHolder
    val state = viewModel.viewState().collectAsStateWithLifecycle()
    val events = ViewStateCollector(viewModel.events())

    ThemeStyles(false) {
        // These callbacks are remembered per holder, so AuthenticationScreen gets the same lambda
        // instances across recompositions and new ones only when the holder changes.
        AuthenticationScreen(
            state.value,
            events.value,
            remember(viewModelHolder) { { method: TfaAuthenticationMethod -> viewModelHolder.onWish(ChooseAuthenticationMethodWish(method)) } },
            remember(viewModelHolder) { HyperLinkHandler(viewModelHolder) },
            remember(viewModelHolder) { { viewModelHolder.onWish(CloseMethodsWish) } },
        )
    }

    events.value?.let { event ->
        val payload = event.event
        if (payload is ShowErrorEvent) {
            ErrorEventEffect(EventTriggerPair(event.trigger, payload))
        }
    }

    events.value?.let { event ->
        val payload = event.event
        if (payload is NavigateByUrlEvent) {
            val pair = EventTriggerPair(event.trigger, payload)
            // SwitchedCallback with id 0 casts the pair's event to NavigateByUrlEvent and opens a
            // browser at its URL. The callback is remembered per pair.
            NavigatorEventEffect(pair, remember(pair) { SwitchedCallback(0, pair) })
        }
        // Closing the methods closes the whole two-factor screen.
        if (payload is NavigateBackEvent) {
            // A navigator without an activity makes this a no-op.
            NavigatorEventEffect(EventTriggerPair(event.trigger, payload)) { navigator -> navigator.activity?.finish() }
        }
    }

    // Navigation events are handled once per trigger.
    events.value?.let { event ->
        LaunchedEffect(TriggerKey(event.trigger)) {
            // The effect is keyed by the trigger, so recompositions that carry the same trigger do
            // not navigate again.
            val payload = event.event
            if (payload is NavigateToTfaInputPhoneNumberEvent) {
                navController.navigateTo(TfaInputPhoneNumber(payload.context))
            }
        }
    }

    events.value?.let { event ->
        LaunchedEffect(TriggerKey(event.trigger)) {
            val payload = event.event
            if (payload is NavigateToTfaVerificationEvent) {
                navController.navigateTo(TfaCodeVerification(payload.context))
            }
        }
    }
}
