package app.ui

import app.torrilin.ChangeSelectedContactWish
import app.mgm.NavigateByActionWish
import app.ui.state.SelectableItem
import com.soltevio.ui.torriLin.TorriLinActivity
import com.soltevio.ui.main.mgm.notAvailableForOffer.MgmNotAvailableForOfferActivity
import app.action.Action

/**
 * methodid fixes the type of obj and the type p1 is cast to. A mismatched pair throws
 * ClassCastException.
 */
class NavigationHandler(val methodid: Int, val obj: Any) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (methodid) {
            1 -> (obj as TorriLinActivity).searchLoader.accept(ChangeSelectedContactWish(p1 as SelectableItem<app.contact.Contact>))
            // The PDF kind (0) stands in NavigationHandlerOtherKinds.kt, out of the build with the
            // screen that uses it.
            else -> (obj as MgmNotAvailableForOfferActivity).eventRelay.value.h(NavigateByActionWish(p1 as Action))
        }
    }
}
