package twofactor2

import app.navigation3.NavRoute
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The graph's start: the methods screen, which takes its context from the activity's intent.
 */
@Serializable
@SerialName("com.soltevio.ui.login.twoFactor.TfaDestinations.TfaMethods")
data object TfaMethodsRoute : NavRoute
