/*
 * Renders the wallet top-up screen from a TopUpWalletState and sends user actions back through
 * callbacks, keeping no amount state of its own. TopUpScreen builds one Transition over the state
 * and passes it to ScreenContent and to the bottom bar of suggested amounts. ScreenContent shows a
 * shimmer placeholder for TopUpErrorState and the AmountInput form for Content. Typing in the
 * field and tapping a suggestion both go through onChangeAmount, so the caller must supply a new
 * state before the field shows the new text. The validation value in Content decides the warning
 * shown by ValidationMessage and whether the top-up button is enabled.
 */
package app.functions

import app.R
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.mvi.Event
import app.mvi.ErrorEvent
import app.subscription.mapper.TopUpErrorState
import app.subscription.mapper.TopUpWalletState
import app.ui.button.BottomActionButton
import app.ui.button.BottomActionButtonPlaceholder
import app.ui.compose.EventTriggerPair
import app.ui.compose.NavigationIcon
import app.ui.compose.StyledTextComposable
import app.ui.compose.Toolbar
import app.ui.compose.rememberKeyboardVisibility
import app.ui.compose.rememberToolbarScrollBehavior
import app.ui.loading.loadingPlaceholder
import app.ui.loading.shimmerPlaceholder
import app.ui.theme.defaultSpacing
import app.ui.theme.largeSpacing
import app.ui.theme.placeholderWidth
import app.ui.theme.screenPaddings
import app.ui.theme.smallSpacing
import app.ui.theme.topSpacing
import app.ui3.ResultAdapter.Companion.showPage as showSheet
import app.subscription.mapper.Content
import topup.wallet.AmountValidation
import topup.wallet.TopUpWalletContent

/**
 * Screen entry point: wires the toolbar, the suggestion bar, error-event handling and the back
 * button to the caller's callbacks, and delegates the body to ScreenContent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopUpScreen(
    state: TopUpWalletState,
    eventTrigger: EventTriggerPair<Event>?,
    onNavigateBackClick: () -> Unit,
    onTopUpWalletClick: () -> Unit,
    onChangeAmount: (String) -> Unit,
) {
    // One transition shared by the bottom bar and the body, so both animate against the same
    // target state whenever the caller passes a new state.
    val transition = updateTransition(state, label = "StateTransition")

    // The nestedScroll modifier on the Scaffold below feeds this behavior, so scrolling the body
    // collapses or expands the toolbar.
    val scrollBehavior = rememberToolbarScrollBehavior()
    // Read in the bottom bar so the suggestion row is shown only while the soft keyboard is open.
    val keyboardVisibility = rememberKeyboardVisibility()

    Scaffold(
        modifier = Modifier.Companion
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            Toolbar(
                title = stringResource(R.string.subscription_top_up_wallet_title),
                navigationIcon = NavigationIcon.Close,
                onNavigationClick = onNavigateBackClick,
                scrollBehavior = scrollBehavior,
            )
        },
        bottomBar = {
            transition.AnimatedVisibility(
                visible = { keyboardVisibility.value },
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // Suggestions exist only in the Content state; any other state gives an empty
                // list, so the row is drawn with no buttons.
                AmountOptions(
                    options = (state as? Content)?.contentData?.suggestions.orEmpty(),
                    onSelect = onChangeAmount
                )
            }
        },
        snackbarHost = {
            eventTrigger?.let {
                val event = it.event
                // Only ErrorEvent instances are forwarded; any other event type in the trigger
                // pair is ignored here.
                if (event is ErrorEvent) {
                    // The pair is rebuilt with the narrowed ErrorEvent type while keeping the
                    // original trigger value.
                    showSheet(
                        EventTriggerPair(trigger = it.trigger, event = event)
                    )
                }
            }
        }
    ) { paddings ->
        ScreenContent(
            transition = transition,
            paddings = paddings,
            onChangeAmount = onChangeAmount,
            onTopUpWalletClick = onTopUpWalletClick,
        )
    }

    // System back goes to the same callback as the toolbar's close icon.
    BackHandler { onNavigateBackClick() }
}

/**
 * Chooses the body for the current state and animates between bodies through the transition it is
 * given.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun ScreenContent(
    transition: Transition<TopUpWalletState>,
    paddings: PaddingValues,
    onChangeAmount: (String) -> Unit,
    onTopUpWalletClick: () -> Unit,
) {
    // The content key is the state's class, so switching between error and content states
    // animates, but a new Content with a different amount or validation updates in place without a
    // crossfade.
    transition.AnimatedContent(
        modifier = Modifier.Companion
            .fillMaxSize()
            .padding(paddings),
        contentKey = { it::class }
    ) { targetState ->
        when (targetState) {
            is TopUpErrorState -> LoadingPlaceholder(targetState)
            is Content -> AmountInput(
                content = targetState.contentData,
                onChangeAmount = onChangeAmount,
                onTopUpClick = onTopUpWalletClick
            )
            else -> Unit
        }
    }
}

/**
 * Draws grey shimmer boxes and a placeholder action button; the state parameter is accepted but
 * not read.
 */
