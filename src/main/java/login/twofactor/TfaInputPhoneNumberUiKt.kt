package login.twofactor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.mvi.CloseEvent
import app.navigation3.navigateToDeepLink
import app.ui.compose.EventTrigger
import app.ui.compose.ThemeStyles
import app.ui.compose.ViewStateCollector
import twofactor.methods.NavigateToTfaVerificationEvent
import twofactor2.TfaCodeVerification

@Composable
fun PhoneNumberScreen(sharingHandler: SharingHandler, navController: NavHostController) {
    val delegate = sharingHandler.delegate
    val viewState = delegate.state().collectAsStateWithLifecycle()
    val event = ViewStateCollector.collect(flow = delegate.events())
    ThemeStyles.ThemedContentWithFlag(false) {
        // Handlers are remembered per sharingHandler, so the content receives the same lambda
        // instances across recompositions.
        PhoneNumberContent(
            state = viewState.value,
            event = event.value,
            onBack = remember(sharingHandler) {
                { sharingHandler.onBack() }
            },
            onPhoneNumberChange = remember(sharingHandler) {
                { phoneNumber -> sharingHandler.onPhoneNumberChange(phoneNumber) }
            },
            onSubmit = remember(sharingHandler) {
                { sharingHandler.onSubmit() }
            }
        )
    }

    // Each effect is keyed on the event's trigger, so it runs once per emitted event
    event.value?.apply {
        // Both effects share one key and each acts only on its own payload type, so one event
        // triggers at most one navigation.
        LaunchedEffect(EventTrigger(trigger)) {
            if (payload is CloseEvent) {
                navController.navigateUp()
            }
        }

        LaunchedEffect(EventTrigger(trigger)) {
            if (payload is NavigateToTfaVerificationEvent) {
                // Explicit cast, since a smart cast on payload after the check is not guaranteed
                // for this property.
                val verificationEvent = payload as NavigateToTfaVerificationEvent
                navController.navigateToDeepLink(
                    discrete = TfaCodeVerification(isEnabledFlow = verificationEvent.context)
                )
            }
        }
    }
}
