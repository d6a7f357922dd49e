package app.mvi

/**
 * Holds the screen's current state; the feature writes each reduced state here. The screen's
 * lifecycle observer keeps it in the saved state, so it is Serializable.
 */
interface PresentationModel<S> : java.io.Serializable {
    var state: S
}
