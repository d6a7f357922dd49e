/*
 * Serializable screen state whose single variant carries a successful checkout result.
 */
package app.di2

import checkout.CheckoutResult
import java.io.Serializable

sealed interface ContentState : Serializable {
    data class Content(val contentData: CheckoutResult.CheckoutSuccess) : ContentState
}
