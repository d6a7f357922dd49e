package offerui

import android.view.View
import com.soltevio.ui.topup.offer.OffersRecyclerView
import offers.OfferItem

/** A tap on an offer tile: the recycler view emits that offer on its onItemClick stream. */
class OfferClickListener(private val recyclerView: OffersRecyclerView, private val offer: OfferItem) : View.OnClickListener {
    override fun onClick(view: View) {
        recyclerView.onItemClick.onNext(offer)
    }
}
