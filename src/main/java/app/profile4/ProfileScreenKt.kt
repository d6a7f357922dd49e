/*
 * Renders the profile screen: a pull-to-refresh box holds a collapsing toolbar scaffold whose
 * header shows the user's name and primary subscription, and whose body animates between a
 * placeholder skeleton and the loaded menu list. Refresh state lives in one MutableState<Boolean>
 * created in ProfileContent. A pull sets it to true before calling onRefresh, and
 * ProfileStateTransition resets it from each new loaded state, which drives the
 * PullRefreshIndicator. A second full-size box, drawn after the scaffold, hosts the subscription
 * picker sheet when a picker event pair is supplied. Clicks on menu items, the email and the
 * header are passed up through callbacks.
 */
package app.profile4

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dashboard.SubscriptionPickerSheet
import app.home.section.SubscriptionItem
import app.mvi.NavigateToSubscriptionPickerEvent
import app.profile3.Labeled
import app.profile3.MainMenuItem
import app.profile3.ProfileContent
import app.profile3.User
import androidx.compose.foundation.layout.PaddingValues
import app.ui.theme.headerTopSpacing
import app.ui.theme.horizontalPadding
import app.ui.theme.topPadding
import app.ui.theme.verticalPadding
import app.ui.compose.BasicCollapsingToolbarScaffold
import app.ui.compose.EventTriggerPair
import app.ui.resources.fontSizeResource
import profile.ContentState
import profile.ContentState.Refreshing as RefreshingContentState
import profile.ContentState as LoadedContentState
import profile.ProgressUpdateListener
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

