/*
 * Renders the phone-number entry screen from a SharingHandler and passes user actions back to it
 * as callbacks. It also turns the handler's one-shot events into navigation: going back, or
 * opening code verification.
 */
package login.twofactor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.mvi.NavigateBackEvent
import app.navigation3.navigateTo
import app.ui.compose.EventTrigger
import app.ui.compose.ThemedContentWithFlag
import app.ui.compose.ViewStateCollector
import twofactor.methods.NavigateToTfaVerificationEvent
import twofactor2.TfaCodeVerification

@Composable
fun PhoneNumberScreen(sharingHandler: SharingHandler, navController: NavHostController) {
    val delegate = sharingHandler
    // Collection is lifecycle-aware, so it pauses while the lifecycle is below started and
    // recomposes on each new state.
    val viewState = delegate.viewState().collectAsStateWithLifecycle()
    val event = ViewStateCollector.collect(flow = delegate.events())
    ThemedContentWithFlag(false) {
        // Each callback is remembered with sharingHandler as its key, so the lambdas survive
        // recomposition and are rebuilt only for a different handler.
        PhoneNumberScreen(
            state = viewState.value,
            errorEvent = event.value,
            onNavigateBackClick = remember(sharingHandler) {
                { sharingHandler.onBack() }
            },
            onInputPhoneNumber = remember(sharingHandler) {
                { phoneNumber: String -> sharingHandler.onPhoneNumberChange(phoneNumber) }
            },
            onConfirmPhoneNumberClick = remember(sharingHandler) {
                { sharingHandler.onSubmit() }
            }
        )
    }

    // Each effect is keyed on the event's trigger, so it runs once per emitted event
    event.value?.apply {
        LaunchedEffect(EventTrigger(trigger)) {
            // Both effects share the same key, and each checks the event type, so only the
            // matching one acts.
            if (this@apply.event is NavigateBackEvent) {
                navController.navigateUp()
            }
        }

        LaunchedEffect(EventTrigger(trigger)) {
            if (this@apply.event is NavigateToTfaVerificationEvent) {
                val verificationEvent = this@apply.event as NavigateToTfaVerificationEvent
                // The destination is built from the verification event's context.
                navController.navigateTo(
                    TfaCodeVerification(context = verificationEvent.context)
                )
            }
        }
    }
}
