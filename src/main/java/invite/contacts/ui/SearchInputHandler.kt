/*
 * Handles each change of the search text: it scrolls the list to the top and passes the text on to
 * onQueryChanged.
 */
package invite.contacts.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SearchInputHandler(
    private val coroutineScope: CoroutineScope,
    private val onQueryChanged: (String) -> Unit,
    private val listState: LazyListState
) : (String) -> Unit {

    override fun invoke(input: String) {
        // launch returns at once, so the query callback runs before the scroll finishes.
        coroutineScope.launch {
            scrollToTop(listState)
        }

        onQueryChanged.invoke(input)
    }
}
