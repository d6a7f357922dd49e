package app.mvi

/** Loading the screen's content failed; the screen falls back to what it showed before. */
data object Error : Effect
