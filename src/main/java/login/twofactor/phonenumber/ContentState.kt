/*
 * State once content is loaded. A PhoneNumberEffect replaces the phone input with the new action
 * and sets the confirm button's enabled flag to that action's isValid, keeping the message and
 * country code. Any other effect returns the same state.
 */
package login.twofactor.phonenumber

import app.mvi.Effect
import app.twofactor.phone.TfaInputPhoneNumberContent

data class ContentState(val contentData: TfaInputPhoneNumberContent) : PhoneNumberState {
    override fun reduce(effect: Effect): PhoneNumberState {
        return when (effect) {
            is PhoneNumberEffect -> {
                val action = effect.phoneNumberInputAction
                ContentState(
                    TfaInputPhoneNumberContent(
                        contentData.message,
                        action,
                        contentData.confirmAction.copy(enabled = action.isValid),
                        contentData.countryCodeWithPlus
                    )
                )
            }

            else -> this
        }
    }

    /**
     * Prints the name Content rather than the class name.
     */
    override fun toString(): String = "Content(contentData=$contentData)"
}
