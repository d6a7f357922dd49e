/*
 * Draws an OfferMessage as a full-width padded column. The title is bold labelMedium text above
 * the message in bodySmall.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.ui.theme.spacingMedium
import app.ui.theme.spacingSmall
import offers.OfferMessage

/** An offer's message: its title in bold over its text. */
@Composable
fun InfoCardList(message: OfferMessage) {
    // spacingMedium pads all four sides. spacingSmall sets only the gap between the two texts.
    Column(
        modifier = Modifier.fillMaxWidth().padding(spacingMedium()),
        verticalArrangement = Arrangement.spacedBy(spacingSmall())
    ) {
        // Bold overrides the weight of the labelMedium style.
        Text(message.title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelMedium)
        Text(message.message, style = MaterialTheme.typography.bodySmall)
    }
}
