/*
 * Renders the two-factor code verification screen as a tree of composables, with every user action
 * passed up through callbacks. TfaCodeVerificationUi builds the scaffold, toolbar and error
 * snackbar, then hands the state to TfaStateContent. TfaStateContent picks what to draw by the
 * state's class: nothing, a spinner, or the form. TfaFormContent lays out the form, using
 * HelpDeskCard for the contact buttons and VerificationCodeField for the code input. The confirm
 * action's enabled flag gates both the keyboard submit and the confirm button, so the two always
 * agree.
 */
package app.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.login.verification.VerificationState as ContentState
import app.login.verification.InitialState
import app.login.verification.LoadingState
import app.login.verification.WishTransformer
import app.ui3.ResultAdapter
import app.mvi.ErrorEvent
import app.mvi.Event
import app.ui.compose.DelayedProgressDialog
import app.ui.compose.EventTriggerPair
import app.ui.compose.IconButton
import app.ui.compose.InputField
import app.ui.compose.LargeElevatedCard
import app.ui.compose.NavigationIcon
import app.ui.compose.PrimaryButton
import app.ui.compose.ProgressSpinner
import app.ui.compose.Toolbar
import app.ui.compose.keyboardAsState
import app.ui.compose.rememberToolbarCollapsedState
import app.ui.compose.rememberToolbarScrollBehavior
import app.ui.keyboard.KeyboardState
import app.ui.state.GenericInputAction
import app.ui.theme.defaultSpacing
import app.ui.theme.iconButtonSpacing
import app.ui.theme.sectionSpacing
import app.ui.theme.topSpacing
import twofactor.verification.model.TfaCodeVerificationContent
import twofactor.verification.model.TfaCodeVerificationHelpSection

/**
 * Top-level screen. It owns the toolbar scroll behavior and watches the keyboard, and it sends the
 * toolbar close icon, the system back gesture and the error snackbar's done action to the same
 * onCloseClick callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TfaCodeVerificationUi(
    state: WishTransformer,
    event: EventTriggerPair<Event>?,
    onCloseClick: () -> Unit,
    onInputVerificationCode: (String) -> Unit,
    onConfirmVerificationCodeClick: () -> Unit,
    onCallHelpDeskPhoneNumberClick: () -> Unit,
    onEmailHelpDeskClick: () -> Unit,
    onResetClick: () -> Unit
) {
    // The scaffold's nestedScroll and the keyboard effect below share this one scroll behavior, so
    // content scrolling and the forced collapse move the same toolbar.
    val scrollBehavior = rememberToolbarScrollBehavior()
    // Delegated read of the collapsed flag. The keyboard effect checks it so it only forces a
    // collapse when the toolbar is still expanded.
    val isToolbarCollapsed by rememberToolbarCollapsedState(scrollBehavior)

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            Toolbar(
                title = stringResource(2131952228),
                navigationIcon = NavigationIcon.Close,
                onNavigationClick = onCloseClick,
                scrollBehavior = scrollBehavior
            )
        },
        snackbarHost = {
            if (event != null) {
                // The event is copied to a local so the smart cast from the is check holds for the
                // rebuild on the next line.
                val eventValue = event.event
                // Only ErrorEvent values reach the snackbar. A non-null event of any other type
                // draws nothing here.
                if (eventValue is ErrorEvent) {
                    // The pair is rebuilt with the narrowed ErrorEvent and the original trigger,
                    // so the typed call sees the same trigger value it was given.
                    ResultAdapter.showDoneButton(EventTriggerPair(event.trigger, eventValue), onCloseClick)
                }
            }
        }
    ) { paddingValues ->
        TfaStateContent(
            state,
            paddingValues,
            onInputVerificationCode,
            onConfirmVerificationCodeClick,
            onCallHelpDeskPhoneNumberClick,
            onEmailHelpDeskClick,
            onResetClick
        )
    }

    // keyboardState is read as delegated state, so a keyboard change recomposes the screen and
    // restarts the effect below.
    val keyboardState by keyboardAsState()
    // Keyed on keyboardState, so the block runs again on every open or close transition, not on
    // every recomposition.
    LaunchedEffect(keyboardState) {
        // Collapse the toolbar as soon as the keyboard opens
        if (keyboardState == KeyboardState.Opened && !isToolbarCollapsed) {
            // Writing heightOffset directly moves the toolbar without waiting for the user to
            // scroll.
            scrollBehavior.state.heightOffset = -1000f
        }
    }

    // Intercepts system back so leaving the screen always goes through onCloseClick instead of the
    // default back handling.
    BackHandler { onCloseClick() }
}

/**
 * Swaps between screen states with an animation inside a scrollable area that is padded by the
 * scaffold's insets.
 */