@Composable
fun LoadingPlaceholder(
    state: TopUpErrorState,
) {
    Column(
        modifier = Modifier.Companion
            .fillMaxSize()
            .padding(screenPaddings(top = topSpacing(), bottom = defaultSpacing()))
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier.Companion
                    .size(placeholderWidth(), 30.dp)
                    .loadingPlaceholder()
            )
            Spacer(modifier = Modifier.Companion.width(10.dp))
            Box(
                modifier = Modifier.Companion
                    .size(placeholderWidth(), 15.dp)
                    .shimmerPlaceholder()
            )
            // The weighted spacer pushes the last box to the far end of the row.
            Spacer(modifier = Modifier.Companion.weight(1.0f))
            Box(
                modifier = Modifier.Companion
                    .size(105.dp, 15.dp)
                    .shimmerPlaceholder()
            )
        }
        // Keeps the bottom button area occupied so the layout does not jump when the real form
        // replaces the placeholder.
        BottomActionButtonPlaceholder()
    }
}

/**
 * A full-width row of tappable amount chips; each chip passes its own string to onSelect
 * unchanged.
 */
@Composable
fun AmountOptions(
    options: List<String>,
    onSelect: (String) -> Unit,
) {
    Row(
        modifier = Modifier.Companion
            .fillMaxWidth()
            .background(colorResource(2131099795)),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // Every option gets weight 1f, so, for example, three suggestions each take a third of the
        // width, with a minimum touch height of 48dp.
        options.forEach { option ->
            Surface(
                onClick = { onSelect(option) },
                modifier = Modifier.Companion
                    .weight(1f)
                    .defaultMinSize(minHeight = 48.dp),
                color = colorResource(2131099795),
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Text(
                        text = option,
                        color = MaterialTheme.colorScheme.secondary,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
            }
        }
    }
}

/**
 * The editable form: a scrollable area with the balance, the amount field and the validation
 * message, plus a fixed action button below it.
 */
@Composable
fun AmountInput(
    content: TopUpWalletContent,
    onChangeAmount: (String) -> Unit,
    onTopUpClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // Created here and passed to ValidationMessage so that message can scroll this column to
        // its end.
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier.Companion
                .weight(1f)
                .verticalScroll(scrollState)
                .padding(screenPaddings()),
            verticalArrangement = Arrangement.spacedBy(defaultSpacing())
        ) {
            // Used by the Done key action to close the keyboard without changing the amount.
            val keyboardController = LocalSoftwareKeyboardController.current
            val focusRequester = remember { FocusRequester() }
            // Keyed on a constant, so focus is requested only once, when the form first enters
            // composition, and not on each new amount.
            LaunchedEffect(true) {
                focusRequester.requestFocus()
            }

            // The balance is shown as the ready-made string from the content, with no formatting
            // here.
            Text(
                text = content.balance,
                color = colorResource(2131099775),
                style = MaterialTheme.typography.bodyMedium
            )

            Spacer(modifier = Modifier.Companion.height(defaultSpacing()))
            Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Amount input
                    val textFieldValue = remember {
                        // Starting value: the amount text with the cursor after its last
                        // character, e.g. "25" gives TextRange(2).
                        mutableStateOf(
                            TextFieldValue(content.topUpAmount, TextRange(content.topUpAmount.length))
                        )
                    }
                    // Re-sync with the current amount on every composition, cursor at the end
                    textFieldValue.value =
                        TextFieldValue(content.topUpAmount, TextRange(content.topUpAmount.length))
                    // Controlled field: onValueChange only reports the typed text upward, and what
                    // is shown is always rebuilt from content.topUpAmount, so an edit the caller
                    // rejects does not appear.
                    TextField(
                        value = textFieldValue.value,
                        modifier = Modifier.Companion
                            .widthIn(min = 48.dp, max = 96.dp)
                            .wrapContentWidth()
                            .focusRequester(focusRequester),
                        textStyle = MaterialTheme.typography.headlineMedium.copy(
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.NumberPassword,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                        singleLine = true,
                        colors = TextFieldDefaults.colors(
                            focusedIndicatorColor = MaterialTheme.colorScheme.secondary
                        ),
                        onValueChange = { onChangeAmount(it.text) },
                    )
                    Spacer(modifier = Modifier.Companion.width(smallSpacing()))
                    StyledTextComposable(
                        text = stringResource(R.string.subscription_top_up_wallet_input_hint),
                        style = MaterialTheme.typography.labelMedium
                    )

                    // Pushes the uuid label to the far end of the amount row.
                    Spacer(modifier = Modifier.Companion.weight(1f))

                    // Format string resource filled with the subscription's uuid.
                    StyledTextComposable(
                        text = stringResource(2131952216, content.subscriptionUuid),
                        style = MaterialTheme.typography.labelMedium
                    )
                }
                Spacer(modifier = Modifier.Companion.height(largeSpacing()))
                // Placed inside the scrolling column so its auto-scroll can bring the message into
                // view above the fixed button.
                ValidationMessage(
                    validation = content.topUpAmountValidation,
                    scrollState = scrollState
                )
            }
        }
        val validation = content.topUpAmountValidation
        // The button is outside the scrolling column, so it stays visible, and it is enabled only
        // when validation is exactly AmountValidation.Valid; isLoading is always false here.
        BottomActionButton(
            isLoading = false,
            text = stringResource(2131952217),
            enabled = validation is AmountValidation.Valid,
            onClick = onTopUpClick
        )
    }
}

