package app.ui2

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.runtime.collection.MutableVector

class ListenerReleaser(@JvmField val listeners: MutableVector<MeasureResult>) : (d0_2.a_2) -> Unit {
    override fun invoke(argument: d0_2.a_2) {
        var i = 0
        // The size is read once; r is called on each listener in index order.
        val size = listeners.size
        while (i < size) {
            listeners[i].r()
            i++
        }
    }
}
