package app.mnp

/** The subscription that the choose-operator screen is opened for (SwitchedThunk reads it under this name). */
typealias MnpInitialData = app.home.section.SubscriptionContext
