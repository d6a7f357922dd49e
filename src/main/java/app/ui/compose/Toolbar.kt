package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** The toolbar's navigation icon kind, under the names that the screens with a large toolbar use. */
typealias NavigationIcon = NavigationKind

typealias ToolbarNavigationIcon = NavigationKind

/** The large toolbar's scroll behaviour: it collapses as the content scrolls up and stays collapsed until the top. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberToolbarScrollBehavior(): TopAppBarScrollBehavior =
    TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

/** Whether the large toolbar has fully collapsed. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberToolbarCollapsedState(scrollBehavior: TopAppBarScrollBehavior): State<Boolean> =
    remember(scrollBehavior) { derivedStateOf { scrollBehavior.state.collapsedFraction >= 1f } }

/**
 * A screen's large toolbar: its title (up to two lines while expanded), the back or close icon
 * and the actions; it collapses with the given scroll behaviour.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Toolbar(
    title: String,
    navigationIcon: NavigationKind = NavigationKind.Back,
    onNavigationClick: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    LargeTopAppBar(
        title = { Text(title, fontFamily = AppFontFamily, maxLines = 2, overflow = TextOverflow.Ellipsis) },
        navigationIcon = { NavigationIcon(kind = navigationIcon, onClick = onNavigationClick) },
        actions = actions,
        scrollBehavior = scrollBehavior,
    )
}

/** A small toolbar: the given title (none by default), navigation icon and actions over the given colours. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Toolbar(
    title: @Composable () -> Unit = {},
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
) {
    TopAppBar(title = title, navigationIcon = navigationIcon, actions = actions, colors = colors)
}

/** The small toolbar's height (Material 3's TopAppBar). */
val ToolbarHeight = 64.dp
