/*
 * Exposes the AmountFormatter that GetSubscriptionsUseCase uses to format discount amounts.
 */
package app.subscription4

import app.format.AmountFormatter
import com.google.android.gms.internal.measurement.f0_2

class SubscriptionItemMapper(
    private val getSubscriptionIconType: f0_2?,
    val priceFormatter: AmountFormatter,
) {

}
