package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Wraps card content in a plain Column.
fun CardContent(
    content: @Composable ColumnScope.() -> Unit
): @Composable ColumnScope.() -> Unit = {
    Column {
        // Invoked with the inner Column's scope, not the outer receiver.
        content()
    }
}
