package countdown

/** The clock that a countdown is read against. */
typealias Clock = java.time.Clock
