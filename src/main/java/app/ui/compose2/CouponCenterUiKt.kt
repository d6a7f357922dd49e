/*
 * Draws the coupon center screen in Compose and routes one optional event to the widget that shows
 * it. CouponCenterUi builds a scaffold whose toolbar collapses as content scrolls. It checks the
 * event's type: a snackbar, a details overlay, a success sheet or a remove-confirmation dialog.
 * The view state goes to CouponCenterAnimatedContent, which shows nothing, a spinner or coupon
 * content depending on the state's class. CouponCenterContent then picks among the available,
 * occupied and unavailable layouts. User actions go back up through the callbacks, which are
 * passed down unchanged; removal needs a second confirmation in the dialog.
 */
@file:JvmMultifileClass
@file:JvmName("CouponCenterUiKt")

package app.ui.compose2

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.R
import app.coupon.effect.AddCouponSuccessEvent
import app.coupon.effect.AskRemoveCouponConfirmationEvent
import app.coupon.effect.ViewState
import app.coupon.effect.CouponCenterState
import app.coupon.effect.InitialState
import app.coupon.effect.LoadingState
import app.coupon.effect.NavigateToCouponDetailsEvent
import app.mvi.Event
import app.mvi.ErrorEvent as SnackbarEvent
import app.ui.compose.IconTextButton
import app.ui.compose.DialogFrameWithContent
import app.ui.compose.EventOverlay
import app.ui.compose.EventTriggerPair
import app.ui.compose.ScreenWithSpinner
import app.ui.compose.SuccessBottomDialog
import app.ui.compose.ProgressSpinner
import app.ui.compose.Toolbar
import app.ui.compose.NavigationIcon
import app.ui.compose.gradientOverlay
import app.ui.compose.rememberVisibilityState
import app.ui.compose.rememberToolbarCollapsedState
import app.ui.compose.rememberToolbarScrollBehavior
import app.ui.keyboard.KeyboardState
import app.ui.keyboard.rememberKeyboardState
import app.ui.snackbar.ErrorSnackbar as EventSnackbar
import app.ui.theme.contentPadding
import app.ui.theme.dialogPadding
import app.ui.theme.sectionSpacing
import app.ui.theme.textSpacing
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.animation.crossfade.CrossfadePlugin
import com.skydoves.landscapist.components.rememberImageComponent
import com.skydoves.landscapist.glide.GlideImage
import coupon.content.CouponAvailableContent
import coupon.content.CouponCenterContent
import coupon.content.CouponContent
import coupon.content.CouponDetailsContent
import coupon.content.CouponOccupiedContent
import coupon.content.CouponUnavailableContent

