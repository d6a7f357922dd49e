/*
 * Serializable offer entry with an optional nested discount block.
 */
package offers

import offerid.format
import java.io.Serializable

data class OfferItem(
    val id: String,
    val amount: String,
    val name: String,
    val isCurrent: Boolean,
    val details: ArrayList<OfferDetail>,
    val discount: OfferDiscount?,
    val messageInfo: String?
) : Serializable {

    data class OfferDiscount(
        val discountPercentageValue: String,
        val discountPercentageUnit: String,
        val amountBeforeDiscount: String,
        val lastLowestPriceInfo: String,
        val message: OfferMessage
    ) : Serializable

    /**
     * Replaces the generated toString so the id is printed through format() while every other
     * field is printed as is; a new field must be added here by hand to show up in the string.
     */
    override fun toString(): String = "OfferItem(" +
        "id=${id.format()}, " +
        "amount=$amount, " +
        "name=$name, " +
        "isCurrent=$isCurrent, " +
        "details=$details, " +
        "discount=$discount, " +
        "messageInfo=$messageInfo)"
}
