package app.ui.compose

import app.mgm.OpenFaqWish
import com.soltevio.ui.main.mgm.notAvailableForOffer.MgmNotAvailableForOfferActivity

/**
 * A screen's tap, chosen by [kind]: kind 6 is the not-available-for-offer screen's help link,
 * which asks for the FAQ.
 */
class MediaPickerFunction(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> (target as MgmNotAvailableForOfferActivity).eventRelay.value.accept(OpenFaqWish)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
