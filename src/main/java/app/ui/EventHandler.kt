/*
 * Routes one argument by methodid. Kind 0 dispatches it as a String in an open-external-browser
 * wish, kind 1 sends a category-count wish through eventRelay.h, and other kinds ignore it and
 * call k(6).
 */
package app.ui

import app.browser.OpenExternalBrowserWish
import com.soltevio.ui.browser.BrowserViewModel
import app.soldero.SoldeRoFragment
import soldero.ChangeCategoryWish
import inbox.model.CategoryCount
import r0.k

class EventHandler(val methodid: Int, val obj: Any) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (methodid) {
            0 -> (obj as BrowserViewModel).dispatch(OpenExternalBrowserWish(p1 as String))
            1 -> (obj as SoldeRoFragment).eventRelay.h(ChangeCategoryWish(p1 as CategoryCount))
            else -> (obj as k).k(6)
        }
    }
}
