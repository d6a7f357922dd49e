/*
 * Wraps a content state and exposes a row-scoped composable that shows its register action text,
 * semibold and centered, for use as button content.
 */
package app.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import onboarding.ContentState

class PromoTextButtonLambda(
    private val state: ContentState,
) {
    /**
     * The label text is read from the captured state when this composable runs.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = state.contentData.registerAction.value,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
