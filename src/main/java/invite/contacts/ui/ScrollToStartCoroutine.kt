/*
 * Jumps the list to its first item without animation and suspends until the jump is done.
 */
package invite.contacts.ui

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToStart(listState: LazyListState) {
    listState.scrollToItem(0)
}
