/*
 * A lambda object that halves an Int with integer division for kind 0 (7 gives 3) or, for any
 * other kind, builds the AnimatedContent transition between TorriLin steps.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.togetherWith
import app.torrilin.TorriLinState

class TransitionSelector(val kind: Int) : (Any) -> Any {

    override fun invoke(obj: Any): Any = when (kind) {
        0 -> (obj as Int) / 2
        else -> with(obj as AnimatedContentTransitionScope<*>) {
            // Moving on to the next step slides left, anything else slides right.
            val backward = (initialState !is TorriLinState.InfoContent || targetState !is TorriLinState.QuantitiesContent)
                && (initialState !is TorriLinState.QuantitiesContent || targetState !is TorriLinState.ChooseRecipientContent)
                && (initialState !is TorriLinState.ChooseRecipientContent || targetState !is TorriLinState.SummaryContent)
            // Only Info to Quantities, Quantities to ChooseRecipient and ChooseRecipient to
            // Summary slide left; Summary to Info, or two states of the same type, slide right.
            val direction = if (backward) SlideDirection.Right else SlideDirection.Left
            // Enter and exit share one direction.
            slideIntoContainer(direction) togetherWith slideOutOfContainer(direction)
        }
    }
}
