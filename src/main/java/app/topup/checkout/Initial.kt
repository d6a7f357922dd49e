/*
 * Serializable screen state that holds only the top-up checkout context.
 */
package app.topup.checkout

import app.topup2.TopUpCheckoutContext

data class Initial(val context: TopUpCheckoutContext) : SerializableMarker
