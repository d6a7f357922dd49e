package app.ui.compose2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The card that the applied coupon is drawn in, full width; CouponCard(content) fills it.
 */
@Composable
internal fun CouponCard(content: @Composable () -> Unit) {
    Card(Modifier.fillMaxWidth()) { content() }
}
