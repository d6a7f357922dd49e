/*
 * Renders the authentication-method screen as a scaffold with a top bar, an error snackbar host
 * and a body that switches on the methods state. AuthenticationScreen hosts AuthContentSwitcher,
 * which animates between an empty view for the initial state, a progress view while loading, and
 * AuthInfoContent once content arrives. AuthInfoContent shows a message, then one AuthMethodCard
 * per method, then help text with links. Method clicks, link clicks, close, done and system back
 * all go straight to the caller's callbacks. Nothing here holds state beyond remembered lambdas
 * and the list's scroll state.
 */
package app.auth.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.content.HyperLink
import app.mvi.ErrorEvent
import app.mvi.Event
import app.tfa.TfaAuthenticationMethod
import app.tfa.TfaMethodsContent
import app.ui.compose.AppBarComposables
import app.ui.compose.EventTriggerPair
import app.ui.compose.hyperlinkText
import app.ui.compose.ProgressDialogPreview
import app.ui.theme.Spacing
import app.ui3.ResultAdapter
import twofactor.methods.Content as ContentState
import twofactor.methods.Initial as InitialState
import twofactor.methods.Loading as LoadingState
import twofactor.methods.TfaMethodsState as MethodsState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AuthenticationScreen(
    state: MethodsState,
    failureEventTriggerPair: EventTriggerPair<Event>?,
    onAuthenticationMethodClick: (TfaAuthenticationMethod) -> Unit,
    onHyperLinkClick: (HyperLink) -> Unit,
    onCloseClick: () -> Unit,
) {
    // The same scroll behavior goes to the top bar and to the scaffold's nestedScroll modifier, so
    // scrolling in the body reaches the bar.
    val scrollBehavior = AppBarComposables.rememberScrollBehavior()

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            AppBarComposables.TopBar(
                title = stringResource(R.string.title_authentication_methods),
                onCloseClick = onCloseClick,
                scrollBehavior = scrollBehavior
            )
        },
        snackbarHost = {
            // Only error events are shown, re-wrapped with the original trigger
            if (failureEventTriggerPair != null) {
                val errorEvent = failureEventTriggerPair.event
                // The smart cast lets the pair be rebuilt with its event typed as ErrorEvent. A
                // null pair, or an event of any other kind, leaves the snackbar host empty.
                if (errorEvent is ErrorEvent)
                    // Done closes the screen through the same callback as the close button and
                    // system back.
                    ResultAdapter.showDoneButton(
                        topBar = EventTriggerPair(
                            trigger = failureEventTriggerPair.trigger,
                            event = errorEvent
                        ),
                        onDoneClick = onCloseClick,
                    )
            }
        },
        content = { paddingValues: PaddingValues ->
            AuthContentSwitcher(
                methodsState = state,
                paddingValues = paddingValues,
                onAuthenticationMethodClick = onAuthenticationMethodClick,
                onHyperLinkClick = onHyperLinkClick,
            )
        }
    )

    // Keyed on onCloseClick, so BackHandler gets the same lambda across recompositions until the
    // caller passes a new callback.
    val action = remember(onCloseClick) {
        { onCloseClick() }
    }

    // While this screen is in composition, system back closes it instead of falling through to the
    // default back behavior.
    BackHandler(onBack = action)
}

@Composable
fun AuthMethodCard(
    method: TfaAuthenticationMethod,
    onClick: () -> Unit,
) {
    AppBarComposables.LargeElevatedCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Spacing.itemGap()),
        onClick = onClick.takeIf {
            method.enabled
        },
        shape = RoundedCornerShape(8),
        content = {
            val colorGroup = MaterialTheme.colorScheme
            // Disabled methods are rendered with a dimmed content color
            CompositionLocalProvider(
                LocalContentColor provides colorGroup.onSurface.copy(alpha = if (method.enabled) 1.0f else 0.5f),
                content = {
                    ComposableContentLambda(method)()
                }
            )
        }
    )
}

