package app.blikcode

/** The BLIK code screen's first state, holding the order handed to the screen. */
typealias BlikCodeState = app.verification.state.InitialState
