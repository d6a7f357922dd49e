/*
 * Builds a Compose screen that shows a code, the steps around it, and ways to copy or refresh it.
 * ScreenScaffold is the entry point and passes one StateMarker two ways: to the bottom bar, where
 * CodeContent shows a copy or refresh button, and to the body, where AnimatedContentHost picks
 * what to draw for Idle, Loading or Content. For Content, ErrorContent stacks numbered guide
 * steps, a card for the current code payload and an attribution line. Both the bottom bar and the
 * card read the same codeContent.current, so they change together. The close button and system
 * back both call onNavigateBackClick.
 */
@file:JvmName("CodeScreenKt")

package app.code

import androidx.compose.ui.res.stringResource
import app.R
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.error3.CodeAvailable
import app.error3.CodeContentError
import app.error3.CodeExpired
import app.error3.CodeValue
import app.error3.DownloadMObywatelAppGuideStep as DownloadAppGuideStep
import app.error3.GuideStep as ErrorInfo
import app.error3.SerializablePayload
import app.mvi.ErrorEvent
import app.mvi.Event
import app.ui.theme.contentPadding
import app.ui.theme.itemSpacing
import app.ui.theme.sectionSpacing
import app.ui.theme.textSpacing
import app.ui.compose.ButtonKind
import app.ui.compose.EventTriggerPair
import app.ui.compose.IconTextButton
import app.ui.compose.LinearProgressBar
import app.ui.compose.ProgressDialogPreview
import app.ui.compose.TopBar
import app.ui.compose.rememberTopBarScrollBehavior
import app.ui3.ResultAdapter
import kyc.mobywatel.Content
import kyc.mobywatel.Idle
import kyc.mobywatel.Loading
import kyc.mobywatel.StateMarker

/**
 * Shows a full-width copy button whose label and toast text come from the available-code payload.
 */
@Composable
public fun EntryIcon(codeAvailable: CodeAvailable, onCopy: Function1<CodeValue, Unit>) {
    val context = LocalContext.current
    // The click lambda is rebuilt only when onCopy, codeAvailable or context changes. It copies
    // the code held by the CodeAvailable it was built from and tells that it was copied.
    IconTextButton(
        codeAvailable.copyCodeActionLabel,
        Modifier.fillMaxWidth(1f),
        ImageVector.vectorResource(R.drawable.mobywatel_sdk_ic_copy_filled),
        remember(onCopy, codeAvailable, context) { {
            onCopy.invoke(CodeValue(codeAvailable.code))
            // The toast appears right after onCopy returns, whatever onCopy did with the value.
            android.widget.Toast.makeText(context, codeAvailable.copiedNotifyMessage, android.widget.Toast.LENGTH_SHORT).show()
        } }
    )
}

/**
 * Shows a full-width refresh button and passes onRefresh straight through as its click.
 */
@Composable
public fun RefreshButton(codeExpired: CodeExpired, onRefresh: () -> Unit) {
    IconTextButton(
        codeExpired.refreshCodeActionLabel,
        Modifier.fillMaxWidth(1f),
        Icons.Filled.Refresh,
        onRefresh
    )
}

/**
 * Fills the bottom bar with the action that fits the current code payload, or with nothing.
 */
@Composable
public fun CodeContent(state: StateMarker, onCopy: Function1<CodeValue, Unit>, onRefresh: () -> Unit) {
    Surface {
        Box(Modifier.fillMaxWidth(1f).padding(contentPadding())) {
            // Any state other than Content gives null here, so the animated slot below has a null
            // target and draws nothing.
            val content = state as? Content
            // The key is the payload's class, so swapping one CodeAvailable for another with a new
            // code updates in place with no transition, while a change from CodeAvailable to
            // CodeExpired animates. A null payload and any other payload type fall to the else
            // branch and draw nothing.
            AnimatedContent(targetState = content?.codeContent?.current, contentKey = { payload -> payload?.let { it::class } }) { payload ->
                when (payload) {
                    is CodeAvailable -> EntryIcon(payload, onCopy)
                    is CodeExpired -> RefreshButton(payload, onRefresh)
                    else -> Unit
                }
            }
        }
    }
}

/**
 * A clickable external-link image whose width is capped at 140dp and scaled to fill that width.
 */
