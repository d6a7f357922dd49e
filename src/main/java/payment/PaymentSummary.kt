/*
 * Draws the payment summary as one vertical column inside a rectangular elevated card. The caller
 * supplies every text, the price slot and the confirm callback, so the composable keeps no state
 * of its own.
 */
package payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import app.ui.compose.LargeElevatedCard
import app.ui.compose.PrimaryButton
import app.ui.theme.spacingMedium
import app.ui.theme.spacingSmall
import subscription.SubscriptionCouponContent

/**
 * The card under a summary: the coupon (when one applies), the payment and billing details, the
 * price with its note, and the confirm button, enabled only while enabled holds.
 */
@Composable
fun PaymentSummary(
    coupon: SubscriptionCouponContent?,
    onConfirmClick: () -> Unit,
    enabled: Boolean,
    paymentDetails: String,
    billingDetails: String,
    price: @Composable () -> Unit,
    primaryNote: String,
    buttonLabel: String,
) {
    LargeElevatedCard(shape = RectangleShape) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(spacingMedium()),
            verticalArrangement = Arrangement.spacedBy(spacingSmall())
        ) {
            // With a null coupon, the coupon lines and their divider are skipped, so the column
            // starts with the payment details.
            coupon?.let {
                Text(it.code, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelMedium)
                Text(it.description, style = MaterialTheme.typography.bodySmall)
                HorizontalDivider()
            }
            Text(paymentDetails, style = MaterialTheme.typography.bodySmall)
            Text(billingDetails, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodySmall)
            Text(primaryNote, style = MaterialTheme.typography.bodySmall)
            // price is a composable slot, so the caller decides how the amount is drawn; it sits
            // between the note and the button.
            price()
            // Clicks reach onConfirmClick only while enabled is true; nothing here remembers that
            // a confirm has already been sent.
            PrimaryButton(buttonLabel, onClick = onConfirmClick, enabled = enabled)
        }
    }
}
