package app.functions

import com.soltevio.ui.torriLin.TorriLinActivity
import app.torrilin.InfoWish

/**
 * Kind 1 is the data-sharing screen's top-up button: it asks the screen's feature for the top-up.
 */
class TopUpActions(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (target as TorriLinActivity).syncLoader.accept(InfoWish)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
