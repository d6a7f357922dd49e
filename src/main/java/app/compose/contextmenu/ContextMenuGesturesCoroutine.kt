/*
 * Turns secondary-button presses into menu openings: each gesture waits for a fresh right-click,
 * records its position as a Shown status, then swallows the matching release.
 */
package app.compose.contextmenu

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import app.compose.contextmenu.ComposeViewHelpers.Companion.awaitMainPointer

internal suspend fun PointerInputScope.ContextMenuGesturesCoroutine(
    state: ToolbarState
) {
    onRightClickDown { offset ->
        state.state.value = ToolbarState.Status.Shown(offset)
    }
}

private suspend fun PointerInputScope.onRightClickDown(onDown: (Offset) -> Unit) {
    awaitEachGesture {
        val down = awaitMainPointer()
        // Consuming the down and, later, the up keeps other pointer handlers from also acting on
        // the right-click.
        down.consume()
        onDown(down.position)
        waitForUpOrCancellation(PointerEventPass.Main)?.consume()
    }
}
