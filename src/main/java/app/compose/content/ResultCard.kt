/*
 * Renders a Message2 as a full-width elevated card whose colours depend on the message kind. The
 * title and message are stacked in a column, followed by an optional forward arrow. onAction is
 * passed as the card's onClick, and when it is non-null the arrow icon is added too.
 */
package app.compose.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.ui.res.colorResource
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.messages.Message2
import app.ui.compose.LargeElevatedCard
import app.ui.theme.contentPadding
import app.ui.theme.textSpacing

@Composable
fun Message2.ResultCard(
	onAction : (() -> Unit)?
)
{
	// The when has no else, so it must cover every Message2 subtype, and a new subtype has to be
	// added here. Promo and warning messages share one colour pair.
	val (containerColor, contentColor) = when (this)
	{
		is Message2.PromoMessage,
		is Message2.WarningMessage -> colorResource(2131099771) to colorResource(2131100461)

		is Message2.ErrorMessage -> colorResource(2131099691) to colorResource(2131100457)
	}
	LargeElevatedCard(
		modifier = Modifier
			.fillMaxWidth(),
		onClick = onAction,
		colors = CardDefaults.cardColors(containerColor = containerColor, contentColor = contentColor)
	) {

		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(contentPadding()),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
		)
		{
			// weight(1f) gives the text column all the width left over after the trailing arrow
			// icon.
			Column(
				modifier = Modifier.weight(1f),
				verticalArrangement = Arrangement.spacedBy(textSpacing()),
				horizontalAlignment = androidx.compose.ui.Alignment.Start
			)
			{
				// A blank title or message is skipped, so spacedBy adds no empty gap for it.
				if (!title.isBlank())
					Text(text = title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge)

				if (!message.isBlank())
					Text(text = message, style = MaterialTheme.typography.bodyMedium)
			}

			// Trailing icon only when the card is clickable
			if (onAction != null)
				Icon(Icons.AutoMirrored.Rounded.ArrowForward, null)
		}
	}
}
