/*
 * Moves the list to its first item at once, just as scrollToStart does.
 */
package invite.contacts.ui

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToTop(listState: LazyListState) {
    listState.scrollToItem(0)
}
