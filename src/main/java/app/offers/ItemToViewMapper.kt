package app.offers

import io.reactivex.rxjava3.functions.Function
import offers.OfferItem
import elvitia.SelectOfferWish

/**
 * Maps an [OfferItem] to [SelectOfferWish].
 */
internal object ItemToViewMapper : Function<OfferItem, SelectOfferWish> {
  /** Returns [SelectOfferWish]. */
  override fun apply(item: OfferItem): SelectOfferWish = SelectOfferWish(item)
}
