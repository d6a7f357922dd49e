/*
 * Coupon content for when no coupon can be added, with an image and a dashboard action; its
 * toString writes that action through ActionLinks.toText.
 */
package coupon.content

import app.ui.state.ActionLinks

data class CouponUnavailableContent(
        val imageUrl: String,
        val navigateToDashboardAction: String
) : CouponContent {
  override fun toString(): String {
    val builder = StringBuilder()
    builder.append("CouponUnavailableContent(imageUrl=")
            .append(imageUrl)
            .append(", navigateToDashboardAction=")
    builder.append(ActionLinks.toText(navigateToDashboardAction))
    builder.append(")")
    return builder.toString()
  }
}
