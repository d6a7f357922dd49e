package app.mvi

/**
 * What a wish maker works with: the wish, the screen's context and the state at the moment the
 * wish is handled.
 */
class WishScope<out C, out S, out W>(
    val wish: W,
    val context: C?,
    val state: S,
)
