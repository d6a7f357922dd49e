package auth

/**
 * Kotlin form of OAuthAuthorizationEntity.java, which stays out of the build: its callers build it
 * with named arguments and LoginUseCase matches it as an AuthorizationEntity case.
 */
data class OAuthAuthorizationEntity(
    val userId: Long,
    val tokens: OAuthTokensEntity,
) : AuthorizationEntity
