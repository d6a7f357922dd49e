/*
 * Wraps each entered string in a FindContactsWish and passes it to the activity's dismissLoader.
 */
package app.contacts.ui

import app.torrilin.FindContactsWish
import com.soltevio.ui.torriLin.TorriLinActivity

class TorriLinInputHandler(val activity: TorriLinActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.dismissLoader.accept(FindContactsWish(it))
    }
}
