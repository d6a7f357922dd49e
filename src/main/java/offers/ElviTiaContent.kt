/*
 * Serializable bundle of offer items, the currently selected item, summary texts and a
 * subscription icon type.
 */
package offers

import app.home.section.IconType
import app.subscription.balance.SummaryTexts
import java.io.Serializable

data class ElviTiaContent(
    val offerItems: List<OfferItem>,
    val selectedOfferItem: OfferItem,
    val summaryTexts: SummaryTexts,
    val subscriptionIconType: IconType
) : Serializable
