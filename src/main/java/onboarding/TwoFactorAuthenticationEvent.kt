/*
 * One-shot Event whose only payload is a TwoFactorAuthenticationContext.
 */
package onboarding

import app.mvi.Event
import twofactor3.TwoFactorAuthenticationContext

data class TwoFactorAuthenticationEvent(val context: TwoFactorAuthenticationContext) : Event
