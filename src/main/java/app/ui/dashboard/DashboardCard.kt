package app.ui.dashboard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.LargeElevatedCard

/** The frame of a dashboard section: the app's raised card across the full width. */
@Composable
fun DashboardCard(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    LargeElevatedCard(modifier = modifier.fillMaxWidth(), content = content)
}