/**
 * Root screen composable. When event is null, only the toolbar, the state-driven content and the
 * back handler are drawn; no snackbar, overlay, sheet or dialog appears.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CouponCenterUi(
    state: ViewState,
    event: EventTriggerPair<Event>?,
    onNavigateBackClick: () -> Unit,
    onInputCode: (String) -> Unit,
    onConfirmCodeClick: () -> Unit,
    onRemoveCouponClick: () -> Unit,
    onConfirmRemoveCouponClick: () -> Unit,
    onMoreInfoClick: (CouponDetailsContent) -> Unit
) {
    // The same scroll behavior is used twice, by the scaffold's nested scroll and by the toolbar,
    // so content scrolling and toolbar height stay linked; the collapsed flag is read from it
    // below.
    val scrollBehavior = rememberToolbarScrollBehavior()
    val isToolbarCollapsed = rememberToolbarCollapsedState(scrollBehavior)

    Scaffold(
        modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            Toolbar(
                title = stringResource(R.string.coupon_center_title),
                navigationIcon = NavigationIcon.Back,
                onNavigationClick = onNavigateBackClick,
                scrollBehavior = scrollBehavior
            )
        },
        snackbarHost = {
            event?.let {
                // Each event block rewraps the pair with the narrowed event type but keeps the
                // original trigger, so the child gets a typed event tied to the same trigger.
                when (val type = it.event) {
                    is SnackbarEvent -> {
                        EventSnackbar(EventTriggerPair(it.trigger, type))
                    }

                    else -> {}
                }
            }
        },
        content = { paddings ->
            CouponCenterAnimatedContent(
                state,
                paddings,
                onInputCode,
                onConfirmCodeClick,
                onRemoveCouponClick,
                onMoreInfoClick,
                onNavigateBackClick
            )

            event?.let {
                when (val type = it.event) {
                    is NavigateToCouponDetailsEvent -> {
                        // The overlay is composed after the animated content in the same slot and
                        // gets the same scaffold paddings, so it is drawn on top of the content
                        // and inside the toolbar's insets.
                        val detailsEvent = EventTriggerPair(it.trigger, type)
                        EventOverlay(detailsEvent, paddings) {
                            detailsEvent.event.couponDetailsContent.CouponLabels()
                        }
                    }

                    else -> {}
                }
            }
        }
    )

    // The effect below is keyed on the keyboard value, so it runs again only when the keyboard
    // opens or closes, not on every recomposition.
    val keyboardState = rememberKeyboardState()
    // Collapse the toolbar when the keyboard opens while it is still expanded
    LaunchedEffect(keyboardState.value) {
        if (keyboardState.value == KeyboardState.Opened && !isToolbarCollapsed.value) {
            // A strongly negative height offset moves the toolbar toward its collapsed position,
            // which leaves more room for the code input while the keyboard is up.
            scrollBehavior.state.heightOffset = -1000f
        }
    }

    // The success sheet and the confirmation dialog are composed outside the Scaffold and are not
    // placed in its content slot or given its paddings.
    event?.let {
        when (val type = it.event) {
            is AddCouponSuccessEvent -> {
                CouponInfoSheet(EventTriggerPair(it.trigger, type))
            }

            else -> {}
        }
    }
    event?.let {
        when (val type = it.event) {
            is AskRemoveCouponConfirmationEvent -> {
                CouponBottomDialog(
                    EventTriggerPair(
                        it.trigger,
                        type
                    ), onConfirmRemoveCouponClick
                )
            }

            else -> {}
        }
    }
    // System back calls the same callback as the toolbar's back icon.
    BackHandler { onNavigateBackClick() }
}

/**
 * Stacks a header and a message at full width, separated by the theme's text spacing.
 */
