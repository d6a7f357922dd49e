/*
 * Renders ModalSheet with the picker data, wrapping the item callback so that choosing an item
 * also sets the shared sheetVisible state to false.
 */
package app.dashboard

import app.action.Action
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class BottomSheetContent(private val data: PrimarySubscriptionPickerContent, private val onItemSelected: (SubscriptionItem) -> Unit, private val onAction: (Action) -> Unit, private val sheetVisible: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        // Each remember is keyed on its callback, so the wrapper is rebuilt only when that
        // callback changes.
        val onSelected = remember(onItemSelected) { DismissSheetCallback(onItemSelected, sheetVisible) }
        val onActionSelected = remember(onAction) { TfaInputPhoneNumberLambda(onAction, 1, sheetVisible) }
        ModalSheet(data, onSelected, onActionSelected)
    }
}
