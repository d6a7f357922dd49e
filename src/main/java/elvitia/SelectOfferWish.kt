/*
 * Wish carrying the offer item to mark as selected in Content.
 */
package elvitia

import offers.OfferItem

internal data class SelectOfferWish(val offerItem: OfferItem) : InputVerificationCodeWishMaker
