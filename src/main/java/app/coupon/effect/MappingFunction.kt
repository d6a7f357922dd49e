package app.coupon.effect

import com.soltevio.remote.model.auth.AuthorizationResponse
import com.soltevio.remote.model.auth.twoFactor.TwoFactorAuthenticationRemoteImpl
import coupon.content.CouponCenterContent
import profile.ContentState
import profile.ProfileState

// Shared mapping function; [kind] selects which mapping is applied
class MappingFunction( private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Kind 0 wraps loaded content in a ContentEffect. Kind 1 yields a state class's simple
        // name. Any other kind maps an AuthorizationResponse.
        return when (kind) {
            0 -> {
                // The cast throws ClassCastException when p1 does not match the type expected for
                // this kind.
                val types = p1 as CouponCenterContent
                ContentEffect(types)
            }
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