@Composable
fun MessageText(header: String, message: String) {
    Column(verticalArrangement = Arrangement.spacedBy(textSpacing())) {
        Text(header, modifier = Modifier.fillMaxWidth(), style = MaterialTheme.typography.headlineMedium)
        Text(
            message,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Asks the user to confirm removing a coupon. Closing the dialog by the close icon or by back only
 * hides it; the removal callback runs only after the remove button is pressed.
 */
@Composable
internal fun CouponBottomDialog(
    event: EventTriggerPair<AskRemoveCouponConfirmationEvent>,
    onConfirmRemoveCouponClick: () -> Unit
) {
    val sheetContent = event.event.content
    val trigger = event.trigger
    // The dialog's visibility is remembered against the trigger, and every control here closes the
    // dialog by setting this value to false.
    val dialogState = rememberVisibilityState(trigger)
    // This flag is remembered with no key, so it keeps its value for as long as this composable
    // stays in the composition.
    val removeConfirmed = remember { mutableStateOf(false) }

    DialogFrameWithContent(trigger, dialogState) {
        Column(
            modifier = Modifier.padding(dialogPadding()),
            verticalArrangement = Arrangement.spacedBy(dialogPadding())
        ) {
            // Setting the minimum interactive size to Unspecified removes the extra touch-target
            // padding, so the close icon takes only its own size in the column.
            CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
                IconButton(onClick = { dialogState.value = false }) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
            Column {
                Text(
                    sheetContent.title,
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.headlineMedium
                )
                Spacer(modifier = Modifier.height(sectionSpacing()))
                Text(
                    sheetContent.message,
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            IconTextButton(
                sheetContent.removeAction,
                Modifier.fillMaxWidth(),
                Icons.Default.Delete,
                remember(dialogState) {
                    {
                        // The flag is set before the dialog is hidden, so the effect outside the
                        // frame sees the confirmation even after the frame stops composing its
                        // content.
                        removeConfirmed.value = true
                        dialogState.value = false
                    }
                }
            )
        }

        // Inside the dialog, back only hides the dialog and does not leave the screen.
        BackHandler { dialogState.value = false }
    }

    // Outside the frame, which drops its content as soon as confirm hides the sheet.
    // The flag is never reset, so once it turns true the key stays the same and the removal
    // callback fires once per remembered sheet, even if confirm is tapped again.
    LaunchedEffect(removeConfirmed.value) {
        if (removeConfirmed.value) {
            onConfirmRemoveCouponClick()
        }
    }
}

@Composable
internal fun CouponInfoSheet(
    event: EventTriggerPair<AddCouponSuccessEvent>
) {
    // Shows the success content as a bottom dialog keyed on the event's trigger and passes an
    // empty lambda for its second argument, so nothing from this screen runs through that
    // parameter.
    event.event.successContent.SuccessBottomDialog(event.trigger, {})
}

/**
 * Chooses the layout from the runtime class of couponContent; every branch gets the same header
 * and message. Because contentKey is the class, a new value of the same class updates in place,
 * and only a change of class, for example from available to occupied, runs the transition.
 */
@Composable
fun CouponCenterContent(
    data: CouponCenterContent,
    onInputCode: (String) -> Unit,
    onConfirmCodeClick: () -> Unit,
    onRemoveCouponClick: () -> Unit,
    onMoreInfoClick: (CouponDetailsContent) -> Unit,
    onNavigateBackClick: () -> Unit
) {
    AnimatedContent(
        targetState = data.couponContent,
        label = "AnimatedCouponCenterContent",
        contentKey = { it::class }
    ) { animatedCouponContent: CouponContent ->
        when (animatedCouponContent) {
            is CouponAvailableContent -> animatedCouponContent.CodeConfirmContent(
                data.header,
                data.message,
                onInputCode,
                onConfirmCodeClick
            )
            is CouponOccupiedContent -> animatedCouponContent.CouponItem(
                data.header,
                data.message,
                onRemoveCouponClick,
                onMoreInfoClick
            )
            is CouponUnavailableContent -> animatedCouponContent.ScreenHeader(
                data.header,
                data.message,
                onNavigateBackClick
            )
        }
    }
}

/**
 * Body of the details overlay: title and body text in a column that scrolls by itself, so long
 * text does not need to fit the overlay.
 */
@Composable
fun CouponDetailsContent.CouponLabels() {
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier.verticalScroll(scrollState).padding(contentPadding()),
        verticalArrangement = Arrangement.spacedBy(contentPadding())
    ) {
        Text(text = title, style = MaterialTheme.typography.headlineMedium)
        Text(text = body, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * Switches between nothing, a full-screen spinner and the coupon content by the state's class. The
 * scroll state belongs to this composable, so it stays the same across state changes.
 */
@Composable
fun CouponCenterAnimatedContent(
    state: ViewState,
    paddings: PaddingValues,
    onInputCode: (String) -> Unit,
    onConfirmCodeClick: () -> Unit,
    onRemoveCouponClick: () -> Unit,
    onMoreInfoClick: (CouponDetailsContent) -> Unit,
    onNavigateBackClick: () -> Unit
) {
    val scrollState = rememberScrollState()
    // Padding is applied after verticalScroll, so the scaffold insets become part of the scrolled
    // content rather than a fixed frame around it.
    AnimatedContent(
        targetState = state,
        modifier = Modifier.fillMaxSize().verticalScroll(scrollState).padding(paddings),
        label = "AnimatedContent",
        contentKey = { it::class }
    ) { animatedState: ViewState ->
        when (animatedState) {
            is InitialState -> Unit

            is LoadingState -> {
                ScreenWithSpinner(Alignment.Center)
            }

            is CouponCenterState -> {
                CouponCenterContent(
                    animatedState.contentData,
                    onInputCode,
                    onConfirmCodeClick,
                    onRemoveCouponClick,
                    onMoreInfoClick,
                    onNavigateBackClick
                )
                // ContentLoading keeps the current coupon content on screen and adds a spinner
                // over it instead of replacing it. Its class differs from any state that is not
                // ContentLoading, so entering or leaving ContentLoading also runs the transition.
                if (animatedState is CouponCenterState.ContentLoading) {
                    ProgressSpinner()
                }
            }
        }
    }
}
