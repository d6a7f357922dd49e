package auth

import app.annotations.ExperimentalMarker

@ExperimentalMarker
data class GoogleLoginToken(
    val token: String,
)
