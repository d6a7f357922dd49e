/*
 * Normalized input action that ContentState.reduce stores and checks for validity.
 */
package login.twofactor.phonenumber

import app.mvi.Effect
import app.ui.state.GenericInputAction

data class PhoneNumberEffect(
    val phoneNumberInputAction: GenericInputAction
) : Effect