/**
 * Shows a warning text for BelowMinimum and AboveMaximum only; every other validation value hides
 * it with a fade.
 */
@Composable
fun ValidationMessage(
    validation: AmountValidation,
    scrollState: ScrollState
) {
    AnimatedVisibility(
        visible = validation is AmountValidation.BelowMinimum || validation is AmountValidation.AboveMaximum,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // Checked again inside the animated block so the when below sees only the two warning
        // cases; while fading out after the value changes to another case, nothing is drawn.
        if (validation is AmountValidation.BelowMinimum || validation is AmountValidation.AboveMaximum) {
            // Each warning string is filled with a fixed number, 5 for BelowMinimum and 300 for
            // AboveMaximum; these are not read from the content.
            val message = when (validation) {
                is AmountValidation.BelowMinimum -> stringResource(
                    R.string.subscription_top_up_wallet_input_amount_validation,
                    5
                )
                is AmountValidation.AboveMaximum -> stringResource(2131952218, 300)
                else -> throw IllegalStateException("Wrong validation state")
            }
            Text(
                text = message,
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.bodyLarge
            )
            // Keyed on the validation value, so each change to a warning case scrolls the form to
            // its end once, bringing the new message into view.
            LaunchedEffect(validation) {
                scrollState.animateScrollTo(scrollState.maxValue)
            }
        }
    }
}