/**
 * The screen is driven by the state argument; only the refresh flag is kept here, so the indicator
 * can show at once when the user pulls.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProfileContent(
    state: ProgressUpdateListener,
    primarySubscriptionPickerContent: EventTriggerPair<NavigateToSubscriptionPickerEvent>?,
    onSubscriptionSelect: (SubscriptionItem) -> Unit,
    showPrimarySubscriptionPickerClick: () -> Unit,
    onRefresh: () -> Unit,
    onItemClick: (Labeled) -> Unit,
    onEmailClick: (String) -> Unit
) {
    // Seeded from state only on first composition; after that it changes only through
    // refreshAction and the LaunchedEffect in ProfileStateTransition.
    val isRefreshing = remember { mutableStateOf(state is RefreshingContentState) }
    val refreshing = isRefreshing.value
    // Keyed on onRefresh, so a new callback yields a new lambda; setting the flag before calling
    // onRefresh makes the indicator spin before the caller's state turns to refreshing.
    val refreshAction = remember(onRefresh) {
        {
            isRefreshing.value = true
            onRefresh()
        }
    }
    // Reading isRefreshing.value above makes this composable recompose whenever the flag flips, so
    // the pull state always gets the current value.
    val pullRefreshState = rememberPullRefreshState(refreshing, refreshAction)

    Box(
        modifier = Modifier
            .testTag("profile_content")
            .pullRefresh(pullRefreshState)
    ) {
        val toolbarScaffoldState = rememberCollapsingToolbarScaffoldState()
        BasicCollapsingToolbarScaffold(
            modifier = Modifier.fillMaxSize(),
            state = toolbarScaffoldState,
            scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
            toolbar = {
                ProfileHeader(state, toolbarScaffoldState, showPrimarySubscriptionPickerClick)
            }
        ) {
            // Gets the same MutableState so that arriving loaded states can clear the flag.
            ProfileStateTransition(state, isRefreshing, onItemClick, onEmailClick)
        }
        // A transparent background leaves only the spinner in the secondary color, and scale =
        // false keeps it from scaling as it appears.
        PullRefreshIndicator(
            refreshing = isRefreshing.value,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = Color.Transparent,
            contentColor = MaterialTheme.colorScheme.secondary,
            scale = false
        )
    }

    // Separate layer so the subscription picker is shown above the scaffold
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomStart
    ) {
        // The picker sheet opens again for each new trigger of the picker event.
        if (primarySubscriptionPickerContent != null) {
            val event = primarySubscriptionPickerContent.event
            // Empty padding and an empty trailing lambda are passed; a chosen subscription goes
            // straight to onSubscriptionSelect.
            SubscriptionPickerSheet(PaddingValues(), event.pickerContent, primarySubscriptionPickerContent.trigger, onSubscriptionSelect) {}
        }
    }
}

@Composable
fun ProfileHeader(
    state: ProgressUpdateListener,
    toolbarScaffoldState: CollapsingToolbarScaffoldState,
    onClick: () -> Unit
) {
    Box(Modifier.height(headerTopSpacing()))
    val headerHeight = dimensionResource(2131165288)
    // The box keeps its fixed height even when the state is not loaded, so the toolbar keeps its
    // size while nothing is drawn in it.
    Box(Modifier.height(headerHeight)) {
        if (state is LoadedContentState) {
            val content = state.contentData
            // Alpha follows toolbar progress, so the header fades as the toolbar collapses: fully
            // shown at progress 1, half transparent at 0.5, invisible at 0.
            Column(
                modifier = Modifier.alpha(toolbarScaffoldState.toolbarState.progress)
            ) {
                val name = content.profile.user
                // The format resource receives the first and last name as its two arguments.
                val title = stringResource(2131952114, name.firstName, name.lastName)
                // Tapping the header opens the primary subscription picker.
                Column(
                    modifier = Modifier
                        .clickable(onClick = onClick)
                        .padding(horizontal = horizontalPadding(), vertical = verticalPadding())
                ) {
                    Text(text = title, style = MaterialTheme.typography.titleLarge)
                    Text(text = content.primarySubscription.msisdn.name, style = MaterialTheme.typography.bodyMedium)
                }
                // weight(1f) gives this box the height left below the name column, and the handle
                // is centered in it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    HeaderHandle()
                }
            }
        }
    }
}

@Composable
fun HeaderHandle() {
    val color = MaterialTheme.colorScheme.onPrimary
    // drawRect with no size given fills the whole 30 by 2 dp canvas.
    Canvas(modifier = Modifier.size(30.dp, 2.dp)) {
        drawRect(color = color)
    }
}

@Composable
fun LoadingPlaceholder(context: ProgressUpdateListener) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = horizontalPadding())
            .padding(top = topPadding())
    ) {
        // Each of the two passes draws four bars of verticalPadding height: 50 dp wide, two of 150
        // dp, then 130 dp. Gaps of 54, 40, 40 and 54 dp separate them, giving eight bars in all.
        repeat(2) {
            Box(Modifier.size(50.dp, verticalPadding()).background(MaterialTheme.colorScheme.surfaceVariant))
            Spacer(Modifier.height(54.dp))
            repeat(2) {
                Box(Modifier.size(150.dp, verticalPadding()).background(MaterialTheme.colorScheme.surfaceVariant))
                Spacer(Modifier.height(40.dp))
            }
            Box(Modifier.size(130.dp, verticalPadding()).background(MaterialTheme.colorScheme.surfaceVariant))
            Spacer(Modifier.height(54.dp))
        }
    }
}

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun ProfileStateTransition(
    state: ProgressUpdateListener,
    isRefreshing: MutableState<Boolean>,
    onItemClick: (Labeled) -> Unit,
    onLinkClick: (String) -> Unit
) {
    // The transition's target follows each new state passed in.
    val transition = updateTransition(state, label = "StateTransition")
    Surface {
        // Keying content on the runtime class means a new state of the same class updates the
        // shown content in place, while a class change, such as placeholder to loaded, runs the
        // animation. Any state that is not LoadedContentState shows the placeholder.
        transition.AnimatedContent(contentKey = { it::class }) { targetState ->
            when (targetState) {
                is LoadedContentState -> {
                    // Keyed on targetState, so the flag is rewritten for each distinct loaded
                    // state. It is true while that state is Refreshing and false once any other
                    // loaded state arrives, which hides the indicator.
                    LaunchedEffect(targetState) {
                        isRefreshing.value = targetState is RefreshingContentState
                    }
                    ProfileList(targetState.contentData, onItemClick, onLinkClick)
                }
                else -> LoadingPlaceholder(targetState)
            }
        }
    }
}

@Composable
fun ProfileInfoCard(
    contact: User,
    onEmailClick: (String) -> Unit
) {
    Column(modifier = Modifier) {
        val email = contact.email
        val baseStyle = MaterialTheme.typography.bodySmall
        val fontSize = fontSizeResource(2131166035)
        // Line height is 2.2 times the resource font size; a 12sp size gives 26.4sp.
        val style = baseStyle.copy(lineHeight = fontSize * 2.2)
        // The click handler passes contact.email, the same string shown as the text.
        Text(
            text = email,
            modifier = Modifier
                .clickable { onEmailClick(contact.email) }
                .padding(horizontal = horizontalPadding(), vertical = verticalPadding()),
            color = MaterialTheme.colorScheme.primary,
            style = style
        )
        // The divider closes the card before the menu sections that ProfileList adds after it.
        HorizontalDivider()
    }
}

@Composable
fun ProfileList(
    profile: ProfileContent,
    onItemClick: (Labeled) -> Unit,
    onLinkClick: (String) -> Unit
) {
    val listState = rememberLazyListState()
    // Rows come in a fixed order: the info card, then every menu section, then the version text.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState
    ) {
        item {
            ProfileInfoCard(profile.profile.user, onLinkClick)
        }
        // Each section adds one item for its title row, then one item per menu entry.
        @Suppress("UNCHECKED_CAST")
        (profile.profile.menu as List<MainMenuItem>).forEach { section ->
            item {
                section.TitleRow()
            }
            // A shared contentType lets the list reuse compositions among menu rows as they scroll
            // in and out.
            items(section.items, contentType = { "Menu item" }) { menuItem ->
                menuItem.MenuItem(onItemClick)
            }
        }
        item {
            // The version text always comes last, after every section.
            ProfileText(profile.versionInfoFormatted)
        }
    }
}

@Composable
fun ProfileText(
    text: String
) {
    // Centered small text in a color from resources, padded the same as the email row.
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = horizontalPadding(), vertical = verticalPadding()),
        color = colorResource(2131099773),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall
    )
}
