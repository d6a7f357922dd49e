package app.ui.keyboard

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity

/**
 * Whether the soft keyboard is shown.
 */
enum class KeyboardState {
    Opened,
    Closed,
}

/**
 * The keyboard's state, read from the IME inset: opened while the inset has a height.
 */
@Composable
fun rememberKeyboardState(): State<KeyboardState> {
    val opened = WindowInsets.ime.getBottom(LocalDensity.current) > 0
    return rememberUpdatedState(if (opened) KeyboardState.Opened else KeyboardState.Closed)
}
