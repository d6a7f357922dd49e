/*
 * Draws a header section as an elevated card: a full-width image loaded with Glide on top, then an
 * optional bold title, an optional dimmed message and an optional full-width button. The function
 * reads imageUrl, title, message and action from the HeaderSection receiver. It hands the tapped
 * action back through onNavigateByActionClick and leaves navigation to the caller.
 */
package app.ui.discount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.action.Action
import app.mgm.dashboard.HeaderSection
import app.ui.compose.LargeElevatedCard
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import app.ui.compose.TextButton
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import app.ui.theme.contentSpacing
import app.ui.theme.textSpacing

@Composable
fun HeaderSection.offerCard(onNavigateByActionClick: (Action) -> Unit) {
    val containerColor = colorResource(id = 2131099680)
    val contentColor = colorResource(id = 2131100454)
    LargeElevatedCard(
        colors = CardDefaults.elevatedCardColors(
            containerColor = containerColor,
            contentColor = contentColor
        )
    ) {
        Column {
            Box {
                // The image box is fixed at 300 dp tall and fills the width. FillHeight scales the
                // image to that height and keeps its aspect ratio, so its drawn width follows the
                // image's proportions, not the card's.
                GlideImage(
                    imageModel = { imageUrl },
                    modifier = Modifier.fillMaxWidth().height(300.dp),
                    imageOptions = ImageOptions(contentScale = ContentScale.FillHeight)
                )
            }

            // Text column
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = contentSpacing()).padding(bottom = contentSpacing()),
                verticalArrangement = Arrangement.spacedBy(contentSpacing())
            ) {
                // Title and message sit in their own column with the tighter text spacing. The
                // outer column puts the wider content spacing between this group and the button.
                Column(verticalArrangement = Arrangement.spacedBy(textSpacing())) {

                    // An empty or whitespace-only title emits no Text at all, so no line or
                    // spacing is reserved for it. The message below follows the same rule.
                    if (title.isNotBlank()) {
                        Text(
                            text = title,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.headlineMedium
                        )
                    }

                    // The message uses the same resource colour as the card's content, but at 80%
                    // alpha, so it reads as secondary to the title.
                    if (message.isNotBlank()) {
                        Text(
                            text = message,
                            color = colorResource(id = 2131100454).copy(alpha = 0.8f),
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }

                // With a null action there is no button, and the card ends after the text. A click
                // passes this same action object to the callback.
                action?.let { action ->
                    TextButton(
                        text = action.label,
                        modifier = Modifier.fillMaxWidth(),
                        icon = Icons.AutoMirrored.Filled.ArrowForward,
                        onClick = { onNavigateByActionClick(action) }
                    )
                }
            }
        }
    }
}
