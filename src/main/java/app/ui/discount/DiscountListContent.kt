/*
 * Builds the rows of a lazy list for the discount screen: an optional ongoing message card, an
 * optional header, the discount menu and a bottom spacer, in that order. DiscountListContent is a
 * function object, so it can be passed wherever a LazyListScope builder is expected. The message
 * card and the header both send their actions to the same onHeaderClick callback.
 */
package app.ui.discount

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import app.actions.Action
import app.messages.Message
import app.mgm.dashboard.DiscountSection
import app.mgm.dashboard.HeaderSection
import app.ui.theme.contentSpacing

class DiscountListContent(
    private val ongoingMessage: Message?,
    private val headerSection: HeaderSection?,
    private val onHeaderClick: (Action) -> Unit,
    private val discountSection: DiscountSection,
    private val onDiscountClick: (Action) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val onHeaderClickCapture = onHeaderClick

        // Each key is a fixed string used once, so keys stay unique within this list. This lets
        // the lazy list keep each row's state when the optional rows appear or vanish.
        ongoingMessage?.let { message ->
            scope.item(
                key = "Ongoing message",
                contentType = "Ongoing message"
            ) {
                ActionCard(
                    content = message,
                    onClick = onHeaderClickCapture
                )
            }
        }

        headerSection?.let { section ->
            scope.item(
                key = "Header section",
                contentType = "Header section"
            ) {
                Header(headerSection = section, onClick = onHeaderClickCapture)
            }
        }

        scope.item(
            key = "Discount section",
            contentType = "Discount section"
        ) {
            Menu(discounts = discountSection, onDiscountClick = onDiscountClick)
        }

        scope.item(
            key = "Bottom spacing",
            contentType = "Bottom spacing"
        ) {
            Spacer(modifier = Modifier.height(contentSpacing()))
        }
    }
}
