package app.coupon.effect

import com.soltevio.remote.model.auth.AuthorizationResponse
import com.soltevio.remote.model.auth.twoFactor.TwoFactorAuthenticationRemoteImpl
import profile.ContentState
import profile.ProfileState

/**
 * MappingFunction's kind 1 and other kinds, moved here unchanged: nothing builds them, and
 * profile.ProfileState and TwoFactorAuthenticationRemoteImpl.toOAuthEntity are in no file.
 */
internal class MappingFunctionOtherKinds( private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            1 -> {
                val types = p1 as ProfileState
                when (types) {
                    is ContentState -> ContentState ::class .simpleName
                    else -> types ::class .simpleName
                }

            }
            else -> {
                val types = p1 as AuthorizationResponse
                TwoFactorAuthenticationRemoteImpl.toOAuthEntity(types)
            }
        }
    }

}
