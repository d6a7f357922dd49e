package billing

/** One balance row: its label and its amount. */
typealias BalanceItem = app.ui.state.LabelValuePair
