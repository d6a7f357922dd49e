package app.mvi

/** The screen has started: a screen still loading moves on to wait for its content. */
data object Loaded : Effect
