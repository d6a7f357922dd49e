/*
 * Shows a context menu popup over wrapped content: ContextMenuArea installs a pointer handler that
 * writes a Shown status into ToolbarState, and ContextMenuBox reads that status and places
 * MenuPopup at the recorded offset. Nothing is drawn while the status is anything other than
 * Shown.
 */
package app.compose.contextmenu

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import app.compose.menu.MenuContent
import app.text.TextHelper

@Composable
fun ContextMenuBox(
    state: ToolbarState,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    menuState: MenuContent,
) {
    val menuStateValue = state.state.value
    if (menuStateValue is ToolbarState.Status.Shown) {
        // Keyed on the status, so a new right-click offset rebuilds the position provider; the
        // offset is packed through TextHelper before use.
        val thisAxisMenuProvider = remember(menuStateValue) {
            InputVerificationCodeWishMaker(TextHelper.roundToPackedSize(menuStateValue.offset))
        }

        MenuPopup(
            thisAxisMenuProvider,
            onDismiss,
            modifier,
            menuState
        )
    }
}

@Composable
fun ContextMenuArea(
    state: ToolbarState,
    onDismiss: () -> Unit,
    menuState: MenuContent,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    // When disabled, no pointer handler is attached, so this area never sets the state to Shown
    // itself.
    val detector = if (enabled) {
        modifier.pointerInput(GesturesKey) {
            ContextMenuGesturesCoroutine(state)
        }
    } else {
        modifier
    }

    // The menu box is placed after content so it is laid out above it, and propagateMinConstraints
    // passes the area's minimum size on to the content.
    Box(modifier = detector, propagateMinConstraints = true) {
        content()

        ContextMenuBox(
            state = state,
            onDismiss = onDismiss,
            menuState = menuState
        )
    }
}
