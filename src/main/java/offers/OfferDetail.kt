/*
 * One serializable offer detail line, with an optional earlier value.
 */
package offers

import java.io.Serializable

data class OfferDetail(
    val detail: String,
    val detailBefore: String?
) : Serializable
