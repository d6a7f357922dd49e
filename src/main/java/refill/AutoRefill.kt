package refill

/** The auto refill (TaltaZo) of a subscription: its status and refill amounts. */
typealias AutoRefill = app.home.section.TaltaZoSection
