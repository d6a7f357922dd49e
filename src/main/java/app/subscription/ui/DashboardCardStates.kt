package app.subscription.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import app.home.section.EmptySection
import app.home.section.MessagesSection
import app.home.section.TaltaZoSection
import app.messages.Message2
import app.action.Action
import app.subscription.dashboard.LoadRequest
import app.ui.binding.CardItemBinding
import app.ui.binding.CardItemSecondaryBinding
import app.ui.binding.CardItemTertiaryBinding
import com.google.android.material.card.MaterialCardView

/**
 * The dashboard's ongoing message in the card of its kind: a warning in [warningCard], an error in
 * [errorCard], a promotion in [promoCard]; the other two cards are hidden, all three without a
 * message. A card whose message has an action shows its icon and hands the action to [onAction] on
 * a tap.
 */
fun applyCardState(
    messages: MessagesSection,
    warningCard: CardItemTertiaryBinding,
    errorCard: CardItemBinding,
    promoCard: CardItemSecondaryBinding,
    c: ConstraintSet,
    onAction: (Action) -> Unit,
) {
    val message = messages.ongoingMessage
    val shown: View? = when (message) {
        is Message2.WarningMessage -> warningCard.cardView.also {
            bindCardContent(message, it, warningCard.titleText, warningCard.descriptionText, warningCard.iconView, onAction)
        }
        is Message2.ErrorMessage -> errorCard.cardView.also {
            bindCardContent(message, it, errorCard.titleText, errorCard.descriptionText, errorCard.iconView, onAction)
        }
        is Message2.PromoMessage -> promoCard.cardView.also {
            bindCardContent(message, it, promoCard.titleText, promoCard.descriptionText, promoCard.iconView, onAction)
        }
        null -> null
    }
    for (card in listOf(warningCard.cardView, errorCard.cardView, promoCard.cardView)) {
        c.setVisibility(card.id, if (card === shown) View.VISIBLE else View.GONE)
    }
}

private fun bindCardContent(
    message: Message2,
    card: MaterialCardView,
    titleView: TextView,
    messageView: TextView,
    actionIcon: ImageView,
    onAction: (Action) -> Unit,
) {
    titleView.text = message.title
    titleView.visibility = if (message.title.isBlank()) View.GONE else View.VISIBLE
    messageView.text = message.message
    messageView.visibility = if (message.message.isBlank()) View.GONE else View.VISIBLE
    val action = message.action
    actionIcon.visibility = if (action == null) View.GONE else View.VISIBLE
    card.setOnClickListener(action?.let { { _: View -> onAction(it) } })
}

/** The GB sharing (TorriLin) section: [container] shows only with the section, and a tap edits it. */
object ContainerBinder {
    fun bind(
        torriLinSection: EmptySection?,
        container: FrameLayout,
        fragment: SubscriptionFragment2,
        constraintSet: ConstraintSet,
        onEditClick: () -> Unit,
    ) {
        constraintSet.setVisibility(container.id, if (torriLinSection == null) View.GONE else View.VISIBLE)
        container.setOnClickListener { onEditClick() }
    }
}

/** The auto-refill (TaltaZo) section's container shows only with the section. */
object ComposeViewHelpers {
    fun applyConstraintState(state: TaltaZoSection?, container: LinearLayout, constraintSet: ConstraintSet) {
        constraintSet.setVisibility(container.id, if (state == null) View.GONE else View.VISIBLE)
    }
}

/** A section's tap as a wish of the screen; kind 1 is the GB sharing section's edit. */
class SectionClickLambda(private val kind: Int, private val fragment: SubscriptionFragment2) : () -> Unit {
    override fun invoke() {
        if (kind == 1) fragment.stateHolder.value.onNext(LoadRequest)
    }
}
