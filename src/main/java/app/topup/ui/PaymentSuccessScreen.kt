/*
 * Renders the screen shown after a successful checkout. It shows a fixed icon, the result's title,
 * an optional payment-method image, the message, and a back action held at the bottom. All content
 * is read from the CheckoutSuccess passed in. The only way out is the onNavigateBackClick
 * callback, which runs when the back action is used.
 */
package app.topup.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.glide.GlideImage as IconButton
import androidx.compose.foundation.layout.Column as ActionContainer
import com.skydoves.landscapist.ImageOptions as ImageDisplayOptions
import app.ui.theme.contentPadding
import app.resources.textUnitResource as textSizeResource
import app.ui.theme.contentSpacing
import app.ui.theme.screenPadding
import app.ui.theme.textSpacing
import checkout.CheckoutResult

@Composable
fun PaymentSuccessScreen(contentData: CheckoutResult.CheckoutSuccess, onNavigateBackClick: () -> Unit) {
    Surface {
        Column(
            modifier = Modifier.fillMaxSize().padding(contentPadding(top = 36, bottom = screenPadding()))
        ) {
            // The drawable is referenced by its raw resource id. Color.Unspecified keeps its own
            // colours instead of tinting it with the content colour.
            Icon(
                painter = painterResource(id = 2131230971),
                contentDescription = null,
                modifier = Modifier.size(100.dp).padding(contentSpacing()),
                tint = Color.Unspecified
            )
            Spacer(Modifier.height(screenPadding()))
            Text(
                text = contentData.title,
                fontSize = textSizeResource(2131166028),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.headlineMedium
            )
            Spacer(Modifier.height(contentSpacing()))
            // When paymentMethodIcon is blank, no image load starts and no 54 dp slot is drawn.
            // The spacers around it still apply, so the gap before the message shrinks to the two
            // spacers alone.
            if (contentData.paymentMethodIcon.isNotBlank()) {
                // IconButton is the Glide image composable imported under an alias. Its first
                // argument is a lambda that supplies paymentMethodIcon as the image model.
                IconButton(
                    { contentData.paymentMethodIcon },
                    Modifier.size(54.dp),
                    imageOptions = ImageDisplayOptions(contentScale = ContentScale.Inside)
                )
            }
            Spacer(Modifier.height(textSpacing()))
            Text(
                text = contentData.message,
                style = MaterialTheme.typography.bodyMedium
            )

            // Column gives this child only the height left below the message. Filling it and
            // aligning to BottomCenter therefore pins the back action to the bottom of the screen.
            Box(
                modifier = Modifier.fillMaxSize().padding(horizontal = screenPadding()),
                contentAlignment = Alignment.BottomCenter
            ) {
                ActionContainer {
                    NavigateBackContent({ onNavigateBackClick.invoke() })
                }
            }

        }
    }
}
