package app.ui.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The collapsing top bar of a full-screen flow, with a close button, and the large cards listed
 * under it.
 */
@OptIn(ExperimentalMaterial3Api::class)
object AppBarComposables {

    /** The bar collapses as the content scrolls up and expands again when it scrolls back. */
    @Composable
    fun rememberScrollBehavior(): TopAppBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    @Composable
    fun TopBar(title: String, onCloseClick: () -> Unit, scrollBehavior: TopAppBarScrollBehavior) {
        LargeTopAppBar(
            title = { Text(title) },
            navigationIcon = {
                IconButton(onClick = onCloseClick) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            },
            scrollBehavior = scrollBehavior,
        )
    }

    /** A card that is clickable only when [onClick] is given; without it, it is shown disabled. */
    @Composable
    fun LargeElevatedCard(
        modifier: Modifier,
        onClick: (() -> Unit)?,
        shape: RoundedCornerShape,
        content: @Composable () -> Unit,
    ) {
        ElevatedCard(
            onClick = onClick ?: {},
            modifier = modifier,
            enabled = onClick != null,
            shape = shape,
        ) {
            content()
        }
    }
}
