package app.contacts.ui

import app.torrilin.BackWish
import app.torrilin.ContinueWish
import app.torrilin.LoadContactsWish
import com.soltevio.ui.torriLin.TorriLinActivity

/** The data-sharing screen's back (kind 0): the feature decides where back leads. */
class UseCases(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (target as TorriLinActivity).refreshLoader.accept(BackWish)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}

/** The data-sharing info step's button (kind 0): go on to the quantities. */
class HeaderTitleContent(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (target as TorriLinActivity).pagingLoaderOne.accept(ContinueWish)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}

/** The contacts permission granted on the data-sharing screen (kind 0): load the contacts. */
class DashboardUseCases(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (target as TorriLinActivity).revokeLoader.accept(LoadContactsWish)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
