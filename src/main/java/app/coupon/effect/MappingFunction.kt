package app.coupon.effect

import coupon.content.CouponCenterContent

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
            // Kind 1 and the other kinds stand in MappingFunctionOtherKinds.kt, out of the build: nothing builds them,
            // and profile.ProfileState and TwoFactorAuthenticationRemoteImpl.toOAuthEntity are in no file.
            else -> throw IllegalArgumentException("kind " + kind)
        }
    }

}
