package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.onebone.toolbar.CollapsingToolbarScaffoldScope
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.CollapsingToolbarScope
import me.onebone.toolbar.ScrollStrategy

/**
 * [CollapsingToolbarScaffold] under the parameter names that the screens with their own toolbar
 * pass: the toolbar snaps open or shut after a fling.
 */
@Composable
fun BasicCollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy = ScrollStrategy.ExitUntilCollapsed,
    toolbar: @Composable CollapsingToolbarScope.() -> Unit,
    body: @Composable CollapsingToolbarScaffoldScope.() -> Unit,
) {
    CollapsingToolbarScaffold(
        modifier = modifier,
        collapsingToolbarState = state,
        scrollStrategy = scrollStrategy,
        appBar = toolbar,
        content = body,
    )
}
