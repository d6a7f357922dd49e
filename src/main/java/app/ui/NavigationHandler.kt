package app.ui

import app.torrilin.ChangeSelectedContactWish
import app.mgm.NavigateByActionWish
import app.browser.OpenPdfUrlWish
import app.ui.state.SelectableItem
import com.soltevio.ui.browser.BrowserViewModel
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
            // p1 is the URL of the PDF to open.
            0 -> (obj as BrowserViewModel).dispatch(OpenPdfUrlWish(p1 as String))
            1 -> (obj as TorriLinActivity).eventRelay.value.h(ChangeSelectedContactWish(p1 as SelectableItem))
            else -> (obj as MgmNotAvailableForOfferActivity).eventRelay.value.h(NavigateByActionWish(p1 as Action))
        }
    }
}
