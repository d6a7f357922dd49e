package app.consent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.content.Agreement
import app.content.HyperLink
import app.ui.compose.hyperlinkText
import app.ui.theme.itemSpacing

/**
 * Stateless: the caller owns isChecked and must update it from onConsentClick.
 */
@Composable
fun AgreementCheckbox(
    agreement: Agreement,
    isChecked: Boolean,
    onHyperLinkClick: (HyperLink) -> Unit,
    onConsentClick: (Boolean) -> Unit
) {
    Row(horizontalArrangement = Arrangement.spacedBy(itemSpacing())) {
        // A tap hands the new value to onConsentClick, which the caller's state keeps; the test
        // tag lets UI tests find it.
        Checkbox(
            checked = isChecked,
            onCheckedChange = onConsentClick,
            modifier = Modifier.testTag("agreement_checkbox"),
            enabled = true,
            colors = CheckboxDefaults.colors(
                checkedColor = MaterialTheme.colorScheme.secondary,
                checkmarkColor = MaterialTheme.colorScheme.onSecondary
            ),
            interactionSource = null
        )
        // Link taps pass their HyperLink to onHyperLinkClick.
        hyperlinkText(
            agreement.body,
            onHyperLinkClick = onHyperLinkClick
        )
    }
}
