/*
 * Renders an InfoCardContent as a rounded, outlineVariant-coloured card. Inside it sits a smaller
 * tinted card holding an icon and the bold title, and the description follows below in smaller
 * type. All spacing comes from the screenPadding, contentPadding and contentSpacing helpers, so
 * changing those resizes the card.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import app.info.InfoCardContent
import app.ui.dimens.contentPadding
import app.ui.dimens.contentSpacing
import app.ui.dimens.screenPadding

/**
 * title and description are read from the InfoCardContent receiver, so the card needs no
 * parameters.
 */
@Composable
fun InfoCardContent.InfoCard() {
    // The Int overload of RoundedCornerShape takes a percentage of the shorter side, not dp. A
    // card 200dp tall gets corners of 16dp.
    Card(
        modifier = Modifier.padding(screenPadding()),
        shape = RoundedCornerShape(8),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.outlineVariant)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentSpacing())
        ) {
            // Header row: icon next to the title
            Card(
                shape = MaterialTheme.shapes.small,
                colors = CardDefaults.cardColors(
                    containerColor = colorResource(2131100510),
                    contentColor = colorResource(2131100457)
                )
            ) {
                // fillMaxWidth stretches the header strip to the column's width, even though its
                // Card has no size modifier. spacedBy puts contentSpacing between the icon and the
                // title. CenterVertically keeps the icon centred if the title wraps.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = contentSpacing(), horizontal = contentPadding()),
                    horizontalArrangement = Arrangement.spacedBy(contentSpacing()),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(painterResource(2131230899), contentDescription = null)
                    Text(
                        text = title,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            // The two padding calls add up. The text gets horizontal contentPadding, matching the
            // header row's inner padding so it lines up under the icon. It also gets
            // contentPadding above and contentSpacing below.
            Text(
                text = description,
                modifier = Modifier
                    .padding(horizontal = contentPadding())
                    .padding(top = contentPadding(), bottom = contentSpacing()),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
