package app.domain

/** The signed-in user's id as the backend gives it. */
@JvmInline
value class UserId(val value: Long)
