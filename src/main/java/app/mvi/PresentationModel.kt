package app.mvi

/**
 * Holds the screen's current state; the feature writes each reduced state here.
 */
interface PresentationModel<S> {
    var state: S
}
