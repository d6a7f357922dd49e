/*
 * Provides the single History entry of the top bar's dropdown. It needs a ColumnScope receiver, so
 * it can only be called inside a column-scoped block such as the DropdownMenu content in
 * showTopBar.
 */
package app.contacts.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun ColumnScope.ExpandedMenu(
        expanded: MutableState<Boolean>,
        onShowHistoryClick: () -> Unit
) {
    // The menu is closed first by clearing the shared flag, and only then is the caller's history
    // action run.
    DropdownMenuItem(
            onClick = {
                expanded.value = false
                onShowHistoryClick()
            },
    ) {
        Text(text = "History")
    }
}
