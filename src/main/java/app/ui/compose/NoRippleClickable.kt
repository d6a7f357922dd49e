package app.ui.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Clickable without the ripple, as RippleClickableModifier builds it. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
    composed { RippleClickableModifier(onClick).invoke(this) }
