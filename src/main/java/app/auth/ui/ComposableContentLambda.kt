/*
 * Lays out the method in a padded column with uniform spacing: a top row with the icon, the title
 * and the marker, then the description beneath it. The method is fixed at construction and read
 * again on every composition.
 */
package app.auth.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import app.tfa.TfaAuthenticationMethod
import app.ui.theme.contentPadding
import app.ui.theme.contentSpacing

/**
 * Item showing an authentication method: icon, title, optional marker icon and description.
 */
class ComposableContentLambda(private val state: TfaAuthenticationMethod) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(contentPadding()),
            verticalArrangement = Arrangement.spacedBy(contentSpacing()),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(contentSpacing()),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // An Int passed to RoundedCornerShape is a percentage of the shape's size, so the
                // icon's surface gets corners of 4 percent.
                Surface(shape = RoundedCornerShape(4)) {
                    TfaAuthenticationMethodIcon(state)
                }
                // Weight 1 gives the title all the row width left after the icon and marker, which
                // keeps the marker pinned to the row's end.
                Text(
                    text = state.title,
                    modifier = Modifier.weight(1.0f),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall,
                )
                // The marker appears only for enabled methods; for the others the row holds just
                // the icon and the title.
                if (state.enabled) {
                    // A null content description makes accessibility services skip this icon.
                    Icon(painterResource(2131230914), contentDescription = null)
                }
            }
            Text(
                text = state.description,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
