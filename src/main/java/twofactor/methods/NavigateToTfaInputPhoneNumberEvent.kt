/*
 * Navigation event to phone number entry, carrying its input context.
 */
package twofactor.methods

import app.mvi.Event
import app.twofactor.phone.TfaInputPhoneNumberContext

public data class NavigateToTfaInputPhoneNumberEvent(
    val context: TfaInputPhoneNumberContext
) : Event
