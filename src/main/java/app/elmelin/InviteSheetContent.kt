/*
 * Lists the sheet's execution dates, marking as selected every item whose id equals the selected
 * date's id. Each item gets a handler built with variant 0 and the sheet's visibility state.
 */
package app.elmelin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.elmelin.domain.ExecutionDate
import app.elmelin.state.ExecutionDateSheetState
import app.ui.components.SheetContent

@Composable
fun InviteSheetContent(
    sheet: SheetContent<ExecutionDateSheetState>,
    onSelect: (ExecutionDate) -> Unit,
    showSheet: MutableState<Boolean>,
) {
    val state = sheet.value

    for (item in state.executionDates) {
        val isSelected = item.id == state.selectedExecutionDate.id
        @Suppress("UNCHECKED_CAST")
        val onClick = remember(onSelect) { SheetActionHandlerOtherKinds(onSelect, 0, showSheet) } as (ExecutionDate) -> Unit
        InviteContentItem(item, isSelected, onClick)
    }
}
