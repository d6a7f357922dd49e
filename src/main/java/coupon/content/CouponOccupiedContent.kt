/*
 * Coupon content for an applied coupon, with its expiry, a details action and a removal
 * confirmation. Its toString replaces the generated data-class one. The coupon code is written
 * through CodeFormatter.format and removeCouponAction through ActionLinks.toText. The other fields
 * are appended as they are, in declaration order.
 */
package coupon.content

import app.coupons.CodeFormatter
import app.ui.state.ActionLinks

data class CouponOccupiedContent(
        val couponCode: String,
        val expirationLabel: String,
        val expirationDate: String?,
        val removeCouponMessage: String,
        val detailsAction: CouponDetailsAction?,
        val removeCouponAction: String,
        val removeCouponConfirmation: RemoveCouponConfirmationContent,
) : CouponContent {
  override fun toString(): String {
    val builder = StringBuilder()
    builder.append("CouponOccupiedContent(couponCode=")
    builder.append(CodeFormatter.format(couponCode))
    builder.append(", expirationLabel=")
            .append(expirationLabel)
            .append(", expirationDate=")
            .append(expirationDate)
            .append(", removeCouponMessage=")
            .append(removeCouponMessage)
            .append(", detailsAction=")
            .append(detailsAction)
            .append(", removeCouponAction=")
    builder.append(ActionLinks.toText(removeCouponAction))
    builder.append(", removeCouponConfirmation=")
            .append(removeCouponConfirmation)
            .append(")")
    return builder.toString()
  }
}
