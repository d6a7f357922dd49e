/*
 * Serves as a text-layout callback: each time it receives a layout result while visible is false,
 * it launches CollapsingToolbarEffect in scope. That effect receives the layout, the start, end
 * and fade offsets, and both state holders.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TapHandler(
    private val scope: CoroutineScope,
    private val visible: MutableState<Boolean>,
    private val startOffset: Float,
    private val endOffset: Float,
    private val fadeOffset: Float,
    private val expanded: MutableState<Boolean>
) : Function1<TextLayoutResult, Unit> {
    override fun invoke(it: TextLayoutResult) {
        // Nothing launches while visible is true; each layout pass while false launches another
        // coroutine.
        if (!visible.value) {
            scope.launch(
                block = CollapsingToolbarEffect(
                    it,
                    startOffset,
                    endOffset,
                    fadeOffset,
                    visible,
                    expanded
                )
            )
        }
    }
}
