package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.ui.keyboard.KeyboardState
import app.ui.keyboard.rememberKeyboardState

/** [rememberKeyboardState] under the name that the verification code screen reads it by. */
@Composable
fun keyboardAsState(): State<KeyboardState> = rememberKeyboardState()
