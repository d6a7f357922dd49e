/*
 * Acts as a shared one-argument function whose body is chosen by kind. Kind 0 turns a two-factor
 * verification response into its entity, and any other kind returns Unit.
 */
package app.ui.twofactor

import com.soltevio.remote.model.auth.twoFactor.TwoFactorAuthenticationRemoteImpl
import com.soltevio.remote.model.auth.twoFactor.TwoFactorAuthenticationVerificationResponse
import results.ActivityResultHolder

// Shared lambda bodies, picked by [kind].
class ResponseRouter(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 ->
            (
                value as TwoFactorAuthenticationVerificationResponse
            ).toEntity()
        else -> {
            // The cast throws for anything that is not an ActivityResultHolder.
            value as ActivityResultHolder
            Unit
        }
    }
}
