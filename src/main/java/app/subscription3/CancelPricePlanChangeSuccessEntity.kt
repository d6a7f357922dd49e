/*
 * Holds the title and message shown after a price plan change is cancelled.
 */
package app.subscription3

data class CancelPricePlanChangeSuccessEntity(
    val title: String,
    val message: String,
)
