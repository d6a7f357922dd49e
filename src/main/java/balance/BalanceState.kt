package balance

/** The balance screen's states (app.taltazo.balance), under the name its activity imports. */
typealias BalanceState = app.taltazo.balance.BalanceState
