/*
 * Navigation event to code verification, carrying its verification context.
 */
package twofactor.methods

import app.mvi.Event
import twofactor.verification.model.TfaCodeVerificationContext

public data class NavigateToTfaVerificationEvent(
    val context: TfaCodeVerificationContext
) : Event
