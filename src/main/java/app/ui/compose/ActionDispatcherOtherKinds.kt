/*
 * Runs one of two one-argument actions picked by kind, casting both target and the argument. Kind
 * 1 emits a ChangePrimarySubscriptionWish for the given subscription item on the dashboard
 * fragment's event flow. Kind 2 gives a semantics receiver the image item's URL as content
 * description, with the Image role. Any other kind throws IllegalArgumentException.
 */
package app.ui.compose

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import app.dashboard.DashboardFragment
import app.pricing.ChangePrimarySubscriptionWish
import app.home.section.SubscriptionItem
import app.ui.model.ImageItem

private inline fun SubscriptionItem.publishSelection(fragment: DashboardFragment) {
    fragment.eventFlow.emit(ChangePrimarySubscriptionWish(this))
}

/**
 * Accessibility services read the URL out as the image's description.
 */
private inline fun SemanticsPropertyReceiver.tagTextField(state: ImageItem) {
    contentDescription = state.url
    role = Role.Image
}

/** ActionDispatcher's kinds 1 and 2, moved here unchanged: nothing builds them, and what they call is in no file in that form. */
internal class ActionDispatcherOtherKinds(
    private val kind: Int,
    private val target: Any,
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            1 -> {
                val fragment = target as DashboardFragment
                (arg as SubscriptionItem).publishSelection(fragment)
            }
            2 -> {
                val state = target as ImageItem
                (arg as SemanticsPropertyReceiver).tagTextField(state)
            }
            else -> throw IllegalArgumentException("kind " + kind)
        }
    }
}
