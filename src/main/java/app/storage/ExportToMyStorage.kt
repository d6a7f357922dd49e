package app.storage

import app.mgm.CallPhoneWish
import com.soltevio.ui.main.mgm.notAvailableForOffer.MgmNotAvailableForOfferActivity

/**
 * A screen's tap, chosen by [kind]: kind 7 is the not-available-for-offer screen's call option,
 * which asks to call the help desk.
 */
class ExportToMyStorage(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> (target as MgmNotAvailableForOfferActivity).eventRelay.value.accept(CallPhoneWish)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
