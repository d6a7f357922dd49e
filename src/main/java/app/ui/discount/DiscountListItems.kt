package app.ui.discount

import androidx.compose.runtime.Composable
import app.action.Action
import app.compose.content.ResultCard
import app.messages.Message2
import app.mgm.dashboard.HeaderSection

/**
 * The crew dashboard list's first two rows as DiscountListContent names them: the ongoing message's
 * card, tapped for its action when it has one, and the header's offer card.
 */
@Composable
fun ActionCard(content: Message2, onClick: (Action) -> Unit) =
    content.ResultCard(content.action?.let { action -> { onClick(action) } })

@Composable
fun Header(headerSection: HeaderSection, onClick: (Action) -> Unit) = headerSection.offerCard(onClick)
