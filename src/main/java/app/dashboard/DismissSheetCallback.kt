/*
 * Forwards a picked item to the wrapped handler, then hides the sheet by writing false to
 * sheetVisible.
 */
package app.dashboard

import app.home.section.SubscriptionItem

import androidx.compose.runtime.MutableState

class DismissSheetCallback(private val onItemSelected: (SubscriptionItem) -> Unit, private val sheetVisible: MutableState<Boolean>) : (SubscriptionItem) -> Unit {
    override fun invoke(item: SubscriptionItem) {
        onItemSelected(item)
        sheetVisible.value = false
    }
}
