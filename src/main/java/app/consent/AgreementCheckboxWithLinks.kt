package app.consent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextDecoration
import app.content.Agreement
import app.content.HyperLink
import app.content.RegularText
import app.ui.theme.spacingSmall

/**
 * The agreement with a checkbox the user ticks to consent. Stateless: the caller owns isChecked and
 * updates it from onConsentClick; a tapped link goes to onHyperLinkClick.
 */
@Composable
fun AgreementCheckbox(
    agreement: Agreement,
    isChecked: Boolean,
    onHyperLinkClick: (HyperLink) -> Unit,
    onConsentClick: (Boolean) -> Unit,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(spacingSmall())) {
        Checkbox(
            checked = isChecked,
            onCheckedChange = onConsentClick,
            modifier = Modifier.testTag("agreement_checkbox"),
        )
        Column(verticalArrangement = Arrangement.spacedBy(spacingSmall())) {
            for (part in agreement.body) {
                when (part) {
                    is RegularText -> Text(part.text, style = MaterialTheme.typography.bodySmall)
                    is HyperLink -> Text(
                        part.hyperText,
                        modifier = Modifier.clickable { onHyperLinkClick(part) },
                        style = MaterialTheme.typography.bodySmall,
                        textDecoration = TextDecoration.Underline,
                    )
                }
            }
        }
    }
}