@Composable
fun TfaStateContent(
    state: WishTransformer,
    paddingValues: PaddingValues,
    onInputVerificationCode: (String) -> Unit,
    onConfirmVerificationCodeClick: () -> Unit,
    onCallHelpDeskPhoneNumberClick: () -> Unit,
    onEmailHelpDeskClick: () -> Unit,
    onResetClick: () -> Unit
) {
    val scrollState = rememberScrollState()

    // Animates only between different kinds of state. A new state object of the same class
    // recomposes in place.
    AnimatedContent(
        targetState = state,
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(paddingValues),
        label = "AnimatedContent",
        contentKey = { it::class }
    ) { animatedState ->
        when (animatedState) {
            is InitialState -> {
            }
            is LoadingState -> {
                ProgressSpinner()
            }
            is ContentState -> {
                val content = animatedState.contentData

                TfaFormContent(
                    content,
                    onInputVerificationCode,
                    onConfirmVerificationCodeClick,
                    onCallHelpDeskPhoneNumberClick,
                    onEmailHelpDeskClick,
                    onResetClick
                )

                // ContentfulLoading is a kind of ContentState, so the form stays drawn underneath
                // and the progress dialog is shown over it.
                if (animatedState is ContentState.ContentfulLoading) {
                    DelayedProgressDialog()
                }
            }
        }
    }
}

/**
 * Lays out the form from top to bottom: message, optional recipient, code field with expiry text,
 * reset link, help card and confirm button, each separated by sectionSpacing.
 */
@Composable
fun TfaFormContent(
    content: TfaCodeVerificationContent,
    onInputVerificationCode: (String) -> Unit,
    onConfirmVerificationCodeClick: () -> Unit,
    onCallHelpDeskPhoneNumberClick: () -> Unit,
    onEmailHelpDeskClick: () -> Unit,
    onResetClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(defaultSpacing)
            .padding(top = topSpacing),
        verticalArrangement = Arrangement.spacedBy(sectionSpacing)
    ) {
        Text(content.message, style = MaterialTheme.typography.labelMedium)

        // An empty recipient drops the line completely instead of leaving a blank gap in the
        // spaced column.
        if (content.recipient.isNotEmpty()) {
            Text(
                content.recipient,
                modifier = Modifier.fillMaxSize(),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium
            )
        }

        // An inner Column keeps the expiry text directly under the field rather than one
        // sectionSpacing away.
        Column {
            VerificationCodeField(
                input = content.inputVerificationCode,
                onValueChange = onInputVerificationCode,
                onDone = onConfirmVerificationCodeClick,
                enabled = content.confirmAction.enabled
            )
            Text(
                content.expirationMessage,
                modifier = Modifier.fillMaxSize(),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )
        }

        // maxLines = 1 keeps a long reset label from wrapping the underlined link onto a second
        // line.
        TextButton(onClick = onResetClick) {
            Text(
                content.resetAction.label,
                textDecoration = TextDecoration.Underline,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall
            )
        }

        HelpDeskCard(content.helpSection, onCallHelpDeskPhoneNumberClick, onEmailHelpDeskClick)

        Spacer(Modifier.weight(1f))

        PrimaryButton(
            text = content.confirmAction.label,
            modifier = Modifier.fillMaxWidth(),
            icon = Icons.AutoMirrored.Rounded.ArrowForward,
            onClick = onConfirmVerificationCodeClick,
            enabled = content.confirmAction.enabled
        )
    }
}

/**
 * Shows the help header and message in a card, with email and phone buttons. Those buttons only
 * invoke the callbacks; the card holds no contact data of its own.
 */
@Composable
fun HelpDeskCard(
    helpSection: TfaCodeVerificationHelpSection,
    onCallHelpDeskPhoneNumberClick: () -> Unit,
    onEmailHelpDeskClick: () -> Unit
) {
    LargeElevatedCard {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(defaultSpacing),
            verticalArrangement = Arrangement.spacedBy(defaultSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                helpSection.header,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium
            )
            Text(
                helpSection.message,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium
            )

            Row(horizontalArrangement = Arrangement.spacedBy(iconButtonSpacing)) {
                IconButton(
                    onClick = onEmailHelpDeskClick,
                    icon = Icons.Outlined.Email
                )

                IconButton(
                    onClick = onCallHelpDeskPhoneNumberClick,
                    icon = Icons.Filled.Phone
                )
            }
        }
    }
}

/**
 * Code input that shows a numeric keypad with masked digits. The Send action submits the code only
 * while confirmation is enabled.
 */
@Composable
fun VerificationCodeField(
    input: GenericInputAction,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit,
    enabled: Boolean
) {
    // InputField is an extension on GenericInputAction, so the value, label and any error come
    // from input. This function supplies only keyboard setup and callbacks.
    input.InputField(
        onValueChange = onValueChange,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = if (enabled) ImeAction.Send else ImeAction.None
        ),
        keyboardActions = KeyboardActions(onSend = { if (enabled) onDone() })
    )
}
