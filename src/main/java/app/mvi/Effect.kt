package app.mvi

/**
 * What a wish or a state produces; the reducer turns each effect into a new state and maybe an
 * event.
 */
interface Effect
