/*
 * Serializable screen state for loading, keeping the top-up checkout context.
 */
package app.topup.checkout

import app.topup2.TopUpCheckoutContext

data class Loading(val context: TopUpCheckoutContext) : SerializableMarker