@Composable
public fun ActionButton(onClick: () -> Unit) {
    Box(modifier = Modifier.sizeIn(maxWidth = 140.dp).clickable { onClick() }) {
        Image(
            painter = painterResource(R.drawable.mobywatel_sdk_ic_external),
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * Draws a 24dp circle with the one-based step number, so index 0 shows "1". MessageList indents by
 * this same 24dp.
 */
@Composable
public fun IndexLabel(index: Int) {
    Box(
        modifier = Modifier.size(24.dp).background(MaterialTheme.colorScheme.outlineVariant, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = (index + 1).toString(),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Wires the screen callbacks into the scaffold slots. The scroll behavior is shared by the top bar
 * and the nested scroll modifier, so scrolling the body collapses the bar.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
public fun ScreenScaffold(
    state: StateMarker,
    event: EventTriggerPair<Event>?,
    onDownloadMObywatelAppClick: (String) -> Unit,
    onCopyCodeClick: Function1<CodeValue, Unit>,
    onRefreshCodeClick: () -> Unit,
    onNavigateBackClick: Function0<Unit>
) {
    val scrollBehavior = rememberTopBarScrollBehavior()

    Scaffold(
        modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            val closeContentDescription = stringResource(R.string.mobywatel_sdk_entry_scanner_top_bar_dismiss_button)
            TopBar(
                contentDescriptionText = closeContentDescription,
                buttonKind = ButtonKind.Close,
                onButtonAction = onNavigateBackClick,
                scrollBehavior = scrollBehavior
            )
        },
        bottomBar = {
            CodeContent(state, onCopyCodeClick, onRefreshCodeClick)
        },
        snackbarHost = {
            if (event != null) {
                // Only an ErrorEvent is shown. Any other event type, or a null pair, leaves the
                // snackbar slot empty.
                val ev = event.event
                if (ev is ErrorEvent) {
                    // A new pair is built with the original trigger and the event narrowed to
                    // ErrorEvent.
                    ResultAdapter.showPage(EventTriggerPair(event.trigger, ev))
                }
            }
        }
    ) { paddingValues ->
        AnimatedContentHost(state, paddingValues, onDownloadMObywatelAppClick)
    }
    // Routes system back through the same callback as the close button.
    BackHandler { onNavigateBackClick() }
}

/**
 * Lays out guide steps in order, each numbered from its list position.
 */
@Composable
public fun MessageList(list: ArrayList<ErrorInfo>, onDownloadMObywatelAppClick: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(itemSpacing())) {
        list.forEachIndexed { i, info ->
            Column(verticalArrangement = Arrangement.spacedBy(itemSpacing())) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(itemSpacing()),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IndexLabel(i)
                    Text(info.message, style = MaterialTheme.typography.bodyMedium)
                }
                // Only download steps get a button, and it passes that step's own download URL to
                // the callback.
                if (info is DownloadAppGuideStep) {
                    // Aligns the button with the step text next to the index label
                    Box(modifier = Modifier.padding(start = itemSpacing() + 24.dp)) {
                        ActionButton { onDownloadMObywatelAppClick(info.mObywatelAppDownloadUrl) }
                    }
                }
            }
        }
    }
}

/**
 * Stacks a bold header over the code text in a centered column fixed at 172dp wide.
 */
@Composable
public fun HeaderText(codeAvailable: CodeAvailable) {
    Column(
        modifier = Modifier.padding(sectionSpacing()).width(172.dp),
        verticalArrangement = Arrangement.spacedBy(textSpacing()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = codeAvailable.header,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            text = codeAvailable.code,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Centers an outlined card whose border width reuses the item spacing value.
 */
@Composable
public fun CodeCard(payload: SerializablePayload) {
    Box(Modifier.fillMaxWidth(1f), contentAlignment = Alignment.Center) {
        OutlinedCard(
            shape = MaterialTheme.shapes.large,
            border = BorderStroke(itemSpacing(), MaterialTheme.colorScheme.outlineVariant)
        ) {
            // The key is the payload class, so only a change of payload type cross-fades.
            // animateContentSize lets the card resize smoothly when the new interior has a
            // different height. What each payload draws comes from
            // AnimatedCodeContentHolder.animatedCodeContent.
            AnimatedContent(
                targetState = payload,
                modifier = Modifier.animateContentSize(),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "CodeContentInterior",
                contentKey = { it::class },
                content = AnimatedCodeContentHolder.animatedCodeContent
            )
        }
    }
}

/**
 * Shows the expired-code message bold and centered.
 */
@Composable
public fun TitleText(codeExpired: CodeExpired) {
    Text(
        codeExpired.message,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium
    )
}

/**
 * Draws the shared linear progress bar.
 */
@Composable
public fun LoadingIndicator(state: CodeContentError) {
    LinearProgressBar()
}

/**
 * Orders the Content body as steps, then the code card, then the legal attribution. It adds an
 * extra itemSpacing of top padding on top of contentPadding.
 */
@Composable
public fun ErrorContent(content: Content, onDownloadMObywatelAppClick: (String) -> Unit) {
    Column(
        Modifier.padding(contentPadding()).padding(top = itemSpacing()),
        verticalArrangement = Arrangement.spacedBy(sectionSpacing())
    ) {
        MessageList(content.contentData.guideSteps, onDownloadMObywatelAppClick)
        CodeCard(content.codeContent.current)
        SubtitleText(content.contentData.googlePlayLegalAttribution)
    }
}

/**
 * Switches the scaffold body between the three screen states.
 */
@Composable
public fun AnimatedContentHost(
    state: StateMarker,
    paddingValues: PaddingValues,
    onDownloadMObywatelAppClick: (String) -> Unit
) {
    // Remembered outside AnimatedContent, so one scroll state is kept across state changes instead
    // of being recreated for each branch.
    val scrollState = rememberScrollState()

    // verticalScroll comes before padding, so the scaffold insets are applied inside the
    // scrollable area and scroll with the content. Keying by class means a new Content replaces
    // the old one in place, while Idle, Loading and Content animate between each other.
    AnimatedContent(
        targetState = state,
        modifier = Modifier.fillMaxSize().verticalScroll(scrollState).padding(paddingValues),
        label = "AnimatedContent",
        contentKey = { it::class }
    ) { animatedState ->
        when (animatedState) {
            is Idle -> Unit
            is Loading -> ProgressDialogPreview()
            is Content -> ErrorContent(animatedState, onDownloadMObywatelAppClick)
        }
    }
}

/**
 * Draws small label text at 60% opacity.
 */
@Composable
public fun SubtitleText(text: String) {
    Text(
        text = text,
        modifier = Modifier.alpha(0.6f),
        style = MaterialTheme.typography.labelSmall
    )
}
