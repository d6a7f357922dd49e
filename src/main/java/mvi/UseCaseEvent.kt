package mvi

/** A one-off event of a screen's store, as the recurring-offer summary names it. */
typealias UseCaseEvent = app.mvi.Event
