package offerlayout

import android.view.View
import app.ui.binding.OfferListBinding
import offers.ElviTiaContent

/**
 * Runs once the offer screen's summary is laid out: kind 1 scrolls the offer list to the selected
 * offer, so it is in view above the summary.
 */
class OfferBinder(
    private val kind: Int,
    private val content: ElviTiaContent,
    private val binding: OfferListBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 1) {
            val position = content.offerItems.indexOf(content.selectedOfferItem)
            if (position >= 0) binding.offersRecycler.scrollToPosition(position)
        }
    }
}
