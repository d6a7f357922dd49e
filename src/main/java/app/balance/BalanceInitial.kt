package app.balance

/** The balance screen's first state: loading until the subscription's balance arrives. */
typealias BalanceInitial = app.taltazo.balance.BalanceState.Loading
