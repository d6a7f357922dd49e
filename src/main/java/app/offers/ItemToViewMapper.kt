package app.offers

import Td.f_2
import offers.OfferItem
import elvitia.SelectOfferWish

/**
 * Maps an [OfferItem] to [SelectOfferWish].
 */
internal object ItemToViewMapper : f_2<OfferItem, SelectOfferWish> {
  /** Returns [SelectOfferWish]. */
  override fun apply(item: OfferItem): SelectOfferWish = SelectOfferWish(item)
}
