/*
 * Maps a summary state to its class's simple name, giving each loaded state the same key whatever
 * its data.
 */
package app.update3

import app.recurring.summary.Content as Loaded
import app.recurring.summary.RecurringSummaryState as ScreenState

class SimpleTypeNameFunction : (ScreenState) -> String? {
    override fun invoke(screenState: ScreenState): String? {
        return if (screenState is Loaded) {
            Loaded::class.simpleName
        } else {
            screenState::class.simpleName
        }
    }
}
