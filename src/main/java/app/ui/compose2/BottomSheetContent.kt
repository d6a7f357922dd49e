/*
 * Wraps a modal sheet state into a column-scoped composable that renders the current sheet data's
 * body.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui.compose.ModalSheetState
import app.ui.sheet.SheetData

internal fun bottomSheetContent(sheetState: ModalSheetState<SheetData>): @Composable ColumnScope.() -> Unit = {
    ModalSheetContent(sheetState.value.body)
}
