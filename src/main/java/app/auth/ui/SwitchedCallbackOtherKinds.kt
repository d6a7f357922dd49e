/*
 * Handles the outcome of loading the widget configuration's subscriptions. On success it stores
 * the list in the presenter's state and picks the subscription the settings point to; on failure
 * it stores an exception built from the error. Either way it then moves the presenter's load
 * status to Content or Error.
 */
package app.auth.ui

import app.error2.ErrorInfo
import app.raise.Either
import widget.configure.ConfigureWidgetPresenter
import widget.configure.ConfigureWidgetState
import widget.configure.LoadStatus
import app.widget2.ConfigureWidgetSubscription

/** SwitchedCallback's kind that no file creates, moved here unchanged. */
internal class SwitchedCallbackOtherKinds(private val id: Int, private val target: Any?) {

    fun invoke(value: Any?) {
        // Every id takes the else branch.
        when (id) {
            else -> {
                val either = value as Either
                val presenter = target as ConfigureWidgetPresenter
                when (either) {
                    is Either.Success -> {
                        @Suppress("UNCHECKED_CAST")
                        val subscriptions = either.value as List<ConfigureWidgetSubscription>
                        val state = presenter.currentState() as ConfigureWidgetState
                        state.subscriptions = subscriptions
                        val settings = state.settings
                        // Prefer the flagged subscription, otherwise fall back to the first one.
                        val selected = subscriptions.firstOrNull { it.isSelected }
                            ?: subscriptions.getOrNull(0)
                        // Example: with A and B, only B flagged, the settings get B's id; with
                        // none flagged, A's; with an empty list, null.
                        state.settings = settings.copy(subscriptionId = selected?.id)
                        // The state is written before the status changes, so anything reacting to
                        // Content reads the new list.
                        presenter.updateStatus(LoadStatus.Content)
                    }
                    is Either.Failure -> {
                        // Title "Timeout" and message "Try again" become the exception message
                        // "Timeout Try again".
                        val error = either.value as ErrorInfo
                        (presenter.currentState() as ConfigureWidgetState).error =
                            Exception("${error.title} ${error.message}")
                        presenter.updateStatus(LoadStatus.Error)
                    }
                }
            }
        }
    }
}
