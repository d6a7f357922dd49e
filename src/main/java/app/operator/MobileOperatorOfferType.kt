/*
 * Holds an offer type's key and name as a serializable value.
 */
package app.operator

import java.io.Serializable

data class MobileOperatorOfferType(
    val key: String,
    val name: String
) : Serializable
