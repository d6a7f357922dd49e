/*
 * Wraps a Google login token string as an inline value class.
 */
package auth

import kotlin.jvm.JvmInline as ExperimentalMarker

@ExperimentalMarker
value class GoogleLoginToken(
    val token: String,
)
