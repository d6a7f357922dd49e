package login.twofactor.phonenumber

import app.mvi.Effect
import java.io.Serializable

/**
 * A state of the two-factor phone number screen; each state reduces an effect into the next one.
 */
sealed interface PhoneNumberState : Serializable {
    fun reduce(effect: Effect): PhoneNumberState
}
