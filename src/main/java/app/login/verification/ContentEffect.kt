/*
 * Effect that carries the two-factor verification content as its payload.
 */
package app.login.verification

import app.mvi.Effect
import twofactor.verification.model.TfaCodeVerificationContent

data class ContentEffect(val contentData: TfaCodeVerificationContent) : Effect
