package app.providers

/** A tap on one of the identity providers' card's providers. */
typealias ProviderOption = app.signin.ui.IdentityProviderClickAction
