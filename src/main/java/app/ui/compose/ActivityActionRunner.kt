package app.ui.compose

import com.soltevio.ui.torriLin.TorriLinActivity
import app.torrilin.HistoryWish

/**
 * Kind 1 is the data-sharing screen's history entry: it asks the screen's feature for the history.
 */
class ActivityActionRunner(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (target as TorriLinActivity).initialLoader.accept(HistoryWish)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
