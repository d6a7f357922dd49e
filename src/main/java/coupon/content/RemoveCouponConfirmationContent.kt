/*
 * Serializable text for the remove-coupon confirmation dialog. Its toString writes the title and
 * message as they are and the remove action through ActionLinks.toText instead of the raw string.
 */
package coupon.content

import app.ui.state.ActionLinks
import java.io.Serializable

data class RemoveCouponConfirmationContent(
        val title: String,
        val message: String,
        val removeAction: String
) : Serializable {

  override fun toString(): String {
    val builder = StringBuilder()
    builder.append("RemoveCouponConfirmationContent(title=")
            .append(title)
            .append(", message=")
            .append(message)
            .append(", removeAction=")
    builder.append(ActionLinks.toText(removeAction))
    builder.append(")")
    return builder.toString()
  }
}
