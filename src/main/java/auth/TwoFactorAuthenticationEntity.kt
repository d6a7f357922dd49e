/*
 * Carries a two-factor token as one kind of AuthorizationEntity.
 */
package auth

import twofactor.TwoFactorAuthenticationToken

data class TwoFactorAuthenticationEntity(
    val token: TwoFactorAuthenticationToken,
) : AuthorizationEntity
