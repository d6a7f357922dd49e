/*
 * Serializable wrapper holding one BasketAction, whose cases are Serializable too.
 */
package app.topup2

import java.io.Serializable

data class TopUpCheckoutContext(
    val basket: BasketAction
) : Serializable
