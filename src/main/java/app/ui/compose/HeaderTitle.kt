package app.ui.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

/**
 * A screen's or sheet's large title header; with a back action it shows the back button, and it
 * collapses with the given scroll behaviour.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HeaderTitleContent(
    title: String,
    onNavigateBackClick: (() -> Unit)? = null,
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    LargeTopAppBar(
        title = { Text(title, fontFamily = AppFontFamily, maxLines = 2, overflow = TextOverflow.Ellipsis) },
        navigationIcon = {
            if (onNavigateBackClick != null) {
                NavigationIcon(kind = NavigationKind.Back, onClick = onNavigateBackClick)
            }
        },
        scrollBehavior = scrollBehavior,
    )
}
