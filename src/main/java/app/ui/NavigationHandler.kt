package app.ui

import app.torrilin.ChangeSelectedContactWish
import app.ui.state.SelectableItem
import com.soltevio.ui.torriLin.TorriLinActivity

/**
 * methodid fixes the type of obj and the type p1 is cast to. A mismatched pair throws
 * ClassCastException.
 */
class NavigationHandler(val methodid: Int, val obj: Any) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (methodid) {
            1 -> (obj as TorriLinActivity).searchLoader.accept(ChangeSelectedContactWish(p1 as SelectableItem<app.contact.Contact>))
            // The PDF (0) and MGM not-available (else) kinds stand in NavigationHandlerOtherKinds.kt,
            // out of the build with the screens that use them.
            else -> throw IllegalArgumentException("methodid $methodid")
        }
    }
}
