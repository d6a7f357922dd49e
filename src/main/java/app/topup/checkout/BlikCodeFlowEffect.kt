/*
 * Effect carrying the order and payment method used to start BLIK code entry.
 */
package app.topup.checkout

import app.blik.BlikCodeInitialData
import app.mvi.Effect

data class BlikCodeFlowEffect(
    val blikCodeInitialData: BlikCodeInitialData
) : Effect
