package components

import agreement.Agreement
import agreement.AgreementLink
import androidx.compose.runtime.Composable
import app.consent.AgreementCheckbox
import app.content.ContentPart
import app.content.HyperLink
import app.content.RegularText

/**
 * The agreement's consent checkbox and text; each ${...} placeholder of the text shows the next of
 * the agreement's links, as the agreement renderer reads them.
 */
@Composable
fun AgreementContent(
    agreement: Agreement,
    isChecked: Boolean,
    onLinkClick: (AgreementLink) -> Unit,
    onCheckedChange: (Boolean) -> Unit,
) {
    val links = agreement.links.iterator()
    val parts: List<ContentPart> = Regex("""\$\{[^{}$]*\}|[^$]+|\$""").findAll(agreement.text).map {
        if (it.value.startsWith("\${") && links.hasNext()) links.next().let { link -> HyperLink(link.label, link.url) } else RegularText(it.value)
    }.toList()
    AgreementCheckbox(app.content.Agreement(parts), isChecked, onLinkClick, onCheckedChange)
}
