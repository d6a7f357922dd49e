package app.update3

import uistate.Loaded
import uistate.ScreenState

class SimpleTypeNameFunction : (ScreenState) -> String? {
    override fun invoke(screenState: ScreenState): String? {
        return if (screenState is Loaded) {
            // Every Loaded subtype shares one key, so data updates don't crossfade.
            Loaded::class.simpleName
        } else {
            screenState::class.simpleName
        }
    }
}
