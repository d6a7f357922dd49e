/*
 * Serializable title and message pair, used by OfferDiscount for its message.
 */
package offers

import java.io.Serializable

data class OfferMessage(val title: String, val message: String) : Serializable
