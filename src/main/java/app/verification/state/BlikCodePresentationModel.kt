/*
 * Wraps a mutable VerificationState as a serializable presentation model.
 */
package app.verification.state

import app.mvi.PresentationModel

data class BlikCodePresentationModel(
    override var state: VerificationState
) : PresentationModel<VerificationState>, java.io.Serializable
