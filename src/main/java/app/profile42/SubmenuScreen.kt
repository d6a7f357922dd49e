/*
 * Shows a menu's child items as a scrolling list under a collapsing top bar with a back arrow.
 * SubmenuScreen reads the Content payload for the bar title and for the list. SubmenuList draws
 * each MenuItem2 row and passes taps to onItemClick. Both the system back action and the bar's
 * icon call onNavigateBackClick.
 */
package app.profile42

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.navigation.Content
import app.navigation.Payload
import app.profile3.MenuItem as MenuItem2
import app.profile4.MenuItem
import app.ui.compose.TopBar
import app.ui.compose.TopBarIcon
import app.ui.compose.rememberTopBarScrollBehavior
import app.ui.theme.listTopSpacing

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubmenuScreen(
    state: Payload,
    onNavigateBackClick: () -> Unit,
    onItemClick: (MenuItem2) -> Unit
) {
    // One scroll behavior is shared by the screen. The Scaffold's nestedScroll feeds list
    // scrolling into it, and TopBar reads it to collapse or expand.
    val topBarState = rememberTopBarScrollBehavior()
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(topBarState.nestedScrollConnection),
        topBar = {
            TopBar(
                title = if (state is Content) state.menuItem.title else "",
                topBarIcon = TopBarIcon.Back,
                onClick = onNavigateBackClick,
                scrollBehavior = topBarState
            )
        }
    ) { paddingValues ->
        if (state !is Content) throw NoWhenBranchMatchedException()
        // Reached only for Content; any other Payload throws NoWhenBranchMatchedException
        // here, while the title falls back to empty.
        SubmenuList(
            state = state,
            paddingValues = paddingValues,
            onItemClick = onItemClick
        )
    }
    // Sends the system back gesture to the same callback as the top bar's back icon.
    BackHandler(onBack = { onNavigateBackClick() })
}

@Composable
fun SubmenuList(
    state: Content,
    paddingValues: PaddingValues,
    onItemClick: (MenuItem2) -> Unit
) {
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(top = listTopSpacing()),
        state = listState
    ) {
        // SubmenuItemMapper(0) returns the same string for every item, so all rows share one
        // content type and the list can reuse compositions between them.
        items(
            items = state.menuItem.items,
            contentType = SubmenuItemMapper(0)
        ) { item ->
            item.MenuItem(
                onItemClick = onItemClick
            )
        }
    }
}
