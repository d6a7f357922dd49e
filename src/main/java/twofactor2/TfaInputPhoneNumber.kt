/*
 * Navigation route to the phone number input screen, carrying its input context as the only
 * serialized argument.
 */
package twofactor2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.navigation3.NavRoute
import app.twofactor.phone.TfaInputPhoneNumberContext

/**
 * Encoded under the fixed serial name rather than the class name.
 */
@Serializable
@SerialName("com.soltevio.ui.login.twoFactor.TfaDestinations.TfaInputPhoneNumber")
data class TfaInputPhoneNumber(
    val context: TfaInputPhoneNumberContext,
) : NavRoute
