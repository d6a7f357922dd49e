/*
 * Java-Serializable state pairing a message and country code with an input action and an enabling
 * confirm action.
 */
package app.twofactor.phone

import app.ui.state.EnablingGenericAction
import app.ui.state.GenericInputAction
import java.io.Serializable

data class TfaInputPhoneNumberContent(
    val message: String,
    val inputPhoneNumber: GenericInputAction,
    val confirmAction: EnablingGenericAction,
    val countryCodeWithPlus: String
):Serializable
