package auth

/**
 * What a sign-in returns: tokens (OAuthAuthorizationEntity), or a second factor to ask for
 * (TwoFactorAuthenticationEntity).
 */
sealed interface AuthorizationEntity
