/*
 * Pairs an offer type string with a mobile operator in one serializable value.
 */
package app.operator

import java.io.Serializable

data class CurrentMobileOperator(
    val offerType: String,
    val mobileOperator: MobileOperator
) : Serializable
