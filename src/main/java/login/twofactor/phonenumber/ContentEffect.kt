/*
 * Carries freshly built screen content, which InitialState turns into ContentState.
 */
package login.twofactor.phonenumber

import app.mvi.Effect
import app.twofactor.phone.TfaInputPhoneNumberContent

data class ContentEffect(val contentData: TfaInputPhoneNumberContent) : Effect
