/*
 * Holds a user's first and last name, email and avatar string as one serializable value.
 */
package app.profile3

import java.io.Serializable

data class User(
    val firstName: String,
    val lastName: String,
    val email: String,
    val avatar: String
) : Serializable
