/*
 * Renders the two-factor phone number entry screen in Compose. PhoneNumberScreen builds a scaffold
 * with a scroll-linked header, an error snackbar host and back handling, then hands the state to
 * PhoneNumberAnimatedContent. That function shows nothing for InitialState and PhoneNumberContent
 * for ContentState. PhoneNumberContent lays out the message, the field and a confirm button. Typed
 * text and confirm presses travel back up only through the onInputPhoneNumber and
 * onConfirmPhoneNumberClick callbacks, and apart from scroll state these composables hold nothing
 * of their own.
 */
package login.twofactor

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.mvi.ErrorEvent
import app.mvi.Event
import androidx.compose.ui.res.stringResource
import app.ui.theme.itemSpacing
import app.ui.theme.screenPadding
import app.ui.theme.screenTopPadding
import app.twofactor.phone.TfaInputPhoneNumberContent
import app.ui.compose.CountryCodeVisualTransformation
import app.ui.compose.EventTriggerPair
import app.ui.compose.HeaderTitleContent
import app.ui.compose.InputField
import app.ui.compose.PrimaryButton
import app.ui.compose.rememberHeaderScrollBehavior
import app.ui.state.GenericInputAction
import app.ui3.ResultAdapter
import login.twofactor.phonenumber.ContentState
import login.twofactor.phonenumber.InitialState
import login.twofactor.phonenumber.PhoneNumberState

@Composable
fun PhoneNumberField(
	inputPhoneNumber: GenericInputAction,
	onInputPhoneNumber: (String) -> Unit,
	onConfirmPhoneNumberClick: () -> Unit,
	countryCodeWithPlus: String,
	enabled: Boolean
) {
	// The Done key is offered only while confirming is enabled; when disabled, ImeAction.None
	// removes it, and the callback would also ignore the action.
	val keyboardOptions = KeyboardOptions.Default.copy(
		keyboardType = KeyboardType.NumberPassword,
		imeAction = if (enabled) ImeAction.Done else ImeAction.None
	)
	// Keyed on both inputs, so a new callback is built whenever enabled flips or the confirm
	// lambda changes; without the keys, the field would keep the first captured enabled value.
	val keyboardAction = remember(enabled, onConfirmPhoneNumberClick) {
		KeyboardActionCallback(onConfirmPhoneNumberClick, enabled)
	}
	inputPhoneNumber.InputField(
		onInputPhoneNumber,
		visualTransformation = CountryCodeVisualTransformation(countryCodeWithPlus),
		keyboardOptions = keyboardOptions,
		keyboardActions = KeyboardActions(onDone = keyboardAction)
	)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PhoneNumberScreen(
	state: PhoneNumberState,
	errorEvent: EventTriggerPair<Event>?,
	onNavigateBackClick: () -> Unit,
	onInputPhoneNumber: (String) -> Unit,
	onConfirmPhoneNumberClick: () -> Unit
) {
	val scrollBehavior = rememberHeaderScrollBehavior()
	// The scaffold's nestedScroll connection lets content scrolling drive the header, which is why
	// the same scrollBehavior is also passed to HeaderTitleContent.
	Scaffold(
		modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
		topBar = {
			HeaderTitleContent(
				title = stringResource(2131952232),
				onNavigateBackClick = onNavigateBackClick,
				scrollBehavior = scrollBehavior
			)
		},
		snackbarHost = {
			if (errorEvent != null) {
				val event = errorEvent.event
				// Only ErrorEvent payloads are shown, and any other Event type is ignored; the
				// event is rewrapped with its original trigger so the pair carries the narrower
				// type.
				if (event is ErrorEvent) {
					ResultAdapter.showPage(EventTriggerPair(errorEvent.trigger, event))
				}
			}
		}
	) { paddingValues ->
		PhoneNumberAnimatedContent(state, paddingValues, onInputPhoneNumber, onConfirmPhoneNumberClick)
	}
	// Sends the system back gesture to the same callback as the header's back arrow.
	BackHandler { onNavigateBackClick() }
}

@Composable
fun PhoneNumberContent(content: TfaInputPhoneNumberContent, onInputPhoneNumber: (String) -> Unit, onConfirmPhoneNumberClick: () -> Unit) {
	Column(
		modifier = Modifier
			.padding(horizontal = screenPadding())
			.padding(top = screenTopPadding())
			.padding(bottom = screenPadding())
	) {
		Text(content.message, style = MaterialTheme.typography.labelMedium)
		Spacer(Modifier.height(itemSpacing()))
		val confirmAction = content.confirmAction
		// The keyboard Done key and the button share confirmAction.enabled and the same callback,
		// so both confirm in exactly the same cases.
		PhoneNumberField(content.inputPhoneNumber, onInputPhoneNumber, onConfirmPhoneNumberClick, content.countryCodeWithPlus, confirmAction.enabled)
		// Weight 1 gives the box the column's leftover height, and BottomStart pins the button to
		// its bottom.
		Box(Modifier.weight(1f), contentAlignment = Alignment.BottomStart) {
			PrimaryButton(confirmAction.label, Modifier.fillMaxWidth(), Icons.AutoMirrored.Rounded.ArrowForward, onConfirmPhoneNumberClick, confirmAction.enabled)
		}
	}
}

@Composable
fun PhoneNumberAnimatedContent(
	state: PhoneNumberState,
	paddingValues: PaddingValues,
	onInputPhoneNumber: (String) -> Unit,
	onConfirmPhoneNumberClick: () -> Unit
) {
	// The scroll state is remembered outside AnimatedContent, so the scroll position persists
	// across content transitions.
	val scrollState = rememberScrollState()
	// contentKey maps each state to its class simple name (kind 0 of PhoneJsonSerializerLambda),
	// so the transition animates only when the type changes, for example InitialState to
	// ContentState; a new ContentState with different data updates in place.
	AnimatedContent(
		targetState = state,
		modifier = Modifier.fillMaxSize().verticalScroll(scrollState).padding(paddingValues),
		label = "AnimatedContent",
		contentKey = remember { PhoneJsonSerializerLambda(0) }
	) { animatedState ->
		when (animatedState) {
			is InitialState -> Unit
			is ContentState -> PhoneNumberContent(animatedState.contentData, onInputPhoneNumber, onConfirmPhoneNumberClick)
		}
	}
}