@Composable
fun AuthInfoContent(
    methodsContent: TfaMethodsContent,
    onAuthenticationMethodClick: (TfaAuthenticationMethod) -> Unit,
    onHyperLinkClick: (HyperLink) -> Unit,
) {
    // The message sits at the top, and the list below it takes whatever height the column has
    // left.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = methodsContent.message,
            modifier = Modifier
                .padding(horizontal = Spacing.horizontal())
                .padding(top = Spacing.messageTop()),
            style = MaterialTheme.typography.labelMedium
        )
        val lazyListState = rememberLazyListState()
        // weight(1f) gives the list the column's remaining height. This only works because
        // AuthContentSwitcher gives the column a bounded size.
        val layoutHeightModifier = Modifier
            .fillMaxWidth()
            .weight(1f)
        // The top padding separates the first card from the message. The bottom padding is zero
        // because the help item ends the list with its own spacing.
        val contentPadding = PaddingValues(
            start = Spacing.horizontal(),
            top = Spacing.sectionGap(),
            end = Spacing.horizontal(),
            bottom = 0.dp
        )
        // Items are keyed by index, so a card's remembered state follows its position in the list
        // rather than the method itself if the list is reordered. The click lambda is remembered
        // per callback and method, so each card keeps a stable onClick until either of them
        // changes.
        LazyColumn(
            modifier = layoutHeightModifier,
            state = lazyListState,
            contentPadding = contentPadding,
            content = {
                itemsIndexed(
                    methodsContent.authenticationMethods,
                    key = { index, _ -> index },
                    contentType = { _, _ -> "Authentication method" },
                    itemContent = { _, method ->
                        val click = remember(onAuthenticationMethodClick, method) {
                            { onAuthenticationMethodClick(method) }
                        }
                        AuthMethodCard(method, click)
                    }
                )
                item(
                    key = "Bottom info",
                    contentType = "Bottom info",
                    content = {
                        Column {
                            // Separates the help text from the last card by the same gap used
                            // above the first card.
                            Spacer(Modifier.height(Spacing.sectionGap()))
                            // Links in the help parts go to the same onHyperLinkClick the screen
                            // received.
                            hyperlinkText(
                                parts = methodsContent.helpInfo,
                                onHyperLinkClick = onHyperLinkClick
                            )
                        }
                    }
                )
            }
        )
    }
}

@Composable
fun AuthContentSwitcher(
    methodsState: MethodsState,
    paddingValues: PaddingValues,
    onAuthenticationMethodClick: (TfaAuthenticationMethod) -> Unit,
    onHyperLinkClick: (HyperLink) -> Unit,
) {
    // The methods list scrolls by itself, so the switcher keeps the screen's bounded height: in a
    // scrolling parent the list's weight would be disregarded and the list measured with an
    // infinite height. The scaffold insets pad it.
    val modifier = Modifier
        .fillMaxSize()
        .padding(paddingValues)
    val contentKey = remember {
        // Remembered without keys, so this one instance serves as the content key for as long as
        // the switcher stays in composition: a state's class name, so each kind of state animates in.
        { state: MethodsState -> state::class.simpleName }
    }
    // Because the key is the state's class name, a new Content state replacing an earlier Content
    // keeps the same key and updates in place without a transition. Moving between Initial,
    // Loading and Content changes the key and animates.
    AnimatedContent(
        targetState = methodsState,
        modifier = modifier,
        label = "AnimatedContent",
        contentKey = contentKey,
        content = { animatedState: MethodsState ->
            when (animatedState) {
                is InitialState -> {}
                is ContentState -> {
                    AuthInfoContent(
                        animatedState.contentData,
                        onAuthenticationMethodClick,
                        onHyperLinkClick
                    )
                }

                is LoadingState -> {
                    // While loading, only the progress view is shown in the body. Initial shows
                    // nothing at all.
                    ProgressDialogPreview()
                }
            }
        }
    )
}
