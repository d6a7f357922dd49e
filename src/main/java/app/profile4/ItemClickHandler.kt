/*
 * Link-click callback that ignores the clicked hyperlink and always reports the help-desk item's
 * own link to onClick.
 */
package app.profile4

import app.content.HyperLink
import app.profile3.HelpDesk

internal class ItemClickHandler(
    private val onClick: ((String) -> Unit),
    private val item: HelpDesk
) : Function1<HyperLink, Unit> {
    override fun invoke(hyperLink: HyperLink) {
        onClick(item.link)
    }}
