package app.ui2

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.runtime.collection.MutableVector

class ListenerReleaser(@JvmField val listeners: MutableVector<MeasureResult>) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(argument: Placeable.PlacementScope) {
        var i = 0
        // The size is read once; placeChildren is called on each listener in index order.
        val size = listeners.size
        while (i < size) {
            listeners[i].placeChildren()
            i++
        }
    }
}
