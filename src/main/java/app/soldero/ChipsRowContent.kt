/*
 * Adds one lazy-list item for each inbox category of the chips view, keyed through
 * CategoryKeyFunction and drawn by ChipsItemContent. It is invoked as a function on a
 * LazyListScope. The coroutine scope, list state and chips view are passed through to every chip
 * item.
 */
package app.soldero

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.currentComposer
import app.keys.ItemKeyFunction
import com.soltevio.ui.soldeRo.CategoryKeyFunction
import com.soltevio.ui.soldeRo.ChipsItemContent
import com.soltevio.ui.soldeRo.IndexedItemMapper
import com.soltevio.ui.soldeRo.SoldeRoChipsView
import kotlinx.coroutines.CoroutineScope

class ChipsRowContent(
    private val chipsView: SoldeRoChipsView,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        with(chipsView) {
            // Read once, so the count, the mappers and the item content all use the same list.
            val inboxCategories = inboxCategories
            scope.items(
                inboxCategories.size,
                IndexedItemMapper(ItemKeyFunction(1), inboxCategories),
                CategoryKeyFunction(inboxCategories),
                { index -> ChipsItemContent(inboxCategories, coroutineScope, listState, chipsView).invoke(this, index, currentComposer, 0) },
            )
        }
    }
}
