package app.ui

import app.torrilin.ChangeSelectedContactWish
import app.browser.OpenPdfUrlWish
import app.ui.state.SelectableItem
import com.soltevio.ui.browser.BrowserViewModel
import com.soltevio.ui.torriLin.TorriLinActivity

/** The kinds of NavigationHandler that other screens use, moved here unchanged. */
internal class NavigationHandlerOtherKinds(val methodid: Int, val obj: Any) {
    fun invoke(p1: Any) {
        when (methodid) {
            // p1 is the URL of the PDF to open.
            0 -> (obj as BrowserViewModel).dispatch(OpenPdfUrlWish(p1 as String))
        }
    }
}
