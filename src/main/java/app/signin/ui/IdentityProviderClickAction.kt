package app.signin.ui

import app.identity.IdentityProvider

/** What a tap on the help desk's identity provider list means: the provider card tapped. */
sealed interface IdentityProviderClickAction {

    data class Click(val provider: IdentityProvider) : IdentityProviderClickAction
}
